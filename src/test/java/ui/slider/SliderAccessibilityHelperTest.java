/*
 * Tests a slider's accessibility helper, which exposes each thumb as a virtual SeekBar node. Each
 * node gets a range, a content description and scroll or set-progress actions that change the
 * thumb's value within the slider's range. It also tests a posted task that announces a thumb's
 * selection to the parent, and that slider state survives a round trip through a Parcel.
 */
package ui.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ui.pager.DispatchTask;

@RunWith(RobolectricTestRunner.class)
public class SliderAccessibilityHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A 0 to 100 slider in steps of 1 whose thumbs are 10 pixels wide at x = value. */
    static final class TestSlider extends BaseSliderView {
        /**
         * Thumb values are added straight to the values list, bypassing any checks a setter might
         * apply.
         */
        TestSlider(Context context, Float... thumbs) {
            super(context);
            valueTo = 100f;
            stepSize = 1f;
            values.addAll(List.of(thumbs));
        }

        @Override
        public void getThumbBounds(int index, Rect bounds) {
            // The value is truncated to an int, so 52.5 puts a thumb at x = 52.
            int x = values.get(index).intValue();
            bounds.set(x, 0, x + 10, 10);
        }

        @Override
        public void refreshThumbState() {
        }
    }

    @Test
    public void thumbsAreVirtualSeekBarsWithRangeAndDescription() {
        TestSlider slider = new TestSlider(context, 3f);
        AccessibilityNodeProvider provider = slider.getAccessibilityNodeProvider();
        // The point (5, 5) falls inside the thumb at 3..13 by 0..10, so it hits virtual view 0. A
        // miss returns -1, the host's id.
        assertEquals(0, slider.accessibilityHelper.getVirtualViewAt(5, 5));
        assertEquals(-1, slider.accessibilityHelper.getVirtualViewAt(50, 5));
        // The host node has one child per thumb.
        assertEquals(1, provider.createAccessibilityNodeInfo(-1).getChildCount());
        AccessibilityNodeInfo node = provider.createAccessibilityNodeInfo(0);
        assertEquals("android.widget.SeekBar", node.getClassName());
        // With no content description and one thumb, the label is "Value" followed by the
        // formatted value.
        assertEquals("Value, 3", node.getContentDescription().toString());
        assertEquals(3f, node.getRangeInfo().getCurrent(), 0f);
        assertTrue(node.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS));
        assertTrue(node.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD));
        assertTrue(node.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD));
        Rect bounds = new Rect();
        node.getBoundsInParent(bounds);
        assertEquals(new Rect(3, 0, 13, 10), bounds);

        // Three thumbs make the first the range start, the last the range end and the middle one
        // unlabelled.
        TestSlider range = new TestSlider(context, 10f, 52.5f, 100f);
        range.setContentDescription("Volume");
        provider = range.getAccessibilityNodeProvider();
        // The slider's own description comes first, followed by a comma. Whole numbers print
        // without decimals, as in 10, while others print with two, as in 52.50.
        assertEquals("Volume,Range start, 10", provider.createAccessibilityNodeInfo(0).getContentDescription().toString());
        assertEquals("Volume,, 52.50", provider.createAccessibilityNodeInfo(1).getContentDescription().toString());
        node = provider.createAccessibilityNodeInfo(2);
        assertEquals("Volume,Range end, 100", node.getContentDescription().toString());
        // The last thumb sits at the maximum of 100, so it offers no scroll-forward action.
        assertFalse(node.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD));
        range.setEnabled(false);
        node = provider.createAccessibilityNodeInfo(1);
        // A disabled slider drops the scroll actions, even for the middle thumb that could move
        // both ways.
        assertFalse(node.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD));
    }

    @Test
    public void actionsMoveTheThumbByScaledStepsWithinTheRange() {
        TestSlider slider = new TestSlider(context, 50f);
        AccessibilityNodeProvider provider = slider.getAccessibilityNodeProvider();
        // One scroll moves the thumb by 5 here, not by the step size of 1: 50 becomes 55, and
        // scrolling back returns it to 50.
        assertTrue(provider.performAction(0, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
        assertEquals(55f, slider.values.get(0), 0f);
        assertTrue(provider.performAction(0, AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null));
        assertEquals(50f, slider.values.get(0), 0f);

        // Android ignores an RTL layout direction unless the application declares RTL support, so
        // the flag is set first.
        context.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_SUPPORTS_RTL;
        slider.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // In RTL, scroll-backward increases the value: 50 becomes 55.
        assertTrue(provider.performAction(0, AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null));
        assertEquals(55f, slider.values.get(0), 0f);

        Bundle progress = new Bundle();
        progress.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, 98.5f);
        // Set-progress takes the value from the argument bundle as given. Here 98.5 is kept, not
        // rounded to the step.
        assertTrue(provider.performAction(0, android.R.id.accessibilityActionSetProgress, progress));
        assertEquals(98.5f, slider.values.get(0), 0f);
        // Set-progress without arguments does nothing and returns false.
        assertFalse(provider.performAction(0, android.R.id.accessibilityActionSetProgress, null));
        // Scrolling from 98.5 by 5 would pass 100, so the value is clamped to 100.
        assertTrue(provider.performAction(0, AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null));
        assertEquals(100f, slider.values.get(0), 0f);
        // An action that cannot change the value returns false, as does an action the helper does
        // not handle.
        assertFalse("already at the end", provider.performAction(0, AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null));
        assertFalse(provider.performAction(0, AccessibilityNodeInfo.ACTION_CLICK, null));

        slider.setEnabled(false);
        // When disabled, every action is refused and the value stays at 100.
        assertFalse(provider.performAction(0, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
        assertEquals(100f, slider.values.get(0), 0f);
    }

    @Test
    public void postedSelectionReachesTheParentForTheThumb() {
        List<AccessibilityEvent> events = new ArrayList<>();
        // The parent captures the accessibility events its child asks to send.
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public boolean requestSendAccessibilityEvent(View child, AccessibilityEvent event) {
                return events.add(event);
            }
        };
        TestSlider slider = new TestSlider(context, 20f, 40f);
        parent.addView(slider);
        // Accessibility must be enabled in the manager, or no events are sent.
        shadowOf((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        DispatchTask task = new DispatchTask(slider);
        // index selects the thumb to announce: thumb 1 is the second of two, so it is the range
        // end.
        task.index = 1;
        task.run();
        AccessibilityEvent event = events.get(events.size() - 1);
        assertEquals(AccessibilityEvent.TYPE_VIEW_SELECTED, event.getEventType());
        // The selection event uses the thumb's description, with no prefix because the slider has
        // none.
        assertEquals("Range end, 40", event.getContentDescription().toString());
    }

    @Test
    public void stateRoundTripsThroughAParcel() {
        // The empty super-state lets the saved state be built without a real view's state.
        SliderState state = new SliderState(View.BaseSavedState.EMPTY_STATE);
        state.valueFrom = 1f;
        state.valueTo = 9f;
        state.values = new ArrayList<>(List.of(2f, 7.5f));
        state.stepSize = 0.5f;
        state.hasFocus = true;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The read position must be rewound to the start before the state is read back.
        parcel.setDataPosition(0);
        SliderState read = SliderState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Range bounds, step size, all thumb values and the focus flag must come back unchanged.
        assertEquals(List.of(1f, 9f, 0.5f), List.of(read.valueFrom, read.valueTo, read.stepSize));
        assertEquals(List.of(2f, 7.5f), read.values);
        assertTrue(read.hasFocus);
    }
}
