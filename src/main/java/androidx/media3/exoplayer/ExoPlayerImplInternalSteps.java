package androidx.media3.exoplayer;

import androidx.media3.common.util.LambdaSteps;

/** ExoPlayerImplInternal's private period-holder factory, which reads the player's renderers and playlist. */
final class ExoPlayerImplInternalSteps {

    static MediaPeriodHolder createMediaPeriodHolder(ExoPlayerImplInternal internal, MediaPeriodInfo info, long rendererPositionOffsetUs) {
        // The offset is boxed to Long. The private method is matched by name only.
        return (MediaPeriodHolder) LambdaSteps.invoke(internal, "createMediaPeriodHolder", info, rendererPositionOffsetUs);
    }
}
