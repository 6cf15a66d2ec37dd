/*
 * Tests a fixed-size List<Integer> view over a slice [from, to) of a shared int array. Index i of
 * the view maps to array index from + i, so reads and writes go straight to the array. Equality
 * and hashing must match any other List of the same integers.
 */
package app.util.primitive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IntRangeListTest {

    @Test
    public void equalsAndHashesLikeAnyIntegerList() {
        // Indices 2 up to 5 (exclusive) select the array values 3, 4, 5.
        IntRangeList list = new IntRangeList(2, 5, new int[] {1, 2, 3, 4, 5, 6});
        List<Integer> expected = Arrays.asList(3, 4, 5);
        assertEquals(expected, list);
        assertEquals(list, expected);
        assertEquals(expected.hashCode(), list.hashCode());
        assertEquals("[3, 4, 5]", list.toString());
        // Views over different arrays are equal when their elements match. A differing element or
        // a different length makes them unequal.
        assertEquals(new IntRangeList(0, 3, new int[] {3, 4, 5}), list);
        assertNotEquals(new IntRangeList(0, 3, new int[] {3, 4, 6}), list);
        assertNotEquals(new IntRangeList(0, 2, new int[] {3, 4}), list);
    }

    @Test
    public void readsAndWritesThroughTheSharedArray() {
        int[] values = {7, 3, 4, 3, 9};
        // The view covers values[1..4), which holds 3, 4, 3.
        IntRangeList list = new IntRangeList(1, 4, values);
        // Results are view indices, not array indices, so 7 at values[0] lies outside the view.
        assertEquals(0, list.indexOf(3));
        assertEquals(2, list.lastIndexOf(3));
        assertEquals(-1, list.indexOf(7));
        assertTrue(list.contains(4));
        // A String is never equal to an Integer element, even when it has the same digits.
        assertFalse(list.contains("4"));

        // set returns the old value and writes array index 1 + 1 = 2.
        assertEquals(Integer.valueOf(4), list.set(1, 8));
        assertEquals(8, values[2]);
        // The sublist covers view indices 1..3, which are array indices 2..4. Its index 1 is
        // therefore values[3].
        List<Integer> tail = list.subList(1, 3);
        tail.set(1, 5);
        assertEquals(5, values[3]);
        assertEquals(Arrays.asList(8, 5), tail);
        // An empty range returns the shared empty list, not a new view.
        assertSame(Collections.emptyList(), list.subList(2, 2));
    }

    @Test
    public void rejectsIndicesOutsideTheView() {
        int[] values = {1, 2, 3, 4};
        // The view holds values[1] and values[2], so its size is 2.
        IntRangeList list = new IntRangeList(1, 3, values);
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(-1));
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        assertThrows(IndexOutOfBoundsException.class, () -> list.set(2, 0));
        // An end index of 3 is past the size of 2. An end before the start is also rejected.
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(1, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(2, 1));
        // A null element cannot be unboxed into the int array, and values[1] keeps 2 afterwards.
        assertThrows(NullPointerException.class, () -> list.set(0, null));
        assertEquals(2, values[1]);
    }
}
