package org.eclipse.jetty.client;

import org.eclipse.jetty.util.component.AbstractLifeCycle;
import org.eclipse.jetty.util.log.Logger;
import org.eclipse.jetty.util.log.StdErrLog;

import app.buffer.PermissionHost;

/**
 * The HTTP client's select connector: its selectors run while it is started.
 */
public class OoOoOo0o0OoO0oOo_2 extends AbstractLifeCycle {

    public static Logger OoOo0oO0o0o0oOo0 = new StdErrLog(OoOoOo0o0OoO0oOo_2.class.getName());

    public PermissionHost[] oOoOoOo0oOo0o0oO;
}
