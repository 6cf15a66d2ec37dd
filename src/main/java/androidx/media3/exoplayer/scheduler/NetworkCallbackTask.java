/*
 * Holds a ConnectivityManager.NetworkCallback and a kind, so that running this task later passes
 * the callback to one of two RequirementsWatcherSteps.NetworkCallback methods.
 */
package androidx.media3.exoplayer.scheduler;

import android.net.ConnectivityManager;

// Runs one of RequirementsWatcher.NetworkCallback's posted actions, selected by kind.
public final class NetworkCallbackTask implements Runnable {
  public final int kind;
  public final ConnectivityManager.NetworkCallback networkCallback;

  public NetworkCallbackTask(final ConnectivityManager.NetworkCallback networkCallback, final int kind) {
    this.kind = kind;
    this.networkCallback = networkCallback;
  }

  @Override
  public final void run() {
    final int kind = this.kind;
    final ConnectivityManager.NetworkCallback networkCallback = this.networkCallback;
    // Kind 0 runs runPendingCheck, and any other value, such as 1, runs runPendingUpdate. Both
    // fields are final, so an instance runs the same action every time it is posted.
    switch (kind) {
        case 0: {
            RequirementsWatcherSteps.NetworkCallback.runPendingCheck(networkCallback);
            return;
        }
        default: {
            RequirementsWatcherSteps.NetworkCallback.runPendingUpdate(networkCallback);
            return;
        }
    }
  }
}
