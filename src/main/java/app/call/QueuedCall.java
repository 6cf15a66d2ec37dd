/*
 * Defers calls instead of running them: dispatch wraps the target, this handler's session and the
 * argument array in a CallInfo and appends it to the queue given at construction, where some other
 * code must drain it. Every capability query answers true.
 */
package app.call;

import app.core.CallHandler;
import app.core.Session;

import java.util.Queue;

public final class QueuedCall extends CallHandler {

    public final Session session;
    public final String name;
    public final Queue queue;

    public QueuedCall(Session session, Queue queue) {
        super(0);
        this.session = session;
        // Read once here, so a later change to session.name does not change what getName returns.
        this.name = session.name;
        this.queue = queue;
    }

    // Records the call in the queue instead of running it
    @Override
    public final void dispatch(CallTarget target, Object[] objArr) {
        CallInfo callInfo = new CallInfo();
        System.currentTimeMillis();
        callInfo.call = target;
        callInfo.session = this.session;
        Thread.currentThread().getName();
        callInfo.args = objArr;
        this.queue.add(callInfo);
    }

    @Override
    public final boolean isQueued() {
        return true;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final boolean isBuffered() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
