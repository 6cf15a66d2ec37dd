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
    public final Object target;

    public PlayerEventDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final MediaPeriodHolder create(MediaPeriodInfo mediaPeriodInfo, long offset) {
        return ExoPlayerImplInternalSteps.oOo0oOo0Oo0oO0Oo((ExoPlayerImplInternal) this.target, mediaPeriodInfo, offset);
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ExoPlayerImplSteps.oOoOo0o0OoO0Oo0o((TrackSelectionParameters) this.target, (Player.Listener) listener);
                return;
            case 1:
                ExoPlayerImplSteps.OoOoOo0oO0oOoO0O((MediaMetadata) this.target, (Player.Listener) listener);
                return;
            case 2:
                ExoPlayerImplSteps.OoOoO0O0o0oOoO0O((AudioAttributes) this.target, (Player.Listener) listener);
                return;
            case 3:
                ExoPlayerImplSteps.ComponentListener.OoOoO0O0o0oOoO0O((List) this.target, (Player.Listener) listener);
                return;
            case 4:
                ExoPlayerImplSteps.ComponentListener.oOoOo0O0Oo0o0OoO((Player) this.target, (Player.Listener) listener);
                return;
            case 5:
                ExoPlayerImplSteps.ComponentListener.oOoOoOo0oOo0o0oO((Metadata) this.target, (Player.Listener) listener);
                return;
            case 6:
                ExoPlayerImplSteps.ComponentListener.oOoOoOoOoOoOoO0o((CueGroup) this.target, (Player.Listener) listener);
                return;
            case 7:
                ExoPlayerImplSteps.ComponentListener.oOoOoOo0O0O0oO0o((DeviceInfo) this.target, (Player.Listener) listener);
                return;
            default:
                ExoPlayerImplSteps.ComponentListener.oOoO0o0oOo0oO0Oo((VideoSize) this.target, (Player.Listener) listener);
                return;
        }
    }
}
