/*
 * An entry of type 1 that holds two strings.
 */
package app.transition;

import model.TypedEntry;

public final class StringPair extends TypedEntry {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        super(1);
        this.first = first;
        this.second = second;
    }
}
