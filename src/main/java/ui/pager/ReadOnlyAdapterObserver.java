/*
 * Subclasses receive each inserted, removed or changed range only as a bare onChanged call, losing
 * positions, counts and any payload.
 */
package ui.pager;

import androidx.recyclerview.widget.RecyclerView;

/** Forwards every range notification to the full-change callback. */
public abstract class ReadOnlyAdapterObserver extends RecyclerView.AdapterDataObserver
{
 @Override
 public final void onItemRangeChanged(int start, int length, Object message)
  {
   onChanged();
  }

 @Override
 public final void onItemRangeChanged(int positionStart, int itemCount)
  {
   onChanged();
  }

 @Override
 public final void onItemRangeInserted(int positionStart, int itemCount)
  {
   onChanged();
  }

 @Override
 public final void onItemRangeRemoved(int positionStart, int itemCount)
  {
   onChanged();
  }

 /**
  * Subclasses must implement this; the four range overrides above are final and cannot be
  * replaced.
  */
 @Override
 public abstract void onChanged();
}
