/*
 * Pairs an AdsMediaSource with its AdsLoader.EventListener, so that running this task later passes
 * both to AdsMediaSourceSteps.runStart for kind 0 or to runStop for every other kind.
 */
package androidx.media3.exoplayer.source.ads;

// Runs one of AdsMediaSource's listener actions, selected by kind.
public final class AdsSourceTask implements Runnable {
  public final int kind;
  public final AdsMediaSource adsMediaSource;
  public final AdsLoader.EventListener componentListener;

  public AdsSourceTask(final AdsMediaSource adsMediaSource, final AdsLoader.EventListener componentListener, final int kind) {
    this.kind = kind;
    this.adsMediaSource = adsMediaSource;
    this.componentListener = componentListener;
  }

  @Override
  public final void run() {
    final int kind = this.kind;
    final AdsLoader.EventListener componentListener = this.componentListener;
    final AdsMediaSource adsMediaSource = this.adsMediaSource;
    // Because the fields are final, an instance always runs the same one of the two actions, so
    // starting and stopping need separate instances.
    switch (kind) {
        case 0: {
            AdsMediaSourceSteps.runStart(adsMediaSource, componentListener);
            return;
        }
        default: {
            AdsMediaSourceSteps.runStop(adsMediaSource, componentListener);
            return;
        }
    }
  }
}
