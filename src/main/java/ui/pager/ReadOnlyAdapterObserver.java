package ui.pager;

import androidx.recyclerview.widget.oOo0oOo0O0oOoO0o_2;

/** Forwards every range notification to the full-change callback. */
public abstract class ReadOnlyAdapterObserver extends oOo0oOo0O0oOoO0o_2
{
 /**
  * All four overrides are final and drop their range and payload arguments, so subclasses see only
  * the full-change callback.
  */
 @Override
 public final void oOo0oOo0Oo0oO0Oo(int start, int length, Object message)
  {
   oOoOoOoOoOoOoO0o();
  }

 @Override
 public final void oOoO0o0oOo0oO0Oo(int positionStart, int itemCount)
  {
   oOoOoOoOoOoOoO0o();
  }

 @Override
 public final void oOoOoOo0O0O0oO0o(int positionStart, int itemCount)
  {
   oOoOoOoOoOoOoO0o();
  }

 @Override
 public final void oOoOoOo0oOo0o0oO(int positionStart, int itemCount)
  {
   oOoOoOoOoOoOoO0o();
  }
}
