/*
 * Change callbacks: one for a generic view with a flag, one for a Material Slider.
 */
package ui.slider;

import com.google.android.material.slider.Slider;

public interface OnChangeListener {

    public void onValueChanged(Object buttonView, float newValue, boolean root);

    void onSliderValueChanged(Slider slider, float f);
}
