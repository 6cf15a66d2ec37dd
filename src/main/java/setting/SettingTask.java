package setting;

import app.task.BaseTask;

/**
 * A settings screen's callback; kind says which.
 */
public class SettingTask extends BaseTask {

    public final SettingFragment owner;
    public final int kind;

    public SettingTask(SettingFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
