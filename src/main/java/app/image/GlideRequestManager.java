package app.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Request manager whose requests and options use this package's typed classes.
 */
public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(final Glide glide, final Lifecycle lifecycle, final RequestManagerTreeNode treeNode, final Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void oOoOoO0oOo0oO0O0(oOoOo0O0O0OoO0oO.oOoOo0O0Oo0o0OoO_2 options) {
        // Options of any other class are first wrapped in a new ImageRequestBuilder, so the stored
        // options always have that type.
        if (!(options instanceof ImageRequestBuilder)) {
            options = new ImageRequestBuilder().oOo0oOo0Oo0oO0Oo(options);
        }

        // keep a copy, not the caller's instance
        synchronized (this) {
            // The stored value comes from calling two methods on the options rather than from the
            // options object itself; the lock keeps that write from interleaving with other
            // synchronized access on this manager.
            oOoOoO0oOoO0OoOo = (oOoOo0O0O0OoO0oO.oOoOo0O0Oo0o0OoO_2) ((oOoOo0O0O0OoO0oO.oOoOo0O0Oo0o0OoO_2) options.oOoOo0O0Oo0o0OoO_4())
                    .oOoOoOo0oOo0o0oO();
        }
    }

    @Override
    public RequestBuilder oOo0oOo0Oo0oO0Oo() {
        // These overrides only narrow the result; the cast fails if the superclass does not return
        // an ImageRequest.
        return (ImageRequest) super.oOo0oOo0Oo0oO0Oo();
    }

    @Override
    public RequestBuilder oOoO0o0oOo0oO0Oo() {
        return (ImageRequest) super.oOoO0o0oOo0oO0Oo();
    }

    @Override
    public RequestBuilder oOoOo0O0Oo0O0o0o(String s) {
        return (ImageRequest) super.oOoOo0O0Oo0O0o0o(s);
    }

    @Override
    public RequestBuilder oOoOoOoOoOoOoO0o(Class resourceClass) {
        // Builds requests directly instead of calling super, so every request from this manager is
        // an ImageRequest.
        return new ImageRequest(this.oOoOoOo0oOo0o0oO, this, resourceClass, this.oOoOoOo0O0O0oO0o);
    }
}
