package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import viewbinding.ViewBinding;

/**
 * Binding for a frame with five panels, five icons, three labels and two progress bars; no
 * variant, the frame is always the root.
 */
public final class PlaybackBinding implements ViewBinding {

    public final FrameLayout root;

    public final ImageView icon1;
    public final LinearLayout panel1;
    public final ImageView icon2;
    public final LinearProgressIndicator progress1;
    public final LinearLayout panel2;
    public final ImageView icon3;
    public final LinearLayout panel3;
    public final LinearLayout panel4;
    public final ImageView icon4;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final LinearLayout panel5;
    public final ImageView icon5;
    public final LinearProgressIndicator progress2;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Sixteen views of mixed types in fixed order; same-typed neighbours such as panel3 and panel4
     * can be swapped without any compile error.
     */
    public PlaybackBinding(FrameLayout root, ImageView icon1, LinearLayout panel1, ImageView icon2,
            LinearProgressIndicator progress1, LinearLayout panel2, ImageView icon3, LinearLayout panel3,
            LinearLayout panel4, ImageView icon4, TextView label1, TextView label2, TextView label3,
            LinearLayout panel5, ImageView icon5, LinearProgressIndicator progress2) {
        this.root = root;
        this.icon1 = icon1;
        this.panel1 = panel1;
        this.icon2 = icon2;
        this.progress1 = progress1;
        this.panel2 = panel2;
        this.icon3 = icon3;
        this.panel3 = panel3;
        this.panel4 = panel4;
        this.icon4 = icon4;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.panel5 = panel5;
        this.icon5 = icon5;
        this.progress2 = progress2;
    }
}
