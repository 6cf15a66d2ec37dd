/*
 * Base for UPnP service controllers: it holds a control point, one service and a Handler on the
 * main looper, and sends work through the control point. subscribe wraps a listener and a
 * LastChange parser in a PermissionHost and executes it, while execute wraps an ActionCallback in
 * an ActionTask. checkAction reports actions the service lacks to the listener through
 * CastManager. notifyFailure delivers failures on the main thread, running at once when already
 * there and posting otherwise.
 */
package app.upnp;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import app.task.TaskDispatcher;

import cast.CastManager;

import org.jupnp.controlpoint.ActionCallback;
import org.jupnp.controlpoint.ControlPoint;
import org.jupnp.model.meta.Action;
import org.jupnp.model.meta.Service;
import org.jupnp.support.lastchange.LastChangeParser;

import java.util.Objects;

public abstract class BaseServiceController {

    public final ControlPoint controlPoint;
    public final Service service;
    public final Handler handler;

    public final void subscribe(MediaStateListener listener, LastChangeParser parser) {
        PermissionHost host = new PermissionHost(this.service, parser, listener);
        this.controlPoint.execute(host);
    }

    public final void notifyFailure(EmptyListener listener, String exception) {
        Intrinsics.checkNotNull(exception, "exception");
        if (listener != null) {
            Runnable runner = new TaskDispatcher(listener, exception, 11);
            // Looper.myLooper() is null on threads without a looper, which also differs from the
            // main looper, so such callers post too.
            if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                this.handler.post(runner);
            } else {
                runner.run();
            }
        }
    }

    public static void execute(ServiceController service, ActionCallback action) {
        // A null service throws NullPointerException before any task is created.
        Objects.requireNonNull(service);
        ActionTask task = new ActionTask(action, true);
        service.controlPoint.execute(task);
    }

    public BaseServiceController(ControlPoint controlPoint, Service service) {
        this.controlPoint = controlPoint;
        this.service = service;
        // Bound to the main looper so tasks posted from worker threads run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final boolean checkAction(String s) {
        Service service = this.service;
        // A null service leaves action null, so every name counts as unsupported.
        Action action = service != null ? service.getAction(s) : null;
        boolean unsupported;
        if (action == null) {
            unsupported = true;
        } else {
            unsupported = false;
        }
        if (unsupported) {
            // Throws ClassCastException unless this object is a ServiceController, whose listener
            // receives the report.
            ServiceController controller = (ServiceController) this;
            String message = "[Unsupported]".concat(s);
            CastManager.reportFailure(controller.listener, message);
        }
        return unsupported;
    }


}
