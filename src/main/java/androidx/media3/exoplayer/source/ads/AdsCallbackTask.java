/*
 * Carries three untyped arguments to a later run, which casts them to the types the chosen handler
 * needs. Kind 0 sends an ads prepare-error report, and any other kind sends a server-side ad
 * insertion state update.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MaskingMediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.IOException;

import com.google.common.collect.ImmutableMap;

// Runs a prepare-error report or a server-side ad state update, selected by kind.
public final class AdsCallbackTask implements Runnable {
  public final int kind;
  public final Object param0;
  public final Object param1;
  public final Object param2;

  /**
   * Argument types are not checked here. A mismatch between kind and the params shows up only when
   * run casts them and throws ClassCastException.
   */
  public AdsCallbackTask(final Object param0, final Object param1, final Object param2, final int kind) {
    this.kind = kind;
    this.param0 = param0;
    this.param1 = param1;
    this.param2 = param2;
  }

  @Override
  public final void run() {
    final int kind = this.kind;
    final Object param2 = this.param2;
    final Object param1 = this.param1;
    final Object param0 = this.param0;
    // Kind 0 expects AdPrepareListener, MediaPeriodId and IOException; any other kind expects
    // ServerSideAdInsertionMediaSource, ImmutableMap and Timeline.
    switch (kind) {
        case 0: {
            AdsMediaSourceSteps.AdPrepareListener.reportPrepareError((MaskingMediaPeriod.PrepareListener) param0,
                (MediaSource.MediaPeriodId) param1, (IOException) param2);
            return;
        }
        // Any kind other than 0 takes this path, so a kind of 1 and a kind of 5 behave the same
        // way.
        default: {
            ServerSideAdInsertionMediaSourceSteps.applyAdStateUpdate((ServerSideAdInsertionMediaSource) param0,
                (ImmutableMap) param1, (Timeline) param2);
            return;
        }
    }
  }
}
