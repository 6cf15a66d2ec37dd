package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.util.LambdaSteps;
import androidx.media3.exoplayer.source.MaskingMediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.IOException;

/** The bodies of AdsMediaSource's private lambdas, which reach the source's ads loader. */
public final class AdsMediaSourceSteps {

    /** Starts the ads loader for this source with its ad tag, ads id and view provider. */
    public static void runStart(AdsMediaSource source, AdsLoader.EventListener listener) {
        // The listener is the only argument. Everything else comes from the source itself.
        LambdaSteps.invoke(source, "lambda$prepareSourceInternal$0", listener);
    }

    /**
     * Matched by name like runStart; it takes the same argument shape.
     */
    public static void runStop(AdsMediaSource source, AdsLoader.EventListener listener) {
        LambdaSteps.invoke(source, "lambda$releaseSourceInternal$1", listener);
    }

    /** An ad period's preparation, reported to the ads loader. */
    public static final class AdPrepareListener {

        public static void reportPrepareComplete(MaskingMediaPeriod.PrepareListener listener, MediaSource.MediaPeriodId id) {
            // The lookup runs on the listener's runtime class, so that class must declare this
            // lambda.
            LambdaSteps.invoke(listener, "lambda$onPrepareComplete$0", id);
        }

        public static void reportPrepareError(MaskingMediaPeriod.PrepareListener listener, MediaSource.MediaPeriodId id, IOException exception) {
            // The IOException is handed to the lambda as an argument, not thrown here.
            LambdaSteps.invoke(listener, "lambda$onPrepareError$1", id, exception);
        }
    }

    public static final class ComponentListener {

        /** Unless the listener has stopped, its source takes the new ad playback state. */
        public static void applyAdPlaybackState(AdsLoader.EventListener listener, AdPlaybackState state) {
            // Whether the listener has stopped is checked inside the lambda, not here.
            LambdaSteps.invoke(listener, "lambda$onAdPlaybackState$0", state);
        }
    }
}
