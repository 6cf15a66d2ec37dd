/*
 * Checks that session and prompt wrappers pass their arguments on to the platform builders: media
 * session creation, biometric prompt credential and confirmation flags, long-lived shortcuts,
 * audio capture policy and locus ids.
 */
package compat.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.hardware.biometrics.BiometricPrompt;
import android.media.AudioAttributes;
import android.media.session.MediaSession;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SessionCompatTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void wrappersPassTheirArgumentsOn() {
        // Creating the session must give it a token. The session is released afterwards so it does
        // not stay registered for later tests.
        MediaSession session = SessionCompat.createMediaSession(context);
        assertNotNull(session.getSessionToken());
        session.release();
        BiometricPrompt.Builder prompt = new BiometricPrompt.Builder(context).setTitle("Unlock");
        SessionCompat.allowDeviceCredential(prompt, true);
        SessionCompat.setPromptConfirmationRequired(prompt, false);
        BiometricPrompt built = prompt.build();
        // BiometricPrompt has no public getter for the device-credential flag, so the test reads
        // it from the private mPromptInfo field through reflection.
        assertTrue(ReflectionHelpers.<Boolean>callInstanceMethod(ReflectionHelpers.getField(built, "mPromptInfo"), "isDeviceCredentialAllowed"));
        // Confirmation was set to false, so the built prompt must report it as not required.
        assertFalse(built.isConfirmationRequired());
        ShortcutInfo.Builder shortcut = new ShortcutInfo.Builder(context, "s1").setShortLabel("S");
        SessionCompat.setShortcutLongLived(shortcut, true);
        assertTrue(shortcut.build().isLongLived());
        AudioAttributes.Builder attributes = new AudioAttributes.Builder();
        // The capture policy is passed straight through, and the built attributes report the same
        // constant.
        SessionCompat.setCapturePolicy(attributes, AudioAttributes.ALLOW_CAPTURE_BY_SYSTEM);
        assertEquals(AudioAttributes.ALLOW_CAPTURE_BY_SYSTEM, attributes.build().getAllowedCapturePolicy());
        assertEquals("locus", SessionCompat.createLocusId("locus").getId());
    }
}
