package androidx.media3.common.util;

import com.google.common.base.Throwables;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs a private method of a media3 object by the name the compiler gave it. The *Steps bridges use it
 * for lambda bodies that need the object's private state; the names are those of media3 1.4.1, the
 * version pom.xml pins.
 */
public final class LambdaSteps {

    /**
     * Only methods declared by the target's runtime class are searched, not inherited ones.
     */
    public static Object invoke(Object target, String name, Object... arguments) {
        return run(target.getClass(), target, name, arguments);
    }

    /** The same for a static private method of owner; target is then null. */
    public static Object invokeStatic(Class<?> owner, String name, Object... arguments) {
        return run(owner, null, name, arguments);
    }

    private static Object run(Class<?> owner, Object target, String name, Object... arguments) {
        // The first method with a matching name is called, whatever its parameters. Overloads are
        // not told apart, so the name must be unique in the class.
        for (Method method : owner.getDeclaredMethods()) {
            if (!method.getName().equals(name)) continue;
            try {
                // Required because the looked-up methods are private.
                method.setAccessible(true);
                return method.invoke(target, arguments);
            } catch (InvocationTargetException e) {
                // Unchecked exceptions from the body pass through unchanged. Checked ones are
                // wrapped in a RuntimeException.
                Throwables.throwIfUnchecked(e.getCause());
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Reached when no declared method has the name.
        throw new IllegalStateException(name + " is not in " + owner.getName());
    }
}
