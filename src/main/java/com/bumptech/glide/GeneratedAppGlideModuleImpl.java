package com.bumptech.glide;

import android.content.Context;

import app.image.GlideRequestManager;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * The app's Glide module, found by Glide under this name: every Glide.with(..) gives a
 * GlideRequestManager, whose requests are GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    /**
     * The context is not used. Glide passes it when it creates the module.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A new manager for each call, built from the arguments Glide passes.
        return (glide, lifecycle, treeNode, context) -> new GlideRequestManager(glide, lifecycle, treeNode, context);
    }
}
