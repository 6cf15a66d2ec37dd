/*
 * Holds one static WeakHashMap, null until assigned, whose keys do not keep their objects alive.
 */
package compat;

import java.util.WeakHashMap;

public final class ViewAnimators {

    public static WeakHashMap animatorMap;
}
