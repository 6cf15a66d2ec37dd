/*
 * Registering this callback on a pager has no effect: the constructor discards the layout manager
 * it receives and each of the three overridden hooks has an empty body.
 */
package ui.pager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

/** Page callback that ignores every event. */
public final class LinearPageCallback extends ViewPager2.OnPageChangeCallback
{
 public LinearPageCallback(LinearLayoutManager manager)
  {

  }

 @Override
 public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {

  }

 @Override
 public final void onPageSelected(int position)
  {

  }

 @Override
 public final void onPageScrollStateChanged(int state)
  {

  }
}
