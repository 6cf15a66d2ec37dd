/*
 * Serves either as a listener event that hands one stored value to a Player.Listener, or as a
 * factory that creates media period holders. invoke picks a handler by kind and casts the target
 * to the value type that handler expects; kinds 0 to 7 each have their own case and every other
 * kind reports a video size change. create ignores kind and always casts the target to
 * ExoPlayerImplInternal, so it works only on instances built with that target. The target is fixed
 * at construction, so an instance passed to many listeners delivers the same value to each.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class PlayerEventDispatcher implements ListenerSet.Event, MediaPeriodHolder.Factory {
    public final int kind;
    /**
     * Its type must match the case chosen by kind, or invoke throws ClassCastException.
     */
    public final Object target;

    public PlayerEventDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final MediaPeriodHolder create(MediaPeriodInfo mediaPeriodInfo, long offset) {
        // The offset is passed through unchanged along with the period info.
        return ExoPlayerImplInternalSteps.createMediaPeriodHolder((ExoPlayerImplInternal) this.target, mediaPeriodInfo, offset);
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ExoPlayerImplSteps.trackSelectionParametersChanged((TrackSelectionParameters) this.target, (Player.Listener) listener);
                return;
            case 1:
                ExoPlayerImplSteps.mediaMetadataChanged((MediaMetadata) this.target, (Player.Listener) listener);
                return;
            case 2:
                ExoPlayerImplSteps.audioAttributesChanged((AudioAttributes) this.target, (Player.Listener) listener);
                return;
            case 3:
                ExoPlayerImplSteps.ComponentListener.cues((List) this.target, (Player.Listener) listener);
                return;
            case 4:
                ExoPlayerImplSteps.ComponentListener.currentMediaMetadata((Player) this.target, (Player.Listener) listener);
                return;
            case 5:
                ExoPlayerImplSteps.ComponentListener.metadata((Metadata) this.target, (Player.Listener) listener);
                return;
            case 6:
                ExoPlayerImplSteps.ComponentListener.cueGroup((CueGroup) this.target, (Player.Listener) listener);
                return;
            case 7:
                ExoPlayerImplSteps.ComponentListener.deviceInfoChanged((DeviceInfo) this.target, (Player.Listener) listener);
                return;
            // Reached by any kind above 7 and by negative kinds.
            default:
                ExoPlayerImplSteps.ComponentListener.videoSizeChanged((VideoSize) this.target, (Player.Listener) listener);
                return;
        }
    }
}
