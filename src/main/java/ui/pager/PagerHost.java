package ui.pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the pager the page commands move.
 */
public class PagerHost {

    /**
     * Null until assigned, so page commands need it set before they move pages.
     */
    public ViewPager2 viewPager;
}
