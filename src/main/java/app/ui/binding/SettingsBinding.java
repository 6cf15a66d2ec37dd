/*
 * Holds the views of a settings screen under a CoordinatorLayout root: a header with a title, row
 * layouts numbered one to eleven, and loose icon, arrow and title views for a twelfth row. Each
 * row carries some mix of title text, icon and arrow. It has no bind or inflate method of its own,
 * so whoever creates it must find each view and pass it to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final LinearLayout header;
    public final TextView headerTitle;
    public final LinearLayout row1;
    public final TextView row1Title;
    public final LinearLayout row2;
    public final TextView row2Title;
    /**
     * row3 and row6 keep only their LinearLayout, with no title, icon or arrow field.
     */
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final TextView row4Title;
    public final LinearLayout row5;
    public final ImageView row5Icon;
    public final ImageView row5Arrow;
    public final TextView row5Title;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final TextView row7Title;
    public final ImageView row7Icon;
    public final LinearLayout row8;
    public final ImageView row8Icon;
    public final LinearLayout row9;
    public final TextView row9Title;
    public final LinearLayout row10;
    public final ImageView row10Icon;
    /**
     * Declared ahead of row11 itself, and the constructor takes them in that same order: icon,
     * title, then layout.
     */
    public final ImageView row11Icon;
    public final TextView row11Title;
    public final LinearLayout row11;
    /**
     * No LinearLayout field exists for row 12; only its icon, arrow and title are kept.
     */
    public final ImageView row12Icon;
    public final ImageView row12Arrow;
    public final TextView row12Title;

    /**
     * Thirty positional parameters, many of the same type, so arguments swapped between rows
     * compile silently and wire the wrong views; callers must match this exact order.
     */
    public SettingsBinding(CoordinatorLayout root, LinearLayout header, TextView headerTitle, LinearLayout row1, TextView row1Title, LinearLayout row2, TextView row2Title, LinearLayout row3, LinearLayout row4, TextView row4Title, LinearLayout row5, ImageView row5Icon, ImageView row5Arrow, TextView row5Title, LinearLayout row6, LinearLayout row7, TextView row7Title, ImageView row7Icon, LinearLayout row8, ImageView row8Icon, LinearLayout row9, TextView row9Title, LinearLayout row10, ImageView row10Icon, ImageView row11Icon, TextView row11Title, LinearLayout row11, ImageView row12Icon, ImageView row12Arrow, TextView row12Title) {
        this.root = root;
        this.header = header;
        this.headerTitle = headerTitle;
        this.row1 = row1;
        this.row1Title = row1Title;
        this.row2 = row2;
        this.row2Title = row2Title;
        this.row3 = row3;
        this.row4 = row4;
        this.row4Title = row4Title;
        this.row5 = row5;
        this.row5Icon = row5Icon;
        this.row5Arrow = row5Arrow;
        this.row5Title = row5Title;
        this.row6 = row6;
        this.row7 = row7;
        this.row7Title = row7Title;
        this.row7Icon = row7Icon;
        this.row8 = row8;
        this.row8Icon = row8Icon;
        this.row9 = row9;
        this.row9Title = row9Title;
        this.row10 = row10;
        this.row10Icon = row10Icon;
        this.row11Icon = row11Icon;
        this.row11Title = row11Title;
        this.row11 = row11;
        this.row12Icon = row12Icon;
        this.row12Arrow = row12Arrow;
        this.row12Title = row12Title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
