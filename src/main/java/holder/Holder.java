package holder;

import app.tasks.TaskRunnable;

import com.fongmi.android.tv.App;

import java.util.TimerTask;

/**
 * The clock's timer task: each run posts one tick (TaskRunnable 1) of the clock binding in value to
 * the main thread.
 */
public final class Holder extends TimerTask {

    /**
     * The clock binding, passed on to every tick.
     */
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }

    @Override
    public void run() {
        // run happens on the timer's thread, so the tick is posted to the main thread with no
        // delay.
        App.post(new TaskRunnable(1, this), 0);
    }
}
