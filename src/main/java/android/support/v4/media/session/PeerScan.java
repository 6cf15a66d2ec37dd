package android.support.v4.media.session;

import androidx.fragment.app.Fragment;

import app.image.ListCallback;
import app.image.ListDispatchTask;
import app.listener.EditorActionListener;
import app.ui.binding.InputRowBinding;
import app.ui.dialog.PushAgentClickListener;

import com.fongmi.android.tv.App;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.qianx624.android.tw.R;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's merged holder: the constructor decides the role and so what the Object fields hold. As the
 * LAN-scan owner: target is the app.image.ListCallback and result the found list.
 * Glide keeps it as a model loader factory's throwable-list pool.
 */
public class PeerScan {

    public Object target;
    public Object result;
    public Object owner;

    public PeerScan() {
    }

    /**
     * The LAN-scan owner: the peers the scan finds go to the callback.
     */
    public PeerScan(ListCallback callback) {
        target = callback;
    }

    /**
     * The push dialog, shown at once: target holds its input row, owner the
     * fragment that opened it and result the dialog. OK, or Done in the row, plays the typed URL.
     */
    public PeerScan(Fragment fragment) {
        InputRowBinding binding = InputRowBinding.inflate(fragment.getLayoutInflater());
        target = binding;
        owner = fragment;
        // Attached before result holds the dialog.
        binding.editText.setOnEditorActionListener(new EditorActionListener(2, this));
        // show returns the shown dialog, kept in result where the two button listeners can reach
        // it.
        result = new MaterialAlertDialogBuilder(fragment.requireActivity()).setView(binding.getRoot())
                .setPositiveButton(R.string.dialog_positive, new PushAgentClickListener(this, 0))
                .setNegativeButton(R.string.dialog_negative, new PushAgentClickListener(this, 1)).show();
    }

    /**
     * Probes each "host:port" for a peer that accepts a connection, then hands the ones that
     * answered, in the given order, to the callback on the main thread.
     */
    public void scan(List<String> addresses) {
        List<String> found = new ArrayList<>();
        for (String address : addresses) {
            // lastIndexOf splits at the last colon, so a host that itself contains colons keeps
            // them. With no colon, substring throws inside the try and the address is skipped.
            int colon = address.lastIndexOf(':');
            try (Socket socket = new Socket()) {
                // Each address gets a 300 ms connect timeout and addresses are probed one at a
                // time, so 10 silent addresses block for about 3 s. Call this off the main thread.
                socket.connect(new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))), 300);
                // Added only once connect returns; try-with-resources closes the socket straight
                // away.
                found.add(address);
            } catch (Exception ignored) {
            }
        }
        // Stored before posting, so the dispatched task finds the whole list in result.
        result = found;
        App.post(new ListDispatchTask(this, 0));
    }
}
