package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.Reference;
import java.lang.reflect.Field;

/**
 * Reaches the members of SideSheetBehavior (material 1.12.0) that the app's copy of its settle step
 * uses and that are not public.
 */
public final class SideSheetAccessor {

    public static ViewDragHelper getViewDragHelper(SideSheetBehavior behavior) {
        // Reached from the same package, because the getter is not public.
        return behavior.getViewDragHelper();
    }

    public static void setStateInternal(SideSheetBehavior behavior, int state) {
        behavior.setStateInternal(state);
    }

    /**
     * The private viewRef: the sheet's view, once laid out.
     */
    public static Reference getViewRef(SideSheetBehavior behavior) {
        try {
            // The field is found by name, so a renamed field fails at run time.
            Field field = SideSheetBehavior.class.getDeclaredField("viewRef");
            field.setAccessible(true);
            return (Reference) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
