/*
 * Immutable pair of two Rect values with null-safe equality, hashing and a readable string.
 */
package app.util2;

import android.graphics.Rect;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Rect first, Rect second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null-safe: two Pairs holding null in the same slots are equal.
        return obj instanceof Pair && ObjectHelper.equal(((Pair) obj).first, this.first)
                && ObjectHelper.equal(((Pair) obj).second, this.second);
    }

    @Override
    public final int hashCode() {
        // XOR of both hashes with null counted as 0, so swapping first and second gives the same
        // hash though equals tells them apart.
        return (this.second != null ? this.second.hashCode() : 0)
                ^ (this.first != null ? this.first.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
