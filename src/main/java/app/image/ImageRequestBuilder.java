/*
 * Makes each chainable setter of Glide's request options return this subclass, so a chain of calls
 * keeps the narrowed type. Each override delegates to the superclass and casts the result.
 * GlideRequestManager.setRequestOptions turns any other options instance into this class by
 * calling apply on a new instance.
 */
package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose overrides narrow their results to this class.
 */
public final class ImageRequestBuilder extends RequestOptions {
    /**
     * Accepts only Bitmap transformations. This cast, like every cast in this class, throws
     * ClassCastException if the superclass returns an instance of another class.
     */
    @Override
    public ImageRequestBuilder transform(Transformation<Bitmap> target) {
        return (ImageRequestBuilder) super.transform(target);
    }

    @Override
    public ImageRequestBuilder centerCrop() {
        return (ImageRequestBuilder) super.centerCrop();
    }

    @Override
    public ImageRequestBuilder centerInside() {
        return (ImageRequestBuilder) super.centerInside();
    }

    /**
     * Width and height reach the superclass unchanged; this class adds no range check of its own.
     */
    @Override
    public ImageRequestBuilder override(int width, int height) {
        return (ImageRequestBuilder) super.override(width, height);
    }

    /**
     * Copies the settings of the given options onto this instance. GlideRequestManager relies on
     * this to convert plain options into this class.
     */
    @Override
    public ImageRequestBuilder apply(BaseRequestOptions<?> requestOptions) {
        return (ImageRequestBuilder) super.apply(requestOptions);
    }

    @Override
    public ImageRequestBuilder decode(Class<?> aClass) {
        return (ImageRequestBuilder) super.decode(aClass);
    }

    @Override
    public ImageRequestBuilder lock() {
        // Sets the flag and returns this instance itself, not a copy.
        return (ImageRequestBuilder) super.lock();
    }

    @Override
    public ImageRequestBuilder signature(Key strategy) {
        return (ImageRequestBuilder) super.signature(strategy);
    }

    @Override
    public ImageRequestBuilder circleCrop() {
        return (ImageRequestBuilder) super.circleCrop();
    }

    @Override
    public ImageRequestBuilder fitCenter() {
        return (ImageRequestBuilder) super.fitCenter();
    }

    @Override
    public ImageRequestBuilder optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public ImageRequestBuilder priority(Priority kind) {
        return (ImageRequestBuilder) super.priority(kind);
    }

    @Override
    public ImageRequestBuilder error(int diskCacheStrategy) {
        return (ImageRequestBuilder) super.error(diskCacheStrategy);
    }

    /**
     * Unlike lock, which hands back this same instance, this returns another instance produced by
     * the superclass's clone.
     */
    @Override
    public ImageRequestBuilder clone() {
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public ImageRequestBuilder optionalCenterInside() {
        return (ImageRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public ImageRequestBuilder sizeMultiplier(float sizeMultiplier) {
        return (ImageRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * The shared type parameter Y makes the compiler reject a value whose type does not match the
     * option's declared type.
     */
    @Override
    public <Y> ImageRequestBuilder set(Option<Y> option, Y value) {
        return (ImageRequestBuilder) super.set(option, value);
    }

    @Override
    public ImageRequestBuilder optionalFitCenter() {
        return (ImageRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public ImageRequestBuilder diskCacheStrategy(DiskCacheStrategy transformation) {
        return (ImageRequestBuilder) super.diskCacheStrategy(transformation);
    }

    @Override
    public ImageRequestBuilder autoClone() {
        return (ImageRequestBuilder) super.autoClone();
    }
}
