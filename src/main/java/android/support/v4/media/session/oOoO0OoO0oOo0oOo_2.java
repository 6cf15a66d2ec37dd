package android.support.v4.media.session;

import app.image.ListDispatchTask;

import com.fongmi.android.tv.App;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's merged holder; each role keeps its values in these Object fields. As the LAN-scan
 * owner: oOoOoOo0O0O0oO0o is the app.image.ListCallback and OoOoOo0O0o0oO0o0 the found list.
 */
public class oOoO0OoO0oOo0oOo_2 {
    public Object oOoOoOo0O0O0oO0o;
    public Object OoOoOo0O0o0oO0o0;

    /**
     * Probes each "host:port" for a peer that accepts a connection, then hands the ones that
     * answered, in the given order, to the callback on the main thread.
     */
    public void OoOoOo0oO0oOoO0O(List<String> addresses) {
        List<String> found = new ArrayList<>();
        for (String address : addresses) {
            int colon = address.lastIndexOf(':');
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))), 300);
                found.add(address);
            } catch (Exception ignored) {
            }
        }
        OoOoOo0O0o0oO0o0 = found;
        App.post(new ListDispatchTask(this, 0));
    }
}
