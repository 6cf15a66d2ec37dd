package app.upnp;

import org.jupnp.controlpoint.ActionCallback;
import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;

/**
 * Runs a wrapped action callback on the control point this task is executed on.
 */
public final class ActionTask extends ActionCallback {
    public final ActionCallback action;
    // Passed by BaseServiceController.execute; what it selects is not visible in the callers.
    public final boolean flag;

    public ActionTask(ActionCallback action, boolean flag) {
        // Shares the wrapped action's invocation, so both report on the same ActionInvocation.
        super(action.getActionInvocation());
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The wrapped action is never executed on a control point itself, so it gets this task's
        // control point before it runs.
        action.setControlPoint(getControlPoint());
        action.run();
    }

    @Override
    public final void success(ActionInvocation invocation) {
        // Results pass straight through, on the thread that reports them.
        action.success(invocation);
    }

    @Override
    public final void failure(ActionInvocation invocation, UpnpResponse response, String message) {
        action.failure(invocation, response, message);
    }
}
