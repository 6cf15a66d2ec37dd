/*
 * Checks the default purpose of the crypto service parameters and the guard that stops a purpose
 * from being passed in as the params value.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.bouncycastle.crypto.CryptoServicePurpose;
import org.junit.Test;

public class ServiceParamsTest {

    @Test
    public void defaultsToAnyPurposeAndRejectsAPurposeAsParams() {
        ServiceParams params = new ServiceParams("AES", 128);
        assertNull(params.params);
        assertSame(CryptoServicePurpose.ANY, params.purpose);
        assertEquals(128, params.code);

        // With four arguments, the third is the purpose and the fourth is params, so passing
        // CryptoServicePurpose.ANY as params is rejected.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> new ServiceParams("AES", 128, CryptoServicePurpose.SIGNING, CryptoServicePurpose.ANY));
        assertEquals("params should not be CryptoServicePurpose", error.getMessage());
    }
}
