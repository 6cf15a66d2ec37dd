/*
 * Tests two view listeners. One is a pre-draw listener that applies an expandable behavior's state
 * from a FloatingActionButton to a child view without animating. The other is an animator listener
 * that makes a view visible when a show animation starts and hides it when a hide animation ends.
 */
package app.visibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qianx624.android.tw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VisibilityListenersTest {

    /**
     * FloatingActionButton needs a Material Components theme, so the application context is
     * wrapped in one.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents);

    @Test
    public void preDrawAppliesAnUnchangedExpandedStateOnceWithoutAnimating() {
        FloatingActionButton fab = new FloatingActionButton(context);
        fab.setExpanded(true);
        View child = new View(context);
        List<List<Object>> calls = new ArrayList<>();
        // Records each onStateChanged call as (dependency, view, expanded, animated).
        ExpandableBehavior behavior = new ExpandableBehavior() {
            @Override
            protected boolean onStateChanged(View dependency, View view, boolean expanded, boolean animated) {
                return calls.add(Arrays.asList(dependency, view, expanded, animated));
            }
        };
        // The listener is built for state 1, which matches the behavior's current state here.
        behavior.currentState = 1;
        ViewTreeObserver observer = child.getViewTreeObserver();
        observer.addOnPreDrawListener(new ExpandPreDrawListener(behavior, child, 1, fab));
        // The first pre-draw dispatch must return true so the frame still draws, while the
        // listener applies nothing yet.
        assertTrue("the first frame is skipped", observer.dispatchOnPreDraw());
        observer.dispatchOnPreDraw();
        // The second dispatch applies the FAB's expanded state exactly once, with animated set to
        // false.
        assertEquals(Arrays.asList(Arrays.asList(fab, child, true, false)), calls);

        // The behavior now reports state 2, which differs from the state 1 the new listener was
        // built for. The dispatch still lets the frame draw, and the recorded calls stay at one.
        behavior.currentState = 2;
        observer.addOnPreDrawListener(new ExpandPreDrawListener(behavior, child, 1, fab));
        assertTrue(observer.dispatchOnPreDraw());
        assertEquals(1, calls.size());
    }

    @Test
    public void showsBeforeAShowAnimationAndHidesAfterAHideAnimation() {
        View view = new View(context);
        view.setVisibility(View.INVISIBLE);
        ValueAnimator show = ValueAnimator.ofFloat(0f, 1f);
        show.addListener(new VisibilityAnimatorListener(true, view));
        show.start();
        // A show listener makes the view visible as soon as the animation starts, so it is visible
        // while it animates in.
        assertEquals(View.VISIBLE, view.getVisibility());
        show.end();
        assertEquals(View.VISIBLE, view.getVisibility());

        ValueAnimator hide = ValueAnimator.ofFloat(1f, 0f);
        hide.addListener(new VisibilityAnimatorListener(false, view));
        hide.start();
        // A hide listener leaves the view visible during the animation and sets it to INVISIBLE,
        // not GONE, once the animation ends.
        assertEquals(View.VISIBLE, view.getVisibility());
        hide.end();
        assertEquals(View.INVISIBLE, view.getVisibility());
    }
}
