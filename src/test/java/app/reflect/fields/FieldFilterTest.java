/*
 * Drives FieldFilter one field at a time against a small Bean and reads two results: the features
 * bits on a fresh FieldInfo, and the fields passed to a recording annotation processor. A match on
 * the primary, alternative or fallback name sets FIELD_MASK whatever the field's modifiers. Only
 * private instance fields reach the processor, and the registered list keeps them in call order.
 * The tests cover each modifier case, the fall-through from one candidate name to the next, and a
 * null processor.
 */
package app.reflect.fields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.alibaba.fastjson2.codec.FieldInfo;
import com.alibaba.fastjson2.modules.ObjectReaderAnnotationProcessor;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FieldFilterTest {

    /**
     * Mixes private, public and static fields so that each modifier case can be matched by name.
     */
    static class Bean {
        private int a;
        public int b;
        static int c;
        private int alt;
        private int fallback;
        private int other;
    }

    /**
     * JUnit builds a new test instance per test method, so this list holds only the current test's
     * registrations.
     */
    private final List<Field> registered = new ArrayList<>();
    private final ObjectReaderAnnotationProcessor processor = new ObjectReaderAnnotationProcessor() {
        @Override
        public void getFieldInfo(FieldInfo info, Class objectClass, Field field) {
            registered.add(field);
        }
    };

    /**
     * Uses a new FieldInfo on every call so that features reflects this one field alone;
     * Bean.class serves both as the owning class and for the field lookup.
     */
    private FieldInfo accept(String name, String altName, String fallbackName, String field) throws Exception {
        FieldInfo info = new FieldInfo();
        new FieldFilter(processor, name, info, Bean.class, altName, fallbackName).accept(Bean.class.getDeclaredField(field));
        return info;
    }

    @Test
    public void registersOnlyPrivateInstanceFieldsButFlagsEveryNameMatch() throws Exception {
        assertEquals(FieldInfo.FIELD_MASK, accept("a", null, null, "a").features);
        assertEquals(FieldInfo.FIELD_MASK, accept("b", null, null, "b").features);
        assertEquals(FieldInfo.FIELD_MASK, accept("c", null, null, "c").features);
        // None of a, alt or fallback names the field other, so no bit is set and the processor is
        // not called.
        assertEquals(0, accept("a", "alt", "fallback", "other").features);
        assertEquals(Arrays.asList(Bean.class.getDeclaredField("a")), registered);
    }

    @Test
    public void altAndFallbackNamesAreTriedInTurn() throws Exception {
        assertEquals(FieldInfo.FIELD_MASK, accept("a", "alt", "fallback", "alt").features);
        assertEquals(FieldInfo.FIELD_MASK, accept("a", null, "fallback", "fallback").features);
        assertEquals(Arrays.asList(Bean.class.getDeclaredField("alt"), Bean.class.getDeclaredField("fallback")), registered);

        // Expects a NullPointerException when the processor is null and the field matches none of
        // the names.
        assertThrows(NullPointerException.class,
                () -> new FieldFilter(null, "a", new FieldInfo(), Bean.class, null, null).accept(Bean.class.getDeclaredField("other")));
    }
}
