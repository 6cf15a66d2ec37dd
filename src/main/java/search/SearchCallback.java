package search;

/**
 * Holds the search task that a posted TaskRunnable (id 10) runs.
 */
public final class SearchCallback {

    /**
     * Stored as given and never changed after construction.
     */
    public final Object taskId;

    public SearchCallback(Object taskId) {
        this.taskId = taskId;
    }
}
