package server;

import javax.servlet.ServletContext;

/**
 * The handler that owns a servlet holder and the context it serves in.
 */
public class ServletHandler {
    /**
     * The context that this handler's servlets serve in; this class does not set it.
     */
    public ServletContext context;
}
