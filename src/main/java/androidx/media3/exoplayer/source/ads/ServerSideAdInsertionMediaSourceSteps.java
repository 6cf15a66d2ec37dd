package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.LambdaSteps;

import com.google.common.collect.ImmutableMap;

/** The body of ServerSideAdInsertionMediaSource's private setAdPlaybackStates lambda. */
public final class ServerSideAdInsertionMediaSourceSteps {

    /** Gives the source's periods their new ad states, keeps the states and refreshes the timeline. */
    public static void applyAdStateUpdate(ServerSideAdInsertionMediaSource source, ImmutableMap states, Timeline timeline) {
        // states is a raw ImmutableMap, so its key and value types are only checked when the
        // lambda reads it.
        LambdaSteps.invoke(source, "lambda$setAdPlaybackStates$0", states, timeline);
    }
}
