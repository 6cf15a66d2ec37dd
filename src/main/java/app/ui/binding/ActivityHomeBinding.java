/*
 * Inflates the home layout, whose root must be a LinearLayout, and keeps its keyword text,
 * navigation list and page pager for the home screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.qianx624.android.tw.R;

import viewbinding.ViewBinding;

public final class ActivityHomeBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView keyword;
    public final CustomRecyclerView navigation;
    public final ViewPager pager;

    private ActivityHomeBinding(LinearLayout root) {
        this.root = root;
        this.keyword = root.findViewById(R.id.keyword);
        this.navigation = root.findViewById(R.id.navigation);
        this.pager = root.findViewById(R.id.pager);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is another view type; with no
        // parent, the root comes back unattached.
        return new ActivityHomeBinding((LinearLayout) inflater.inflate(R.layout.activity_home, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
