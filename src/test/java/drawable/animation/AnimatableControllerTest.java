/*
 * Tests a controller that starts and stops a drawable animation in one of two modes. Mode 0 calls
 * the plain Animatable methods, while any other mode drives it as an AnimatedVectorDrawableCompat.
 */
package drawable.animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import android.graphics.drawable.Animatable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatableControllerTest {

    @Test
    public void modeZeroDrivesThePlainAnimatableAndOtherModesTheCompatDrawable() {
        // calls[0] counts start calls and calls[1] counts stop calls on the plain Animatable.
        int[] calls = new int[2];
        Animatable plain = new Animatable() {
            @Override public void start() { calls[0]++; }
            @Override public void stop() { calls[1]++; }
            @Override public boolean isRunning() { return false; }
        };
        AnimatableController transition = new AnimatableController(plain, 0);
        transition.start2();
        transition.stop2();
        // Each controller call reaches the plain Animatable exactly once.
        assertArrayEquals(new int[]{1, 1}, calls);

        // A mock stands in for the compat drawable so its start and stop calls can be verified.
        AnimatedVectorDrawableCompat vector = mock(AnimatedVectorDrawableCompat.class);
        AnimatableController vectorTransition = new AnimatableController(vector, 1);
        vectorTransition.start2();
        vectorTransition.stop2();
        verify(vector).start();
        verify(vector).stop();
        // In mode 1, a plain Animatable that is not the compat type ends in ClassCastException.
        assertThrows(ClassCastException.class, () -> new AnimatableController(plain, 1).start2());
    }
}
