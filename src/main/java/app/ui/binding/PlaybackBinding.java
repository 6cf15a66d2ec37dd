/*
 * Binds a playback overlay: a FrameLayout root holding brightness, seek, speed and volume panels,
 * five icons, three labels and two linear progress indicators. bind fetches each child by id
 * through RequiredView.find and hands the results to the constructor by position, so the order of
 * the find calls must match the parameter list. The constructor stores four generically named
 * panel parameters under named fields: panel1 as bright, panel3 as seek, panel4 as speed and
 * panel5 as volume. panel2 keeps its name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.qianx624.android.tw.R;

import viewbinding.ViewBinding;

import static app.ui.binding.RequiredView.find;

public final class PlaybackBinding implements ViewBinding {

    public final FrameLayout root;

    public final ImageView icon1;
    public final LinearLayout bright;
    public final ImageView icon2;
    public final LinearProgressIndicator progress1;
    public final LinearLayout panel2;
    public final ImageView icon3;
    public final LinearLayout seek;
    public final LinearLayout speed;
    public final ImageView icon4;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final LinearLayout volume;
    public final ImageView icon5;
    public final LinearProgressIndicator progress2;

    /**
     * There is no variant here, so the root is returned directly.
     */
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * rootView must itself be the FrameLayout of this layout, because the cast is evaluated before
     * any child lookup. Each find result is taken as the type of the parameter at its position;
     * for example, the find for R.id.progress1 must yield a LinearProgressIndicator.
     */
    public static PlaybackBinding bind(View rootView) {
        return new PlaybackBinding((FrameLayout) rootView, find(rootView, R.id.icon1), find(rootView, R.id.bright),
                find(rootView, R.id.icon2), find(rootView, R.id.progress1), find(rootView, R.id.panel2),
                find(rootView, R.id.icon3), find(rootView, R.id.seek), find(rootView, R.id.speed),
                find(rootView, R.id.icon4), find(rootView, R.id.label1), find(rootView, R.id.label2),
                find(rootView, R.id.label3), find(rootView, R.id.volume), find(rootView, R.id.icon5),
                find(rootView, R.id.progress2));
    }

    /**
     * Sixteen views of mixed types in fixed order; same-typed neighbours such as seek and speed
     * can be swapped without any compile error.
     */
    public PlaybackBinding(FrameLayout root, ImageView icon1, LinearLayout panel1, ImageView icon2,
            LinearProgressIndicator progress1, LinearLayout panel2, ImageView icon3, LinearLayout panel3,
            LinearLayout panel4, ImageView icon4, TextView label1, TextView label2, TextView label3,
            LinearLayout panel5, ImageView icon5, LinearProgressIndicator progress2) {
        this.root = root;
        this.icon1 = icon1;
        this.bright = panel1;
        this.icon2 = icon2;
        this.progress1 = progress1;
        this.panel2 = panel2;
        this.icon3 = icon3;
        this.seek = panel3;
        this.speed = panel4;
        this.icon4 = icon4;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.volume = panel5;
        this.icon5 = icon5;
        this.progress2 = progress2;
    }
}
