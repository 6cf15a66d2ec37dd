package app.player;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.ui.binding.MultiHolder;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The video screen's player: what it plays (url, with its request headers) and where.
 */
public class Players {

    public final ExoPlayer exoPlayer;
    /**
     * getHeaders returns this same map, so changes by callers are the headers used.
     */
    public final Map<String, String> headers = new HashMap<>();
    public String url;

    public Players(Context context) {
        exoPlayer = new ExoPlayer.Builder(context).build();
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /** Plays the URL; one whose media source module this build lacks (HLS, DASH) shows the error instead. */
    public void play(String url) {
        // Stored before playing, so it holds the url even when playing fails.
        this.url = url;
        try {
            exoPlayer.setMediaItem(MediaItem.fromUri(url));
            exoPlayer.prepare();
            exoPlayer.play();
        } catch (IllegalStateException e) {
            MultiHolder.showToast(e.getMessage());
        }
    }

    public long getPosition() {
        return exoPlayer.getCurrentPosition();
    }

    public void seekTo(long position) {
        exoPlayer.seekTo(position);
    }

    /** A play speed as shown, e.g. "1.50". */
    public String getSpeedText(float speed) {
        // Uses the default locale, so the separator can be a comma, e.g. "1,50".
        return String.format(Locale.getDefault(), "%.2f", speed);
    }
}
