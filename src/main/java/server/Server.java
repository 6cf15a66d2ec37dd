package server;

import androidx.lifecycle.OoOoO0OoO0o0oOoO_2;

/**
 * The app's local HTTP server, on port 9978.
 */
public final class Server {

    public static final Server instance = new Server();

    /** Its address for this device (local) or for others on the LAN. */
    public String getAddress(boolean local) {
        // Both forms end in the same port, so only the host part differs.
        return "http://" + (local ? "127.0.0.1" : OoOoO0OoO0o0oOoO_2.lanIp()) + ":9978";
    }
}
