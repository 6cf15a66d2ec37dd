/*
 * Serves as both a background task and an HTTP callback for the home screen, with the type given
 * at construction choosing the work. For type 1, run() reloads and saves the config and hands any
 * non-empty result to the activity with a refreshed message. For type 0, onResponse parses the
 * response body into the activity's hot-word list. Other combinations do nothing.
 */
package app.tasks;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Hot;
import com.qianx624.android.tw.R;

import java.io.IOException;
import java.util.List;

import app.task.BaseTask;

import common.ConfigManager;
import common.Res;

import okhttp3.Call;
import okhttp3.Response;

public final class ConfigCallback extends BaseTask {

    public final HomeActivity activity;
    public final int type;

    @Override
    public final void run() {
        switch (this.type) {
            case 1:
                Config json = ConfigManager.INSTANCE.getConfig().json("").save();
                // An empty config leaves the activity's current config untouched.
                if (json.isEmpty()) {
                    return;
                }
                int i = HomeActivity.STATE;
                this.activity.setConfig(json, Res.getString(R.string.config_refreshed));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        int i = this.type;
        HomeActivity home = this.activity;
        switch (i) {
            case 0:
                // The whole body is read as a string, and an IOException from reading it
                // propagates out of onResponse.
                List<String> list = Hot.get(response.body().string());
                home.hots = list;
                return;
            default:
                return;
        }
    }

    public ConfigCallback(HomeActivity home, int type) {
        this.type = type;
        this.activity = home;
    }
}
