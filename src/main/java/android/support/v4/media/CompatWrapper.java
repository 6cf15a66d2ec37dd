package android.support.v4.media;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.provider.FontsContractCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.WindowInsetsCompat;

import compat.ContentBuilder;

import insets.InsetsBuilderImpl;

/**
 * Merged androidx.core wrappers: a font request callback, and a window insets builder whose
 * implementation is impl; as content committed by an input method, impl is
 * the app.ui.media.InputContentHolder, and as a content payload builder the compat.ContentBuilder.
 */
public class CompatWrapper extends FontsContractCompat.FontRequestCallback {

    /**
     * Holds an InsetsBuilderImpl or a ContentBuilder, depending on which constructor ran.
     */
    public Object impl;

    public CompatWrapper(WindowInsetsCompat insets) {
        impl = new InsetsBuilderImpl(insets);
    }

    /** Builds the insets. */
    public WindowInsetsCompat buildInsets() {
        // The cast holds only for the insets constructor; an instance built from a clip throws
        // ClassCastException here.
        return ((InsetsBuilderImpl) impl).build();
    }

    /** A payload builder for clip from source (ContentInfoCompat.Builder). */
    public CompatWrapper(ClipData clip, int source) {
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, source);
        // Forwards to the captured ContentInfoCompat.Builder, so each setter call changes what a
        // later build returns.
        impl = new ContentBuilder() {
            @Override
            public void setLinkUri(Uri uri) {
                builder.setLinkUri(uri);
            }

            @Override
            public void setExtras(Bundle extras) {
                builder.setExtras(extras);
            }

            @Override
            public ContentInfoCompat build() {
                return builder.build();
            }
        };
    }
}
