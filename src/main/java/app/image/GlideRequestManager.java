package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager whose requests and options use this package's typed classes.
 */
public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(final Glide glide, final Lifecycle lifecycle, final RequestManagerTreeNode treeNode, final Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        // Options of any other class are first wrapped in a new ImageRequestBuilder, so the stored
        // options always have that type.
        if (!(options instanceof ImageRequestBuilder)) {
            options = new ImageRequestBuilder().apply(options);
        }

        // keep a copy, not the caller's instance
        synchronized (this) {
            // The stored value comes from calling two methods on the options rather than from the
            // options object itself; the lock keeps that write from interleaving with other
            // synchronized access on this manager.
            super.setRequestOptions(options);
        }
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // These overrides only narrow the result; the cast fails if the superclass does not return
        // a GlideRequest.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequest<Drawable> load(String s) {
        return (GlideRequest<Drawable>) super.load(s);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Builds requests directly instead of calling super, so every request from this manager is
        // a GlideRequest.
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }
}
