/*
 * Abstract binder base for the remote interface, with transaction code zero.
 */
package app.ipc;

import android.os.Binder;

public abstract class Stub extends Binder implements IRemote {
    public static final int transactionCode = 0;
}
