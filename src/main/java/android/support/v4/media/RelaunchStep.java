package android.support.v4.media;

import android.app.Application;

import recreate.LifecycleCheckCallbacks;

/**
 * The steps posted around a reflective activity relaunch: 3 hands the token to the callbacks, 4
 * unregisters the callbacks from the application.
 */
public final class RelaunchStep implements Runnable {

    public final Object first;
    public final Object second;
    public final int kind;
    public final int flags;

    public RelaunchStep(Object first, Object second, int kind, int flags) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void run() {
        // Every kind other than 3 is taken as the unregister step, so there first must be the
        // Application and second the callbacks.
        switch (kind) {
            case 3:
                ((LifecycleCheckCallbacks) first).currentlyRecreatingToken = second;
                return;
            default:
                ((Application) first).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) second);
        }
    }
}
