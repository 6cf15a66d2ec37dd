/*
 * Checks that the shared ServiceHolder instance holds a non-null service and that reading it twice
 * gives the same object.
 */
package app.holder;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ServiceHolderTest {

    @Test
    public void holdsOneServiceMadeByTheFactory() {
        ServiceHolder holder = ServiceHolder.instance;
        assertNotNull(holder.service);
        assertSame(holder.service, ServiceHolder.instance.service);
    }
}
