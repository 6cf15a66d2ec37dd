/*
 * Bundles a DRM session, an OfflineLicenseHelper and a SettableFuture into a Runnable, so that a
 * later run passes all three to one of three OfflineLicenseHelperSteps methods chosen by an
 * integer kind. The task never reads or completes the future itself; it only hands it on.
 */
package androidx.media3.exoplayer.drm;

import com.google.common.util.concurrent.SettableFuture;

// Runs one of OfflineLicenseHelper's session callbacks, selected by kind.
public final class OfflineLicenseTask implements Runnable {
  public final int kind;
  public final OfflineLicenseHelper helper;
  public final DrmSession session;
  public final SettableFuture result;

  /**
   * Always builds a kind 0 task, which runs runSessionTask.
   */
  public OfflineLicenseTask(final DrmSession session, final OfflineLicenseHelper helper,
      final SettableFuture result) {
    this.kind = 0;
    this.helper = helper;
    this.session = session;
    this.result = result;
  }

  /**
   * Takes its parameters in a different order from the other constructor; kind 1 selects
   * runSessionCallback.
   */
  public OfflineLicenseTask(final OfflineLicenseHelper helper, final SettableFuture result,
      final DrmSession session, final int kind) {
    this.kind = kind;
    this.helper = helper;
    this.result = result;
    this.session = session;
  }

  @Override
  public final void run() {
    final int kind = this.kind;
    final OfflineLicenseHelper helper = this.helper;
    final SettableFuture result = this.result;
    final DrmSession session = this.session;
    switch (kind) {
        case 0: {
            OfflineLicenseHelperSteps.runSessionTask(session, helper, result);
            return;
        }
        case 1: {
            OfflineLicenseHelperSteps.runSessionCallback(session, helper, result);
            return;
        }
        // Every kind other than 0 and 1, including negative values, ends up in runSessionCleanup.
        default: {
            OfflineLicenseHelperSteps.runSessionCleanup(session, helper, result);
            return;
        }
    }
  }
}
