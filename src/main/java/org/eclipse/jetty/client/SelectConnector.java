package org.eclipse.jetty.client;

import org.eclipse.jetty.util.component.AbstractLifeCycle;
import org.eclipse.jetty.util.log.Logger;
import org.eclipse.jetty.util.log.StdErrLog;

import app.buffer.PermissionHost;

/**
 * The HTTP client's select connector: its selectors run while it is started.
 */
public class SelectConnector extends AbstractLifeCycle {

    /**
     * One logger named after the class. It is not final, so it can be reassigned.
     */
    public static Logger LOG = new StdErrLog(SelectConnector.class.getName());

    public PermissionHost[] selectors;
}
