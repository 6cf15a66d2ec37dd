/*
 * Wraps a binder handle and returns it unchanged from asBinder.
 */
package app.ipc;

import android.os.IBinder;

public final class Proxy implements IRemote {
    public final IBinder remote;

    public Proxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
