package server;

import java.util.HashMap;

/**
 * A holder's init parameters (null when none were set) and the handler that owns it.
 */
public class InitParams {
    /**
     * Null until parameters are set, so readers must check it before iterating.
     */
    public HashMap params;
    public ServletHandler config;
}
