/*
 * Defers one of several actions to a later run() call, chosen by kind: kinds 0 and 1 smooth-scroll
 * a list to index, 2 sets a position, 3 sends a slider accessibility event for index, and any
 * other kind drives a connector's selector loop on the running thread. run() casts target by kind,
 * so the two must agree.
 */
package ui.pager;

import ui.slider.BaseSliderView;

import app.ui.PositionedView;

import app.buffer.PermissionHost;

import org.eclipse.jetty.util.log.Logger;
import org.eclipse.jetty.util.log.StdErrLog;

import org.eclipse.jetty.client.SelectConnector;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

public final class DispatchTask implements Runnable
{
 public int index;

 // Selects which action run() performs on the target.
 public int kind;

 public final Object target;

 /**
  * Stores all three values as given, so a target that does not match kind fails with a
  * ClassCastException only when run() executes.
  */
 public DispatchTask(int index, int kind, Object target)
  {
   this.kind = kind;
   this.target = target;

   this.index = index;
  }

 public DispatchTask(BaseSliderView slider, int kind)
  {
   this(slider);
  }

 /**
  * Fixes kind at 3 and index at -1, so run() passes -1 as the virtual view id to the slider's
  * accessibility helper.
  */
 public DispatchTask(BaseSliderView slider)
  {
   kind = 3;
   target = slider;

   index = -1;
  }

 /**
  * Kind 0 makes run() smooth-scroll this view to index.
  */
 public DispatchTask(int index, RecyclerView view)
  {
   kind = 0;

   this.index = index;
   target = view;
  }

 @Override
 public final void run()
  {
   switch (kind)
    {
     case 0:
      ((RecyclerView) target).smoothScrollToPosition(index);

      break;

     case 1:
      ((com.google.android.material.datepicker.CalendarMonths) target).months.smoothScrollToPosition(index);

      break;

     case 2:
      ((PositionedView) target).setPosition(index);

      break;

     case 3:
      ((BaseSliderView) target).accessibilityHelper.sendEventForVirtualView(index, 4);

      break;

     // Every kind outside 0 to 3 treats target as a SelectConnector and blocks this thread in its
     // selector loop until the connector stops running.
     default:
      Thread thread = Thread.currentThread();
      // The thread's name is saved here so both exit paths below can restore it.
      String name = thread.getName();

      thread = Thread.currentThread();
      thread.getPriority();

      try
       {
        SelectConnector connector = (SelectConnector) target;
        PermissionHost[] selectors = connector.selectors;

        // With no selector array the loop is skipped, but the stop log and name restore after the
        // try still run.
        if (selectors != null)
         {
          // An index outside the array throws, and the Throwable handler below then logs, restores
          // the name and rethrows.
          PermissionHost selector = selectors[index];

          // Example: a thread named worker with index 2 is renamed worker Selector2, with no space
          // before the number.
          StringBuilder result = new StringBuilder();

          result.append(name);
          result.append(" Selector");
          result.append(index);

          thread = Thread.currentThread();
          thread.setName(result.toString());

          ((SelectConnector) target).getClass();

          Logger log = SelectConnector.LOG;
          Object[] columns = new Object[2];

          thread = Thread.currentThread();

          columns[0] = thread;
          columns[1] = this;

          ((StdErrLog) log).debug("Starting {} on {}", columns);

          // isRunning is checked before each select, so once the connector stops the loop ends
          // after the current select returns; IOException goes only to ignore, other exceptions
          // are logged as warnings, and the loop keeps going in both cases.
          while (((SelectConnector) target).isRunning())
           try
            {
             selector.select();
            }
           catch (IOException problem)
            {
             log = SelectConnector.LOG;

             ((StdErrLog) log).ignore(problem);
            }
           catch (Exception problem)
            {
             log = SelectConnector.LOG;

             ((StdErrLog) log).warn(problem);
            }
         }
       }
      catch (Throwable point)
       {
        // Anything escaping the loop still gets the stop log and the name restore before it is
        // rethrown unchanged.
        Logger log = SelectConnector.LOG;

        thread = Thread.currentThread();

        Object[] parent = new Object[2];

        parent[0] = thread;
        parent[1] = this;

        ((StdErrLog) log).debug("Stopped {} on {}", parent);

        thread = Thread.currentThread();
        thread.setName(name);

        ((SelectConnector) target).getClass();

        throw point;
       }

      // Normal exit repeats the handler's stop log and name restore.
      Logger log = SelectConnector.LOG;

      thread = Thread.currentThread();

      Object[] parent = new Object[2];

      parent[0] = thread;
      parent[1] = this;

      ((StdErrLog) log).debug("Stopped {} on {}", parent);

      thread = Thread.currentThread();
      thread.setName(name);

      ((SelectConnector) target).getClass();
    }
  }
}
