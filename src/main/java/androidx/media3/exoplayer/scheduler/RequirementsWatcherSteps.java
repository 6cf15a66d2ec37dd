package androidx.media3.exoplayer.scheduler;

import android.net.ConnectivityManager;

import androidx.media3.common.util.LambdaSteps;

/** The bodies of RequirementsWatcher's private lambdas. */
public final class RequirementsWatcherSteps {

    /** The posted tasks of the watcher's network callback; they do nothing once the watcher has stopped. */
    public static final class NetworkCallback {

        /** Checks the requirements and tells the watcher's listener if the unmet ones changed. */
        public static void runPendingCheck(ConnectivityManager.NetworkCallback callback) {
            // Passes no arguments; the lambda reads its state from the callback object itself.
            LambdaSteps.invoke(callback, "lambda$postCheckRequirements$0");
        }

        /** Checks again only while a network requirement is unmet. */
        public static void runPendingUpdate(ConnectivityManager.NetworkCallback callback) {
            // Both steps run synchronously on the calling thread.
            LambdaSteps.invoke(callback, "lambda$postRecheckNotMetNetworkRequirements$1");
        }
    }
}
