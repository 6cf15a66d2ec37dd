/*
 * Checks that QueuedCall turns each dispatch into a CallInfo added to the given queue in call
 * order, carrying the target, the session and the arguments, and that it reports the session name
 * from before a later rename.
 */
package app.call;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.core.Session;

import org.junit.Test;

import java.util.ArrayDeque;
import java.util.Queue;

public class QueuedCallTest {

    @Test
    public void dispatchRecordsCallsInOrderUnderTheFirstSessionName() {
        Session session = new Session();
        session.name = "main";
        Queue<CallInfo> queue = new ArrayDeque<>();
        QueuedCall handler = new QueuedCall(session, queue);
        CallTarget first = new CallTarget() {};
        CallTarget second = new CallTarget() {};

        handler.dispatch(first, new Object[] {"a", 1});
        handler.dispatch(second, null);
        // Renaming after both dispatches must not change getName, so the handler keeps the name
        // itself and does not read it live from the session.
        session.name = "renamed";

        assertEquals("main", handler.getName());
        assertEquals(2, queue.size());
        CallInfo info = queue.poll();
        assertSame(first, info.call);
        assertSame(session, info.session);
        assertArrayEquals(new Object[] {"a", 1}, info.args);
        assertSame(second, queue.poll().call);
        assertTrue(handler.isQueued() && handler.isAsync() && handler.isBuffered() && handler.isEnabled() && handler.isActive());
    }
}
