package task;

/**
 * One search step; execute runs it.
 */
public interface SearchTask extends Runnable {

    /**
     * Runs the task on the calling thread; nothing is queued or posted.
     */
    static void execute(SearchTask task) {
        task.run();
    }
}
