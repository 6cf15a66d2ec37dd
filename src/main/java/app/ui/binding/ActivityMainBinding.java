/*
 * Inflates the main layout and keeps its pager and bottom navigation; the LinearLayout root is
 * returned by getRoot for the screen to show.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qianx624.android.tw.R;

import viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {

    public final LinearLayout root;
    public final ViewPager pager;
    public final BottomNavigationView bottomNav;

    private ActivityMainBinding(LinearLayout root) {
        this.root = root;
        this.pager = root.findViewById(R.id.pager);
        this.bottomNav = root.findViewById(R.id.bottomNav);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the cast requires the layout's root to be a
        // LinearLayout.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
