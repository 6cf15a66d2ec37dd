package network;

import com.github.catvod.utils.Prefs;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's address on the local network.
 */
public class LocalAddress {

    public static final LocalAddress INSTANCE = new LocalAddress();

    /**
     * The "ip" setting when set, else the first IPv4 address of a network interface that is not the
     * loopback one; "" when there is none. The flag is not used.
     */
    public String getIp(boolean flag) {
        String ip = Prefs.getString("ip", "");
        // A non-empty setting wins as it stands and is not checked.
        if (!ip.isEmpty()) return ip;
        try {
            // getNetworkInterfaces can return null, and Collections.list then throws. That is
            // caught below, giving "".
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(network.getInetAddresses())) {
                    // IPv6 and IPv4 loopback addresses are skipped; the first other IPv4 address
                    // in listing order wins.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) return address.getHostAddress();
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
