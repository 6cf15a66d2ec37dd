package app.image;

import oOoOo0O0O0OoO0oO.oOoOoOoOoOoOoO0o_2;

/**
 * Request options whose overrides narrow their results to this class.
 */
public final class ImageRequestBuilder extends oOoOo0O0O0OoO0oO.oOoOo0O0Oo0o0OoO_2 {
    /**
     * Each override delegates to the superclass and casts the result back, so chained calls keep
     * this type; the cast fails if the parent returns another class.
     */
    @Override
    public oOoOoOoOoOoOoO0o_2 oOoOoO0oO0oOoOoO(oOoO0OoOo0OoOo0o.oOo0oO0o0O0O0Oo0_2 target) {
        // Passes true as the second argument rather than calling the same-named superclass method.
        return (ImageRequestBuilder) OoOo0O0oOo0oO0Oo(target, true);
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 OoO0oOoO0o0OoOo0() {
        return (ImageRequestBuilder) super.OoO0oOoO0o0OoOo0();
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 OoOo0O0oOo0Oo0o0() {
        return (ImageRequestBuilder) super.OoOo0O0oOo0Oo0o0();
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 OoOo0Oo0oO0O0oOo(int i, int i1) {
        return (ImageRequestBuilder) super.OoOo0Oo0oO0O0oOo(i, i1);
    }

    @Override
    public ImageRequestBuilder oOo0oOo0Oo0oO0Oo(oOoOoOoOoOoOoO0o_2 requestOptions) {
        return (ImageRequestBuilder) super.oOo0oOo0Oo0oO0Oo(requestOptions);
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 OoOo0oO0o0o0oOo0(Class aClass) {
        return (ImageRequestBuilder) super.OoOo0oO0o0o0oOo0(aClass);
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 OoOoO0o0Oo0O0Oo0() {
        // Sets the flag and returns this instance directly, without delegating to the superclass.
        this.OoOo0OoO0OoO0oO0 = true;
        return this;
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 OoOoO0o0oO0O0O0O(oOoO0OoOo0OoOo0o.oOoOoO0Oo0oO0o0O_2 strategy) {
        return (ImageRequestBuilder) super.OoOoO0o0oO0O0O0O(strategy);
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 OoOoO0oOoO0O0OoO() {
        return (ImageRequestBuilder) super.OoOoO0oOoO0O0OoO();
    }

    @Override
    public Object clone() {
        // Clone goes through oOoOo0O0Oo0o0OoO_4, the same method that override returns, not
        // through super.clone().
        return (ImageRequestBuilder) super.oOoOo0O0Oo0o0OoO_4();
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 oOoO0oO0oO0O0o0o() {
        return (ImageRequestBuilder) super.oOoO0oO0oO0O0o0o();
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 oOoO0oO0oOo0o0o0() {
        return (ImageRequestBuilder) super.oOoO0oO0oOo0o0o0();
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 oOoO0oOoOoOoO0oO(oOoOoO0Oo0OoO0Oo.oOo0oOo0Oo0oO0Oo_2 kind) {
        return (ImageRequestBuilder) super.oOoO0oOoOoOoO0oO(kind);
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 oOoOo0O0Oo0O0o0o(int diskCacheStrategy) {
        // The argument is an int; its meaning is set by the superclass, not here.
        return (ImageRequestBuilder) super.oOoOo0O0Oo0O0o0o(diskCacheStrategy);
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 oOoOo0O0Oo0o0OoO_4() {
        return (ImageRequestBuilder) super.oOoOo0O0Oo0o0OoO_4();
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 oOoOo0OoOo0o0oO0() {
        return (ImageRequestBuilder) super.oOoOo0OoOo0o0oO0();
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 oOoOo0o0O0o0O0o0(float sizeMultiplier) {
        return (ImageRequestBuilder) super.oOoOo0o0O0o0O0o0(sizeMultiplier);
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 oOoOo0oOoOo0O0oO(OoO0oO0OoOoO0Oo0.OoOoOo0O0Oo0o0oO_2 option, Object value) {
        return (ImageRequestBuilder) super.oOoOo0oOoOo0O0oO(option, value);
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 oOoOoO0Oo0oOo0oO() {
        return (ImageRequestBuilder) super.oOoOoO0Oo0oOo0oO();
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 oOoOoO0oOoO0OoOo(OoO0oOoOo0o0o0Oo.OoOoO0o0oO0O0O0O_2 transformation) {
        return (ImageRequestBuilder) super.oOoOoO0oOoO0OoOo(transformation);
    }

    @Override
    public oOoOoOoOoOoOoO0o_2 oOoOoOo0oOo0o0oO() {
        return (ImageRequestBuilder) super.oOoOoOo0oOo0o0oO();
    }
}
