/*
 * Exposes each thumb of a BaseSliderView as a virtual accessibility node, using the thumb's index
 * in the slider's value list as its virtual view id. Hit-testing and node bounds both come from
 * slider.getThumbBounds, written into the single shared boundsRect. Each node reports a
 * SeekBar-style range, a spoken description and scroll actions. Performing an action moves the
 * thumb through moveThumbToValue and, only on success, refreshes the slider and that virtual node.
 */
package ui.slider;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.qianx624.android.tw.R;

import java.util.List;
import java.util.Locale;

import androidx.core.math.MathUtils;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

public final class SliderAccessibilityHelper extends ExploreByTouchHelper {
    /**
     * Scratch rectangle reused by every bounds lookup, so its contents are overwritten on each
     * call and never hold state between calls.
     */
    public final Rect boundsRect;
    public final BaseSliderView slider;

    public SliderAccessibilityHelper(BaseSliderView slider) {
        super(slider);
        boundsRect = new Rect();
        this.slider = slider;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        // Returns the first thumb whose bounds contain the point after truncating to int, so with
        // overlapping thumbs the lower index wins; -1 means no thumb was hit.
        for (int i = 0; i < this.slider.getValues().size(); ++i) {
            Rect bounds = boundsRect;
            this.slider.getThumbBounds(i, bounds);
            if (bounds.contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        // Every thumb is always listed, with ids 0 to size-1 matching the value list indices.
        for (int i = 0; i < this.slider.getValues().size(); ++i) {
            virtualViewIds.add(i);
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat info) {
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SET_PROGRESS);
        List<Float> values = this.slider.getValues();
        float currentValue = values.get(virtualViewId).floatValue();
        float valueFrom = this.slider.getValueFrom();
        float valueTo = this.slider.getValueTo();
        if (this.slider.isEnabled()) {
            // Scroll actions are offered only on an enabled slider and only toward an end not yet
            // reached, e.g. a value equal to valueFrom gets forward only.
            if (currentValue > valueFrom) {
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
            }
            if (currentValue < valueTo) {
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
            }
        }
        // Type 1 is the float range type, so the node reports valueFrom to valueTo with the
        // thumb's current value.
        AccessibilityNodeInfo.RangeInfo rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, currentValue);
        info.unwrap().setRangeInfo(rangeInfo);
        info.setClassName(SeekBar.class.getName());
        StringBuilder stringBuilder = new StringBuilder();
        if (this.slider.getContentDescription() != null) {
            stringBuilder.append(this.slider.getContentDescription());
            stringBuilder.append(",");
        }
        String format;
        // Whole numbers are spoken without decimals, others with two: 3.0 gives "3", 2.5 gives
        // "2.50".
        if ((int) currentValue == currentValue) {
            format = "%.0f";
        } else {
            format = "%.2f";
        }
        String formatted = String.format(format, currentValue);
        format = this.slider.getContext().getString(R.string.material_slider_value);
        // With several thumbs the last is labelled range end, the first range start and any middle
        // thumb gets an empty label; e.g. three thumbs give start, empty, end.
        if (values.size() > 1) {
            if (virtualViewId == this.slider.getValues().size() - 1) {
                format = this.slider.getContext().getString(R.string.material_slider_range_end);
            } else {
                if (virtualViewId != 0) {
                    format = "";
                } else {
                    format = this.slider.getContext().getString(R.string.material_slider_range_start);
                }
            }
        }
        // Final text is the optional content description and comma, then the label, then the
        // formatted value.
        stringBuilder.append(String.format(Locale.US, "%s, %s", new Object[]{format, formatted}));
        info.unwrap().setContentDescription(stringBuilder.toString());
        Rect boundsInParent = boundsRect;
        this.slider.getThumbBounds(virtualViewId, boundsInParent);
        info.unwrap().setBoundsInParent(boundsInParent);
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // A disabled slider rejects every action, including set-progress.
        if (!this.slider.isEnabled()) {
            return false;
        }
        if (action != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD && action != 8192) {
            if (action != android.R.id.accessibilityActionSetProgress) {
                return false;
            }
            // Set-progress needs a bundle carrying the progress value and a successful
            // moveThumbToValue; otherwise nothing is refreshed and false is returned.
            if (arguments == null || !arguments.containsKey(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE) || !this.slider.moveThumbToValue(arguments.getFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE), virtualViewId)) {
                return false;
            }
        } else {
            // A step size of zero is treated as a step of 1 for scrolling.
            float minDifference = this.slider.stepSize;
            if (minDifference == 0.0F) {
                minDifference = 1.0F;
            }
            // Ranges with more than 20 steps move by a proportionally larger step
            float stepCount = (this.slider.valueTo - this.slider.valueFrom) / minDifference;
            // E.g. range 0 to 100 with step 1 gives 100 steps, so the step becomes 1 ×
            // round(100/20) = 5.
            if (!(stepCount <= 20)) {
                minDifference *= (float) Math.round(stepCount / 20.0F);
            }
            // Action 8192 moves the opposite way, so its step is negated.
            if (action == 8192) {
                minDifference = -minDifference;
            }
            // Right-to-left layout flips the direction again, so forward with step 5 becomes -5.
            if (this.slider.isRtl()) {
                minDifference = -minDifference;
            }
            // The new value is clamped to the range: 98 plus a step of 5 becomes 100 with valueTo
            // 100.
            if (!this.slider.moveThumbToValue(MathUtils.clamp((float) this.slider.getValues().get(virtualViewId) + minDifference, this.slider.getValueFrom(), this.slider.getValueTo()), virtualViewId)) {
                return false;
            }
        }
        // Runs only after a successful move: updates thumb state, redraws, and invalidates the
        // node so the new value is reported.
        this.slider.refreshThumbState();
        this.slider.postInvalidate();
        invalidateVirtualView(virtualViewId);
        return true;
    }
}
