/*
 * Slider listener that hands each value change to the subtitle size of the activity held as
 * controller.target.
 */
package app.ui.dialog;

import com.google.android.material.slider.Slider;

import host.ActivityHost;

/**
 * Applies the subtitle size live while the dialog's slider moves (kind 1).
 */
public final class PostRunnable implements Slider.OnChangeListener {

    public final int kind;
    public final SheetController controller;

    public PostRunnable(int kind, SheetController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    /**
     * Changes not made by the user apply too, and the float is truncated, so 17.9 sets size 17.
     */
    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        ((ActivityHost) controller.target).setSubtitle((int) value);
    }
}
