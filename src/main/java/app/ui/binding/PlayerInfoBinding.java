/*
 * Binds a player info strip: a HorizontalScrollView root holding twelve TextViews found by id.
 * bind looks up each TextView through RequiredView.find and passes them by position with variant
 * 0. The eleventh one, found under R.id.speed, is stored in the speed field even though its
 * parameter is named infoText11. getRoot returns the scroll view whatever the variant, and
 * getScroll returns the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.qianx624.android.tw.R;

import viewbinding.ViewBinding;

import static app.ui.binding.RequiredView.find;

public final class PlayerInfoBinding implements ViewBinding {

    public final int variant;

    public final HorizontalScrollView scroll;

    public HorizontalScrollView getScroll() {
        return scroll;
    }

    public final TextView infoText1;
    public final TextView infoText2;
    public final TextView infoText3;
    public final TextView infoText4;
    public final TextView infoText5;
    public final TextView infoText6;
    public final TextView infoText7;
    public final TextView infoText8;
    public final TextView infoText9;
    public final TextView infoText10;
    public final TextView speed;
    public final TextView infoText12;

    /**
     * Every argument after the first is a TextView, so swapping two of them compiles and quietly
     * exchanges which field holds which view.
     */
    public PlayerInfoBinding(HorizontalScrollView scroll, TextView infoText1, TextView infoText2, TextView infoText3,
            TextView infoText4, TextView infoText5, TextView infoText6, TextView infoText7, TextView infoText8,
            TextView infoText9, TextView infoText10, TextView infoText11, TextView infoText12, int variant) {
        this.variant = variant;
        this.scroll = scroll;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.infoText6 = infoText6;
        this.infoText7 = infoText7;
        this.infoText8 = infoText8;
        this.infoText9 = infoText9;
        this.infoText10 = infoText10;
        this.speed = infoText11;
        this.infoText12 = infoText12;
    }

    /**
     * rootView must itself be the HorizontalScrollView. The cast is evaluated before any lookup,
     * so a wrong root type fails at once.
     */
    public static PlayerInfoBinding bind(View rootView) {
        return new PlayerInfoBinding((HorizontalScrollView) rootView, find(rootView, R.id.infoText1),
                find(rootView, R.id.infoText2), find(rootView, R.id.infoText3), find(rootView, R.id.infoText4),
                find(rootView, R.id.infoText5), find(rootView, R.id.infoText6), find(rootView, R.id.infoText7),
                find(rootView, R.id.infoText8), find(rootView, R.id.infoText9), find(rootView, R.id.infoText10),
                find(rootView, R.id.speed), find(rootView, R.id.infoText12), 0);
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
        default:
            return scroll;
        }
    }
}
