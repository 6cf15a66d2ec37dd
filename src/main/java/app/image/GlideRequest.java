/*
 * Typed Glide request builder. Each override calls the matching RequestBuilder method and casts
 * the result back to GlideRequest, so a chain such as load(url).centerCrop().override(200, 200)
 * keeps the GlideRequest type without casts at the call site. The casts hold only because the
 * parent returns a builder of this runtime class, either itself or a clone. Every override is
 * final and adds no behaviour of its own, so loading, caching and transformation rules are those
 * of Glide.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public final class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
   /**
    * The File, Object and String loads all set the model Glide will fetch, and a later load call
    * on the same builder replaces the earlier model.
    */
   @Override
   public final GlideRequest<TranscodeType> load(File file) {
      return (GlideRequest<TranscodeType>) super.load(file);
   }

   @Override
   public final GlideRequest<TranscodeType> load(Object model) {
      return (GlideRequest<TranscodeType>) super.load(model);
   }

   @Override
   public final GlideRequest<TranscodeType> load(String model) {
      return (GlideRequest<TranscodeType>) super.load(model);
   }

   /**
    * Registers one bitmap transformation that Glide applies to the decoded bitmap before
    * delivering it.
    */
   @Override
   public final GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
      return (GlideRequest<TranscodeType>) super.transform(transformation);
   }

   /**
    * Glide, the request manager, the target class and the context pass straight to RequestBuilder,
    * and transcodeClass fixes what the request finally delivers, such as Bitmap or Drawable.
    */
   public GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
      super(glide, requestManager, transcodeClass, context);
   }

   /**
    * Copies the builder so one configured base can branch into several requests without the
    * branches changing each other's options.
    */
   @Override
   public final GlideRequest<TranscodeType> clone() {
      return (GlideRequest<TranscodeType>) super.clone();
   }

   @Override
   public final GlideRequest<TranscodeType> centerCrop() {
      return (GlideRequest<TranscodeType>) super.centerCrop();
   }

   @Override
   public final GlideRequest<TranscodeType> centerInside() {
      return (GlideRequest<TranscodeType>) super.centerInside();
   }

   /**
    * Fixes the decoded size in pixels instead of using the target view's size; for example
    * override(200, 200) requests a 200 by 200 result.
    */
   @Override
   public final GlideRequest<TranscodeType> override(int width, int height) {
      return (GlideRequest<TranscodeType>) super.override(width, height);
   }

   /**
    * listener replaces any listeners added so far, while addListener below appends one; the
    * callbacks report success or failure of the load.
    */
   @Override
   public final GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> listener) {
      return (GlideRequest<TranscodeType>) super.listener(listener);
   }

   /**
    * Sets the resource class the decoder should produce.
    */
   @Override
   public final GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
      return (GlideRequest<TranscodeType>) super.decode(resourceClass);
   }

   /**
    * Locks this instance itself, not a copy.
    */
   @Override
   public final GlideRequest<TranscodeType> lock() {
      return (GlideRequest<TranscodeType>) super.lock();
   }

   /**
    * The key becomes part of the cache key, so changing it forces a fresh load instead of a cached
    * result.
    */
   @Override
   public final GlideRequest<TranscodeType> signature(Key key) {
      return (GlideRequest<TranscodeType>) super.signature(key);
   }

   @Override
   public final GlideRequest<TranscodeType> circleCrop() {
      return (GlideRequest<TranscodeType>) super.circleCrop();
   }

   @Override
   public final GlideRequest<TranscodeType> dontAnimate() {
      return (GlideRequest<TranscodeType>) super.dontAnimate();
   }

   @Override
   public final GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
      return (GlideRequest<TranscodeType>) super.addListener(listener);
   }

   @Override
   public final GlideRequest<TranscodeType> dontTransform() {
      return (GlideRequest<TranscodeType>) super.dontTransform();
   }

   @Override
   public final GlideRequest<TranscodeType> fitCenter() {
      return (GlideRequest<TranscodeType>) super.fitCenter();
   }

   @Override
   public final GlideRequest<TranscodeType> optionalCenterCrop() {
      return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
   }

   @Override
   public final GlideRequest<TranscodeType> priority(Priority strategy) {
      return (GlideRequest<TranscodeType>) super.priority(strategy);
   }

   /**
    * Takes a drawable resource id that is shown when the load fails.
    */
   @Override
   public final GlideRequest<TranscodeType> error(int value) {
      return (GlideRequest<TranscodeType>) super.error(value);
   }

   /**
    * Merges the given options into this builder, and values set in them override matching ones
    * already here.
    */
   @Override
   public final GlideRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
      return (GlideRequest<TranscodeType>) super.apply(options);
   }

   @Override
   public final GlideRequest<TranscodeType> optionalCenterInside() {
      return (GlideRequest<TranscodeType>) super.optionalCenterInside();
   }

   /**
    * Glide accepts values from 0 to 1 here and scales the target size by it; for example 0.5 turns
    * a 400-pixel target into 200.
    */
   @Override
   public final GlideRequest<TranscodeType> sizeMultiplier(float value) {
      return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
   }

   /**
    * Stores a typed option value that Glide's decoders or encoders read later.
    */
   @Override
   public final <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y value) {
      return (GlideRequest<TranscodeType>) super.set(option, value);
   }

   @Override
   public final GlideRequest<TranscodeType> optionalFitCenter() {
      return (GlideRequest<TranscodeType>) super.optionalFitCenter();
   }

   /**
    * Chooses which of the source data and the decoded resource are kept in the disk cache.
    */
   @Override
   public final GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy value) {
      return (GlideRequest<TranscodeType>) super.diskCacheStrategy(value);
   }

   @Override
   public final GlideRequest<TranscodeType> disallowHardwareConfig() {
      return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
   }
}
