/*
 * Each call forwards one player change to one Player.Listener, so a caller looping over listeners
 * can reuse these bodies. Most methods pass their value straight through unchanged, while
 * ComponentListener's methods cover cues, metadata, device info and video size, and one of them
 * reads its value from the player instead.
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

import java.util.List;

/** The bodies of ExoPlayerImpl's listener events: each tells one Player.Listener of one change. */
public final class ExoPlayerImplSteps {

    public static void trackSelectionParametersChanged(TrackSelectionParameters parameters, Player.Listener listener) {
        listener.onTrackSelectionParametersChanged(parameters);
    }

    public static void mediaMetadataChanged(MediaMetadata mediaMetadata, Player.Listener listener) {
        listener.onMediaMetadataChanged(mediaMetadata);
    }

    public static void audioAttributesChanged(AudioAttributes audioAttributes, Player.Listener listener) {
        listener.onAudioAttributesChanged(audioAttributes);
    }

    /** The events of ExoPlayerImpl's ComponentListener. */
    public static final class ComponentListener {

        /**
         * Cues and cueGroup both land in onCues, through its List and CueGroup overloads
         * respectively.
         */
        public static void cues(List cues, Player.Listener listener) {
            listener.onCues(cues);
        }

        /** The player's current media metadata. */
        public static void currentMediaMetadata(Player player, Player.Listener listener) {
            // The metadata is read when the call runs, not captured earlier, so the listener gets
            // the player's current metadata.
            listener.onMediaMetadataChanged(player.getMediaMetadata());
        }

        public static void metadata(Metadata metadata, Player.Listener listener) {
            listener.onMetadata(metadata);
        }

        public static void cueGroup(CueGroup cueGroup, Player.Listener listener) {
            listener.onCues(cueGroup);
        }

        public static void deviceInfoChanged(DeviceInfo deviceInfo, Player.Listener listener) {
            listener.onDeviceInfoChanged(deviceInfo);
        }

        /**
         * Nothing is filtered: every call reaches the listener, even when the size equals the
         * previous one.
         */
        public static void videoSizeChanged(VideoSize videoSize, Player.Listener listener) {
            listener.onVideoSizeChanged(videoSize);
        }
    }
}
