/*
 * Handles touches on the video screen in one of two ways. Type 0 ends any gesture still under way
 * when a finger lifts: it applies a pending seek, restores the speed label and hides the overlays.
 * It then passes single-finger events to the gesture detector. Any other type only tells the
 * activity it was touched.
 */
package app.listener;

import app.gesture.GestureHelper;
import app.gesture.GestureListener;
import app.player.Players;
import app.ui.binding.PlaybackBinding;
import app.ui.binding.PlayerViewBinding;

import android.view.MotionEvent;
import android.view.View;

import com.fongmi.android.tv.ui.activity.VideoActivity;

public final class VideoTouchListener implements View.OnTouchListener {
    public final int type;
    public final VideoActivity activity;

    public VideoTouchListener(VideoActivity videoActivity, int type) {
        this.type = type;
        this.activity = videoActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VideoActivity videoActivity = this.activity;
        switch (this.type) {
            case 0:
                GestureHelper helper = videoActivity.gestureHelper;
                boolean seeking = helper.seeking;
                GestureListener listener = helper.listener;
                // Action 1 is ACTION_UP, so the seek is applied only when the finger leaves the
                // screen, not while it is dragging.
                if (seeking && motionEvent.getAction() == 1) {
                    int seekTime = helper.seekTime;
                    VideoActivity activity = (VideoActivity) listener;
                    ((PlaybackBinding) activity.binding.widget).seek.setVisibility(View.GONE);
                    Players players = activity.players;
                    // The offset is added to the current position, so a position of 60000 with a
                    // seekTime of 15000 seeks to 75000, and a negative seekTime seeks back.
                    players.seekTo(players.getPosition() + seekTime);
                    activity.updateProgress();
                    activity.updateState();
                    // Only the seek state is reset here, so the next gesture starts again from an
                    // offset of zero.
                    helper.seeking = false;
                    helper.seekTime = 0;
                }
                if (helper.speeding && motionEvent.getAction() == 1) {
                    VideoActivity activity = (VideoActivity) listener;
                    ((PlayerViewBinding) activity.binding.control).action.speed.setText(activity.players.getSpeedText(activity.videoView.getSpeed()));
                    ((PlaybackBinding) activity.binding.widget).speed.setVisibility(View.GONE);
                    ((PlaybackBinding) activity.binding.widget).speed.clearAnimation();
                }
                if (helper.changeBright && motionEvent.getAction() == 1) {
                    ((PlaybackBinding) ((VideoActivity) listener).binding.widget).bright.setVisibility(View.GONE);
                }
                if (helper.changeVolume && motionEvent.getAction() == 1) {
                    ((PlaybackBinding) ((VideoActivity) listener).binding.widget).volume.setVisibility(View.GONE);
                }
                // Events with more than one pointer skip the detector and return false, so they
                // are not consumed.
                return motionEvent.getPointerCount() == 1 && helper.detector.onTouchEvent(motionEvent);
            default:
                // Returns false so the view still processes the touch itself.
                videoActivity.onTouched();
                return false;
        }
    }
}
