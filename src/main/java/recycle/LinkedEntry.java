package recycle;

import java.util.ArrayList;

/**
 * One group of a grouped linked map: its key, its values, and its neighbours in the circular list.
 * A new entry links only to itself.
 */
public final class LinkedEntry {

    public final Object key;
    public ArrayList values;
    public LinkedEntry prev;
    public LinkedEntry next;

    public LinkedEntry(Object key) {
        this.key = key;
        // Each new entry links to itself, so a lone entry is already a valid one-element circular
        // list.
        prev = next = this;
    }
}
