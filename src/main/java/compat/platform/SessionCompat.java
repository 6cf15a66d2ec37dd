/*
 * Static one-call wrappers for newer platform APIs: media session creation, biometric prompt
 * options, long-lived shortcuts, audio capture policy and LocusId creation.
 */
package compat.platform;

import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.hardware.biometrics.BiometricPrompt;
import android.media.AudioAttributes;
import android.media.session.MediaSession;

public abstract class SessionCompat {

    public static MediaSession createMediaSession(Context context) {
        // Creates the session with the tag "TV" and null as the third constructor argument.
        return new MediaSession(context, "TV", null);
    }

    /**
     * Turns the device-credential fallback on the prompt on or off.
     */
    public static void allowDeviceCredential(BiometricPrompt.Builder builder, boolean allow) {
        builder.setDeviceCredentialAllowed(allow);
    }

    public static void setShortcutLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static void setPromptConfirmationRequired(BiometricPrompt.Builder builder, boolean required) {
        builder.setConfirmationRequired(required);
    }

    public static void noOp() {}

    /**
     * policy is passed unchanged to setAllowedCapturePolicy, so it must be one of the
     * AudioAttributes capture-policy constants.
     */
    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    /**
     * Wraps id in a LocusId without further checks.
     */
    public static LocusId createLocusId(String id) {
        return new LocusId(id);
    }
}
