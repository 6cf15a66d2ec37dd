package setting;

import androidx.activity.PostedTask;

import app.task.BaseTask;
import app.ui.binding.MultiHolder;

import com.fongmi.android.tv.App;
import com.qianx624.android.tw.R;

import common.Res;

/**
 * A step of the settings screen. Kind 1 reloads the sources; kind 2 is the callback of that reload's
 * VOD load, which tells the result.
 */
public class SettingTask extends BaseTask {

    public final SettingFragment owner;
    public final int kind;

    public SettingTask(SettingFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // Kind 1 only posts task 15 with this object as its callback, so the reload itself
                // runs later.
                App.post(new PostedTask(15, this));
                return;
            case 2:
                // Kind 2 shows a toast; any other kind does nothing.
                MultiHolder.showToast(Res.getString(R.string.config_refreshed));
        }
    }

    @Override
    public void onMessage(String message) {
        MultiHolder.showToast(message);
    }
}
