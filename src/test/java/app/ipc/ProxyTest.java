/*
 * Checks that a Proxy built around a Stub returns that same stub from asBinder, the stub here
 * being its own binder.
 */
package app.ipc;

import static org.junit.Assert.assertSame;

import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyTest {

    @Test
    public void proxyHandsBackTheStubBinderItWraps() {
        Stub stub = new Stub() {
            @Override
            public IBinder asBinder() {
                return this;
            }
        };
        Proxy proxy = new Proxy(stub);
        assertSame(stub, proxy.asBinder());
    }
}
