package app.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Each override hands the call to the base builder and casts the result back to GlideRequest, so
 * chained calls keep this type. If the base call ever returns another builder type, the cast
 * throws ClassCastException.
 */
public final class GlideRequest extends RequestBuilder {
   @Override
   public final RequestBuilder load(File file) {
      return (GlideRequest) OoOoO0o0O0O0o0oO(file);
   }

   @Override
   public final RequestBuilder load(Object model) {
      return (GlideRequest) OoOoO0o0O0O0o0oO(model);
   }

   @Override
   public final RequestBuilder load(String model) {
      return (GlideRequest) OoOoO0o0O0O0o0oO(model);
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 oOoOoO0oO0oOoOoO(oOoO0OoOo0OoOo0o.oOo0oO0o0O0O0Oo0_2 transformation) {
      // The second argument is always true on this path.
      return (GlideRequest) OoOo0O0oOo0oO0Oo(transformation, true);
   }

   public GlideRequest(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
      super(glide, requestManager, transcodeClass, context);
   }

   @Override
   public final RequestBuilder OoO0oOo0Oo0oOo0o_3() {
      return (GlideRequest) super.OoO0oOo0Oo0oOo0o_3();
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 OoO0oOoO0o0OoOo0() {
      return (GlideRequest) super.OoO0oOoO0o0OoOo0();
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 OoOo0O0oOo0Oo0o0() {
      return (GlideRequest) super.OoOo0O0oOo0Oo0o0();
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 OoOo0Oo0oO0O0oOo(int width, int height) {
      return (GlideRequest) super.OoOo0Oo0oO0O0oOo(width, height);
   }

   @Override
   public final RequestBuilder OoOo0o0OoO0oO0O0(oOoOo0O0O0OoO0oO.OoOoOo0O0o0oO0o0_2 listener) {
      return (GlideRequest) super.OoOo0o0OoO0oO0O0(listener);
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 OoOo0oO0o0o0oOo0(Class resourceClass) {
      return (GlideRequest) super.OoOo0oO0o0o0oOo0(resourceClass);
   }

   /**
    * Unlike the other overrides, this one sets the flag on this instance and returns it without
    * calling super, so the change is not made on a copy.
    */
   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 OoOoO0o0Oo0O0Oo0() {
      OoOo0OoO0OoO0oO0 = true;
      return this;
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 OoOoO0o0oO0O0O0O(oOoO0OoOo0OoOo0o.oOoOoO0Oo0oO0o0O_2 key) {
      return (GlideRequest) super.OoOoO0o0oO0O0O0O(key);
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 OoOoO0oOoO0O0OoO() {
      return (GlideRequest) super.OoOoO0oOoO0O0OoO();
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 OoOoOo0O0Oo0o0oO() {
      return (GlideRequest) super.OoOoOo0O0Oo0o0oO();
   }

   /**
    * clone delegates to the same base method as OoO0oOo0Oo0oOo0o_3, so both produce the same
    * result.
    */
   @Override
   public final Object clone() {
      return (GlideRequest) super.OoO0oOo0Oo0oOo0o_3();
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 oOo0oOo0Oo0oO0Oo(oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 options) {
      return (GlideRequest) super.oOoOo0Oo0OoOo0Oo_3(options);
   }

   @Override
   public final RequestBuilder oOoO0Oo0oO0o0O0O(oOoOo0O0O0OoO0oO.OoOoOo0O0o0oO0o0_2 listener) {
      return (GlideRequest) super.oOoO0Oo0oO0o0O0O(listener);
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 oOoO0o0oOo0oO0Oo() {
      return (GlideRequest) super.oOoO0o0oOo0oO0Oo();
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 oOoO0oO0oO0O0o0o() {
      return (GlideRequest) super.oOoO0oO0oO0O0o0o();
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 oOoO0oO0oOo0o0o0() {
      return (GlideRequest) super.oOoO0oO0oOo0o0o0();
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 oOoO0oOoOoOoO0oO(oOoOoO0Oo0OoO0Oo.oOo0oOo0Oo0oO0Oo_2 strategy) {
      return (GlideRequest) super.oOoO0oOoOoOoO0oO(strategy);
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 oOoOo0O0Oo0O0o0o(int value) {
      return (GlideRequest) super.oOoOo0O0Oo0O0o0o(value);
   }

   /**
    * Delegates to the same base method as clone rather than to a same-named super method.
    */
   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 oOoOo0O0Oo0o0OoO_4() {
      return (GlideRequest) super.OoO0oOo0Oo0oOo0o_3();
   }

   @Override
   public final RequestBuilder oOoOo0Oo0OoOo0Oo_3(oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 options) {
      return (GlideRequest) super.oOoOo0Oo0OoOo0Oo_3(options);
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 oOoOo0OoOo0o0oO0() {
      return (GlideRequest) super.oOoOo0OoOo0o0oO0();
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 oOoOo0o0O0o0O0o0(float value) {
      return (GlideRequest) super.oOoOo0o0O0o0O0o0(value);
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 oOoOo0oOoOo0O0oO(OoO0oO0OoOoO0Oo0.OoOoOo0O0Oo0o0oO_2 option, Object value) {
      return (GlideRequest) super.oOoOo0oOoOo0O0oO(option, value);
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 oOoOoO0Oo0oOo0oO() {
      return (GlideRequest) super.oOoOoO0Oo0oOo0oO();
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 oOoOoO0oOoO0OoOo(OoO0oOoOo0o0o0Oo.OoOoO0o0oO0O0O0O_2 value) {
      return (GlideRequest) super.oOoOoO0oOoO0OoOo(value);
   }

   @Override
   public final oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2 oOoOoOo0O0O0oO0o() {
      return (GlideRequest) super.oOoOoOo0O0O0oO0o();
   }
}
