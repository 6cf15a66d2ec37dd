/*
 * Holds a page offset, index and count in plain mutable fields.
 */
package ui.pager;

public final class PageMetrics
{
 public float offset;

 public int index;

 public int count;
}
