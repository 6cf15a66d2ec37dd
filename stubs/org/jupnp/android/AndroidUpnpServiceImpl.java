// Stand-in for jUPnP's Android module (org.jupnp.android, not served): the Android service that runs
// a jUPnP stack and hands it out through its binder. With the system property upnp.inprocess set
// (the tests set it), the stack gets a router that sends and receives nothing, so only devices
// registered in this process are seen and no socket is opened.
package org.jupnp.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.jupnp.UpnpService;
import org.jupnp.UpnpServiceConfiguration;
import org.jupnp.UpnpServiceImpl;
import org.jupnp.model.NetworkAddress;
import org.jupnp.model.message.IncomingDatagramMessage;
import org.jupnp.model.message.OutgoingDatagramMessage;
import org.jupnp.model.message.StreamRequestMessage;
import org.jupnp.model.message.StreamResponseMessage;
import org.jupnp.protocol.ProtocolFactory;
import org.jupnp.registry.Registry;
import org.jupnp.transport.Router;
import org.jupnp.transport.spi.InitializationException;
import org.jupnp.transport.spi.UpnpStream;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

public class AndroidUpnpServiceImpl extends Service {
    protected UpnpService upnpService;
    protected final IBinder binder = new LocalBinder();

    protected UpnpServiceConfiguration createConfiguration() {
        return new AndroidUpnpServiceConfiguration();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        upnpService = new UpnpServiceImpl(createConfiguration()) {
            @Override
            protected Router createRouter(ProtocolFactory protocolFactory, Registry registry) {
                if (Boolean.getBoolean("upnp.inprocess")) {
                    return new InertRouter(getConfiguration(), protocolFactory);
                }
                // Without the property the stack gets jUPnP's default router, which opens real
                // sockets, whereas jUPnP's own Android service builds a router that follows the
                // device's network connectivity.
                return super.createRouter(protocolFactory, registry);
            }
        };
        upnpService.startup();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        upnpService.shutdown();
        super.onDestroy();
    }

    protected final class LocalBinder extends Binder implements AndroidUpnpService {

        @Override
        public UpnpService get() {
            return upnpService;
        }
    }

    // A router without network: nothing is sent and nothing arrives.
    static final class InertRouter implements Router {
        private final UpnpServiceConfiguration configuration;
        private final ProtocolFactory protocolFactory;

        InertRouter(UpnpServiceConfiguration configuration, ProtocolFactory protocolFactory) {
            this.configuration = configuration;
            this.protocolFactory = protocolFactory;
        }

        @Override
        public UpnpServiceConfiguration getConfiguration() {
            return configuration;
        }

        @Override
        public ProtocolFactory getProtocolFactory() {
            return protocolFactory;
        }

        @Override
        public boolean enable() {
            return true;
        }

        @Override
        public boolean disable() {
            return true;
        }

        @Override
        public void shutdown() {
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public void handleStartFailure(InitializationException exception) {
        }

        @Override
        public List<NetworkAddress> getActiveStreamServers(InetAddress preferredAddress) {
            return Collections.emptyList();
        }

        @Override
        public void received(IncomingDatagramMessage message) {
        }

        @Override
        public void received(UpnpStream stream) {
        }

        @Override
        public void send(OutgoingDatagramMessage message) {
        }

        @Override
        public StreamResponseMessage send(StreamRequestMessage message) {
            // Every stream request gets null back, which jUPnP's callers take as no response
            // having arrived.
            return null;
        }

        @Override
        public void broadcast(byte[] bytes) {
        }
    }
}
