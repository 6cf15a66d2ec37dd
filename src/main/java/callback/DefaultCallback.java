package callback;

import app.task.BaseTask;

/**
 * A callback that does nothing on success or error.
 */
public class DefaultCallback extends BaseTask {
}
