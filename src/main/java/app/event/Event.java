package app.event;

/**
 * An event sent through a filter chain.
 */
public class Event {

    /** The chain's state as of the last handler that saw it. */
    public int state;
    /**
     * False until setFlag is called.
     */
    public boolean flag;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
