/*
 * Checks two parts used by the navigation indicator. SavedState must survive a Parcel round trip
 * with both its own Bundle and the super state. ScaleInterpolator, together with ValueUpdater,
 * must turn animator progress into a scale. The three interpolation checks fit 0.4 + 0.6 ×
 * fraction: 0 gives 0.4, 0.5 gives 0.7 and 1 gives 1, even though the second argument changes
 * between 3 and 0.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationIndicatorTest {

    @Test
    public void savedStateRoundTripsItsBundleAndSuperState() {
        Bundle superState = new Bundle();
        superState.putString("menu", "home");
        SavedState state = new SavedState(superState);
        state.bundle = new Bundle();
        state.bundle.putInt("selected", 2);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(state, 0);
        // Rewinds before reading, because writing left the position at the end of the data.
        parcel.setDataPosition(0);
        // The class-typed readParcelable overload needs API level 33.
        SavedState read = parcel.readParcelable(SavedState.class.getClassLoader(), SavedState.class);
        parcel.recycle();
        assertEquals(2, read.bundle.getInt("selected"));
        assertEquals("home", ((Bundle) read.getSuperState()).getString("menu"));
    }

    @Test
    public void indicatorScaleStartsAtFortyPercentAndFollowsTheAnimator() {
        ScaleInterpolator scale = new ScaleInterpolator();
        assertEquals(0.4f, scale.interpolate(0f, 3f), 1e-6f);
        assertEquals(0.7f, scale.interpolate(0.5f, 3f), 1e-6f);
        assertEquals(1f, scale.interpolate(1f, 0f), 1e-6f);

        List<float[]> calls = new ArrayList<>();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The updater passes each animated value on together with its fixed factor of 0.25.
        animator.addUpdateListener(new ValueUpdater((value, factor) -> calls.add(new float[]{value, factor}), 0.25f));
        // Setting the fraction sends an update to the listeners, so the last recorded call holds
        // the value 1.
        animator.setCurrentFraction(1f);
        assertEquals(1f, calls.get(calls.size() - 1)[0], 0f);
        assertEquals(0.25f, calls.get(calls.size() - 1)[1], 0f);
    }
}
