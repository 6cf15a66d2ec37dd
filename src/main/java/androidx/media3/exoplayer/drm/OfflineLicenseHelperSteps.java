package androidx.media3.exoplayer.drm;

import androidx.media3.common.util.LambdaSteps;

import com.google.common.util.concurrent.SettableFuture;

/**
 * The bodies of OfflineLicenseHelper's session lambdas, which release through the helper's private
 * event dispatcher and session manager.
 */
public final class OfflineLicenseHelperSteps {

    /** A first session has opened or failed: its error (null if none) goes into the result. */
    public static void runSessionTask(DrmSession session, OfflineLicenseHelper helper, SettableFuture result) {
        // This lambda takes session then result. The other two steps take result then session.
        LambdaSteps.invoke(helper, "lambda$acquireFirstSessionOnHandlerThread$3", session, result);
    }

    /** The result gets the session's offline licence key set id; the session is released. */
    public static void runSessionCallback(DrmSession session, OfflineLicenseHelper helper, SettableFuture result) {
        // Arguments go result first. Swapping them makes Method.invoke throw
        // IllegalArgumentException.
        LambdaSteps.invoke(helper, "lambda$acquireSessionAndGetOfflineLicenseKeySetIdOnHandlerThread$1", result, session);
    }

    /** The result gets the licence and playback time left; the session is released. */
    public static void runSessionCleanup(DrmSession session, OfflineLicenseHelper helper, SettableFuture result) {
        // Uses the same result-then-session order as runSessionCallback.
        LambdaSteps.invoke(helper, "lambda$getLicenseDurationRemainingSec$0", result, session);
    }
}
