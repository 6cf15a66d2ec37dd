/*
 * Binder interface type that adds nothing to IInterface.
 */
package app.ipc;

import android.os.IInterface;

public interface IRemote extends IInterface {
}
