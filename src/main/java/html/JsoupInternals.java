/*
 * Calls jsoup's non-public methods by reflection: each public method names the declaring class,
 * the method, its parameter types, the target and the arguments. call wraps invoke for methods
 * that write no Appendable, turning IOException into IllegalStateException, while the outer-HTML
 * methods pass IOException on.
 */
package html;

import org.jsoup.nodes.Document.OutputSettings;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches the members of jsoup 1.16.1 that jsoup keeps private or package-private and that its
 * text and outer-HTML visitors use.
 */
public final class JsoupInternals {

    public static void appendNormalisedText(StringBuilder accum, TextNode textNode) {
        // The target is null because this jsoup method is static; Method.invoke ignores the target
        // for static methods.
        call(Element.class, "appendNormalisedText", null, new Class[]{StringBuilder.class, TextNode.class}, accum, textNode);
    }

    public static boolean lastCharIsWhitespace(StringBuilder accum) {
        // The reflective result comes back boxed, and the cast unboxes it to boolean.
        return (Boolean) call(TextNode.class, "lastCharIsWhitespace", null, new Class[]{StringBuilder.class}, accum);
    }

    public static void outerHtmlHead(Node node, Appendable accum, int depth, OutputSettings out) throws IOException {
        invoke(Node.class, "outerHtmlHead", node, new Class[]{Appendable.class, int.class, OutputSettings.class}, accum, depth, out);
    }

    public static void outerHtmlTail(Node node, Appendable accum, int depth, OutputSettings out) throws IOException {
        invoke(Node.class, "outerHtmlTail", node, new Class[]{Appendable.class, int.class, OutputSettings.class}, accum, depth, out);
    }

    public static void prepareEncoder(OutputSettings out) {
        call(OutputSettings.class, "prepareEncoder", out, new Class[0]);
    }

    private static Object call(Class<?> owner, String name, Object target, Class<?>[] types, Object... args) {
        try {
            return invoke(owner, name, target, types, args);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object invoke(Class<?> owner, String name, Object target, Class<?>[] types, Object... args) throws IOException {
        try {
            // getDeclaredMethod finds only methods declared on owner itself, so owner must be the
            // declaring class, not a subclass.
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
