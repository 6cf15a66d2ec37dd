package androidx.activity;

/**
 * The activity's report-fully-drawn executor: it holds the runnable waiting for the next frame, which
 * runs once and is then cleared.
 */
public class FrameExecutor {

    /**
     * Null when nothing waits; PostedTask kind 1 runs it and clears it afterwards.
     */
    public Runnable runnable;
}
