package android.support.v4.media;

import android.view.View;

import viewbinding.ViewBinding;

/**
 * Binding of a layout that the video and live screens include and whose views no code reads, so it
 * holds the root only.
 */
public final class RootBinding implements ViewBinding {
    public final View root;

    public RootBinding(View root) {
        this.root = root;
    }

    /**
     * Looks up no child views, so binding cannot fail on a layout that lacks any of them.
     */
    public static RootBinding bind(View rootView) {
        return new RootBinding(rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
