/*
 * Holds a service name, integer code, parameters and purpose, set by whichever constructor runs.
 */
package app.util;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bouncycastle.crypto.CryptoServicePurpose;

public final class ServiceParams implements ServiceSpec {
    public Object params;
    public Object purpose;
    public Object name;
    public int code;

    public ServiceParams() {
    }

    public ServiceParams(String name, int code) {
        // Delegates with no params and CryptoServicePurpose.ANY.
        this(name, code, null, CryptoServicePurpose.ANY);
    }

    public ServiceParams(String name, int code, Object params, CryptoServicePurpose purpose) {
        this.name = name;
        this.code = code;
        this.params = params;
        // Rejects a purpose passed in the params slot; name, code and params are already assigned
        // by then, but the object is never returned.
        if ((params instanceof CryptoServicePurpose)) {
            throw new IllegalArgumentException("params should not be CryptoServicePurpose");
        } else {
            this.purpose = purpose;
        }
    }

    public ServiceParams(List params) {
        // Sets only params; name and purpose stay null and code stays 0.
        this.params = params;
    }

    public ServiceParams(Set params, Map purpose, String name, int code) {
        this.params = params;
        this.purpose = purpose;
        this.name = name;
        this.code = code;
    }
}
