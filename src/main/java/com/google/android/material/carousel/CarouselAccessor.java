package com.google.android.material.carousel;

import java.lang.reflect.Method;

/**
 * Runs the private refreshKeylineState of CarouselLayoutManager (material 1.12.0): drops the keyline
 * states and asks for a new layout.
 */
public final class CarouselAccessor {

    public static void refreshKeylineState(CarouselLayoutManager layoutManager) {
        try {
            // Looked up by name, so a renamed method fails only at run time.
            Method method = CarouselLayoutManager.class.getDeclaredMethod("refreshKeylineState");
            method.setAccessible(true);
            method.invoke(layoutManager);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure is rethrown unchecked, so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
