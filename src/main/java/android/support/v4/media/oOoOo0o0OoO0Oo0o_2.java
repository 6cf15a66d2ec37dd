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
 * implementation is oOoOoOo0O0O0oO0o; as content committed by an input method, oOoOoOo0O0O0oO0o is
 * the app.ui.media.InputContentHolder, and as a content payload builder the compat.ContentBuilder.
 */
public class oOoOo0o0OoO0Oo0o_2 extends FontsContractCompat.FontRequestCallback {

    public Object oOoOoOo0O0O0oO0o;

    public oOoOo0o0OoO0Oo0o_2(WindowInsetsCompat insets) {
        oOoOoOo0O0O0oO0o = new InsetsBuilderImpl(insets);
    }

    /** Builds the insets. */
    public WindowInsetsCompat oOoOo0o0OoO0Oo0o() {
        return ((InsetsBuilderImpl) oOoOoOo0O0O0oO0o).build();
    }

    /** A payload builder for clip from source (ContentInfoCompat.Builder). */
    public oOoOo0o0OoO0Oo0o_2(ClipData clip, int source) {
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, source);
        oOoOoOo0O0O0oO0o = new ContentBuilder() {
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
