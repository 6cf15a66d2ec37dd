package app.core;

/**
 * A named session that queued calls belong to.
 */
public class Session {
    /**
     * Starts as null and stays so until assigned.
     */
    public String name;
}
