package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.Reference;

/**
 * Reaches the package-private members of BottomSheetBehavior (material 1.12.0) that the app's copy of
 * its settle step uses.
 */
public final class BottomSheetAccessor {

    /**
     * Declared in material's own package, so it can reach the package-private members directly.
     */
    public static ViewDragHelper getViewDragHelper(BottomSheetBehavior behavior) {
        return behavior.viewDragHelper;
    }

    /**
     * Sets the state without running the behaviour's public setState path.
     */
    public static void setStateInternal(BottomSheetBehavior behavior, int state) {
        behavior.setStateInternal(state);
    }

    public static Reference getViewRef(BottomSheetBehavior behavior) {
        return behavior.viewRef;
    }
}
