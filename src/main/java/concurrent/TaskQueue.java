package concurrent;

import java.util.logging.Logger;

import queue.QueueEntry;

/**
 * Runs queued entries one at a time.
 */
public class TaskQueue {

    public static final Logger logger = Logger.getLogger(TaskQueue.class.getName());

    /**
     * Synchronized on the queue, so entries run one at a time on the caller's thread.
     */
    public synchronized void execute(QueueEntry entry) {
        entry.run();
    }
}
