// Stand-in for jUPnP's Android module (org.jupnp.android, not served): the interface of the bound
// UPnP service's binder.
package org.jupnp.android;

import org.jupnp.UpnpService;

public interface AndroidUpnpService {

    UpnpService get();
}
