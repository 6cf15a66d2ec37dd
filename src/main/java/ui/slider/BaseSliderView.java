package ui.slider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A slider with one thumb per value between valueFrom and valueTo, moved in steps of stepSize (0
 * for any value). Subclasses draw it and place the thumbs.
 */
public abstract class BaseSliderView extends View {

    public final SliderAccessibilityHelper accessibilityHelper;
    public final ArrayList<Float> values = new ArrayList<>();
    public float valueFrom;
    public float valueTo;
    public float stepSize;

    public BaseSliderView(Context context) {
        super(context);
        accessibilityHelper = new SliderAccessibilityHelper(this);
        // The helper is fully built before it becomes the delegate, so accessibility never sees a
        // half-made helper.
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);
    }

    public List<Float> getValues() {
        // Returns a copy, so callers cannot change the thumbs' values through it.
        return new ArrayList<>(values);
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public float getValueTo() {
        return valueTo;
    }

    public boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /**
     * Moves thumb index to value, kept within the range; false when the thumb is already there.
     */
    public boolean moveThumbToValue(float value, int index) {
        // Example: with a range of 0 to 10, a value of 12 becomes 10 and a value of -3 becomes 0.
        value = MathUtils.clamp(value, valueFrom, valueTo);
        // Comparing the boxed Float with a float unboxes it, so this compares values, not
        // identity.
        if (values.get(index) == value) {
            return false;
        }
        values.set(index, value);
        return true;
    }

    /**
     * Sets bounds to the touch area of thumb index, in this view's coordinates.
     */
    public abstract void getThumbBounds(int index, Rect bounds);

    /**
     * Updates the thumb's drawn state after a move.
     */
    public abstract void refreshThumbState();
}
