/*
 * Turns a click on a page arrow into a one-page animated move of the host's pager, forward when
 * direction is 0 and back for any other value, skipped while that pager refuses user input.
 */
package ui.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import action.ViewClickListener;

public final class PageArrowListener implements ViewClickListener
{
 public final int direction;
 public final PagerHost host;

 public PageArrowListener(PagerHost host, int direction)
  {
   this.direction = direction;
   this.host = host;
  }

 @Override
 public final boolean onClick(View view)
  {
   ViewPager2 pager;
   int item;

   switch (direction)
    {
     case 0:
      // The current item is read from the clicked view, which must itself be a ViewPager2, not
      // from host.viewPager.
      item = ((ViewPager2) view).getCurrentItem() + 1;
      pager = host.viewPager;

      if (pager.isUserInputEnabled())
       pager.setCurrentItem(item, true);
      break;

     default:
      item = ((ViewPager2) view).getCurrentItem() - 1;
      pager = host.viewPager;

      if (pager.isUserInputEnabled())
       pager.setCurrentItem(item, true);
    }

   // Reports the click as handled even when the pager was not moved.
   return true;
  }
}
