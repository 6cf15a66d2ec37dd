/*
 * Defers one of two ads callbacks behind a Runnable. Kind 0 reports that preparation of a masked
 * period has completed, and any other kind applies an AdPlaybackState through an
 * AdsLoader.EventListener.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.exoplayer.source.MaskingMediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;

// Runs a prepare-complete report or an ad playback state update, selected by kind.
public final class AdsListenerTask implements Runnable {
  public final int kind;
  public final Object param0;
  public final Object param1;

  /**
   * Both params stay typed as Object until run casts them. Kind 0 needs a PrepareListener and a
   * MediaPeriodId, and other kinds need an EventListener and an AdPlaybackState, or run throws
   * ClassCastException.
   */
  public AdsListenerTask(final Object param0, final Object param1, final int kind) {
    this.kind = kind;
    this.param0 = param0;
    this.param1 = param1;
  }

  @Override
  public final void run() {
    final int kind = this.kind;
    final Object param1 = this.param1;
    final Object param0 = this.param0;
    switch (kind) {
        case 0: {
            AdsMediaSourceSteps.AdPrepareListener.reportPrepareComplete((MaskingMediaPeriod.PrepareListener) param0,
                (MediaSource.MediaPeriodId) param1);
            return;
        }
        default: {
            AdsMediaSourceSteps.ComponentListener.applyAdPlaybackState((AdsLoader.EventListener) param0,
                (AdPlaybackState) param1);
            return;
        }
    }
  }
}
