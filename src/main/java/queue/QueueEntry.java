package queue;

/**
 * One queued piece of work.
 */
public interface QueueEntry extends Runnable {
}
