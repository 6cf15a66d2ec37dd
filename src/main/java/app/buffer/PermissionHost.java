package app.buffer;

import java.io.IOException;

/**
 * One selector of a select connector: each call waits for and handles one round of ready channels.
 */
public interface PermissionHost {

    /**
     * An IOException from the round propagates to the caller.
     */
    void select() throws IOException;
}
