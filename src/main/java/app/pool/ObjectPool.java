/*
 * Keeps reusable elements on a singly linked stack threaded through each element's next field,
 * with head as the top; recycle pushes an element and sets inPool, and acquire pops one and clears
 * next and inPool.
 */
package app.pool;

import app.element.PooledElement;
import app.media.MediaPoolOwner;
import app.poolable.Poolable;

public final class ObjectPool {
    public int maxSize;
    public int size;
    public boolean growable;
    public Object head;
    public Object owner;

    public ObjectPool() {
        maxSize = 2;
        size = 0;
        growable = true;
        head = "PRETTY_LOGGER";
    }

    public final void recycle(PooledElement item) {
        if (!item.inPool) {
            // A growable pool ignores maxSize; otherwise an element arriving when size already
            // equals maxSize is dropped silently.
            if (growable || size < maxSize) {
                size++;
                item.next = (PooledElement) head;
                item.inPool = true;
                head = item;
            }
        } else {
            System.out.print("[FinitePool] Element is already in pool: " + item);
        }
    }

    public final Poolable acquire() {
        Poolable element;
        if (head != null) {
            // take the first free element off the list
            element = (Poolable) head;
            head = ((PooledElement) element).next;
            size--;
        } else {
            // An empty pool yields null rather than creating an element.
            element = null;
        }
        if (element != null) {
            PooledElement e = (PooledElement) element;
            e.next = null;
            e.inPool = false;
        }
        return element;
    }

    public ObjectPool(MediaPoolOwner owner) {
        this.owner = owner;
        // Caps the stack at 800: with growable false, the 801st recycle is dropped.
        maxSize = 800;
        growable = false;
    }
}
