/*
 * Runs one deferred action on a live playback screen, chosen by a type code, and can be posted to
 * run later.
 */
package app.listener;

import app.utils.ViewUtil;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.service.PlaybackService;
import com.fongmi.android.tv.ui.activity.LiveActivity;

public final class LiveRunnable implements Runnable {
    public final int type;
    public final LiveActivity activity;

    public LiveRunnable(LiveActivity liveActivity, int type) {
        this.type = type;
        this.activity = liveActivity;
    }

    @Override
    public final void run() {
        LiveActivity liveActivity = this.activity;
        switch (this.type) {
            case 0:
                liveActivity.hideInfo();
                return;
            case 1:
                PlaybackService.start();
                return;
            case 2:
                liveActivity.hideControl();
                return;
            case 3:
                // The keyboard is hidden first, then the activity's own delayed task is posted to
                // run after 500 ms.
                ViewUtil.hideKeyboard(liveActivity.binding.control.input);
                App.post(liveActivity.delayTask, 500L);
                return;
            // Every code other than 0 to 3 refreshes the info display.
            default:
                liveActivity.updateInfo();
                return;
        }
    }
}
