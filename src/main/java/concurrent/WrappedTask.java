package concurrent;

import app.task.BaseTask;

/**
 * A posted step that runs the wrapped task's success step.
 */
public final class WrappedTask implements Runnable {

    public final Object task;
    public final int kind;

    /**
     * task must be a BaseTask, or run throws ClassCastException.
     */
    public WrappedTask(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((BaseTask) task).run();
    }
}
