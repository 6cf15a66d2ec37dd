/*
 * Bundles a session, an argument array and a call target into one record.
 */
package app.call;

import app.core.Session;

public final class CallInfo {
    public Session session;
    public Object[] args;
    public CallTarget call;
}
