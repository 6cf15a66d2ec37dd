/*
 * Tests a helper that recognises the platform exception thrown when a foreground service may not
 * be started, and casts an IllegalStateException to that type.
 */
package compat.fgservice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.ForegroundServiceStartNotAllowedException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceExceptionCompatTest {

    @Test
    public void recognisesOnlyTheForegroundStartException() {
        // ForegroundServiceStartNotAllowedException extends IllegalStateException, so it can be
        // passed where the helper expects one.
        IllegalStateException notAllowed = new ForegroundServiceStartNotAllowedException("denied");
        assertTrue(ForegroundServiceExceptionCompat.isForegroundServiceStartNotAllowed(notAllowed));
        assertSame(notAllowed, ForegroundServiceExceptionCompat.asForegroundServiceStartNotAllowed(notAllowed));
        IllegalStateException plain = new IllegalStateException();
        assertFalse(ForegroundServiceExceptionCompat.isForegroundServiceStartNotAllowed(plain));
        // The cast helper does not check the type first, so a plain IllegalStateException fails
        // with ClassCastException.
        assertThrows(ClassCastException.class, () -> ForegroundServiceExceptionCompat.asForegroundServiceStartNotAllowed(plain));
    }
}
