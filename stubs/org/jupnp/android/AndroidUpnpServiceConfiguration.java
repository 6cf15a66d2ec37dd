// Stand-in for jUPnP's Android module (org.jupnp.android, not served): the service configuration
// for Android, on jUPnP's default configuration.
package org.jupnp.android;

import org.jupnp.DefaultUpnpServiceConfiguration;

public class AndroidUpnpServiceConfiguration extends DefaultUpnpServiceConfiguration {

    public AndroidUpnpServiceConfiguration() {
        // Any free stream port, the default multicast response port, and no runtime check (the
        // parent's no-argument constructor refuses to run where android.os.Build exists).
        super(0, 0, false);
    }
}
