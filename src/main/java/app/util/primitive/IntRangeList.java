/*
 * Presents the slice values[from, to) of a shared int array as a fixed-size List of Integer,
 * boxing on read and unboxing on write. Views made by subList point at the same array with shifted
 * bounds, so a set through any view is seen by every other view over that array. Indexes passed in
 * and returned are relative to from.
 */
package app.util.primitive;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import java.util.Objects;

public final class IntRangeList extends AbstractList<Integer> implements RandomAccess, Serializable {
    /**
     * Stored as given without copying, and the constructor checks no bounds. isEmpty always
     * reports false and toString reads values[from] first, so only ranges with from below to fit
     * this class; subList hands back Collections.emptyList() for an empty range instead.
     */
    public final int[] values;

    public final int from;

    public final int to;

    public IntRangeList(int from, int to, int[] values) {
        this.values = values;
        this.from = from;
        this.to = to;
    }

    @Override
    public int size() {
        return to - from;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean contains(Object obj) {
        return obj instanceof Integer && indexOf((int) obj) != -1;
    }

    @Override
    public Integer get(int index) {
        Objects.checkIndex(index, to - from);
        return values[from + index];
    }

    @Override
    public int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int target = (Integer) obj;
            // Scans from the front and converts the array position back to a list index; with from
            // 2 and a match at values[3], the result is 1.
            for (int i = from; i < to; i++) {
                if (values[i] == target)
                    return i - from;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int target = (Integer) obj;
            for (int i = to - 1; i >= from; i--) {
                if (values[i] == target)
                    return i - from;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public Integer set(int index, Integer obj) {
        Objects.checkIndex(index, to - from);
        int oldValue = values[from + index];
        values[from + index] = obj; // unboxing rejects null
        return oldValue;
    }

    @Override
    public List<Integer> subList(int fromIndex, int toIndex) {
        // Checks against this view's length, then offsets by from, so a subList of a subList still
        // indexes the original array.
        Objects.checkFromToIndex(fromIndex, toIndex, to - from);
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        return new IntRangeList(from + fromIndex, from + toIndex, values);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof IntRangeList) {
            IntRangeList that = (IntRangeList) obj;
            if ((to - from) != (that.to - that.from))
                return false;
            for (int i = 0; i < to - from; i++) {
                if (values[from + i] != that.values[that.from + i])
                    return false;
            }
            return true;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Same formula as List.hashCode, since an Integer's hash is its value; the list [1, 2]
        // gives 31 * (31 + 1) + 2 = 994, matching any other List with those elements.
        int hash = 1;
        for (int i = from; i < to; i++)
            hash = 31 * hash + values[i];
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder((to - from) * 5).append('[');
        int pos = from;
        int i = values[pos];
        while (true) {
            sb.append(i);
            if (++pos >= to)
                break;
            i = values[pos];
            sb.append(", ");
        }
        sb.append(']');
        return sb.toString();
    }
}
