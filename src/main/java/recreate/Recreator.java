package recreate;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The reflective relaunch of an activity below API 28. The lookups are not made: they stay null, so
 * below API 28 the plain recreate() fallback runs, and from API 28 on recreate() is used anyway.
 */
public final class Recreator {

    public static Method relaunchMethod;
    public static Method performStopMethod;
    public static Method performStopLegacyMethod;
    public static Field tokenField;
    public static Field mainThreadField;
    /**
     * Bound to the main looper when the class loads, so anything posted through it runs on the
     * main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
