package android.support.v4.media;

import android.view.View;

import viewbinding.ViewBinding;

/**
 * Binding of a layout that the video and live screens include and whose views no code reads, so it
 * holds the root only.
 */
public final class OoOo0oOoO0Oo0Oo0 implements ViewBinding {
    public final View root;

    public OoOo0oOoO0Oo0Oo0(View root) {
        this.root = root;
    }

    public static OoOo0oOoO0Oo0Oo0 bind(View rootView) {
        return new OoOo0oOoO0Oo0Oo0(rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
