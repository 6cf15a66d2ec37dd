package androidx.media3.exoplayer.source.ads;

// Runs one of AdsMediaSource's listener actions, selected by kind.
public final class AdsSourceTask implements Runnable {
  public final int kind;
  public final AdsMediaSource adsMediaSource;
  public final AdsMediaSource.ComponentListener componentListener;

  public AdsSourceTask(final AdsMediaSource adsMediaSource, final AdsMediaSource.ComponentListener componentListener, final int kind) {
    this.kind = kind;
    this.adsMediaSource = adsMediaSource;
    this.componentListener = componentListener;
  }

  @Override
  public final void run() {
    final int kind = this.kind;
    final AdsMediaSource.ComponentListener componentListener = this.componentListener;
    final AdsMediaSource adsMediaSource = this.adsMediaSource;
    // Only kind 0 maps to runStart; every other value runs runStop, so a wrong kind silently stops
    // instead of failing.
    switch (kind) {
        case 0: {
            AdsMediaSource.runStart(adsMediaSource, componentListener);
            return;
        }
        default: {
            AdsMediaSource.runStop(adsMediaSource, componentListener);
            return;
        }
    }
  }
}
