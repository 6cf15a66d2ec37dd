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
 * LAN-scan owner: oOoOoOo0O0O0oO0o is the app.image.ListCallback and OoOoOo0O0o0oO0o0 the found list.
 * Glide keeps it as a model loader factory's throwable-list pool.
 */
public class oOoO0OoO0oOo0oOo_2 {

    public Object oOoOoOo0O0O0oO0o;
    public Object OoOoOo0O0o0oO0o0;
    public Object oOoO0o0oOo0oO0Oo;

    public oOoO0OoO0oOo0oOo_2() {
    }

    /**
     * The LAN-scan owner: the peers the scan finds go to the callback.
     */
    public oOoO0OoO0oOo0oOo_2(ListCallback callback) {
        oOoOoOo0O0O0oO0o = callback;
    }

    /**
     * The push dialog, shown at once: oOoOoOo0O0O0oO0o holds its input row, oOoO0o0oOo0oO0Oo the
     * fragment that opened it and OoOoOo0O0o0oO0o0 the dialog. OK, or Done in the row, plays the typed URL.
     */
    public oOoO0OoO0oOo0oOo_2(Fragment fragment) {
        InputRowBinding binding = InputRowBinding.inflate(fragment.getLayoutInflater());
        oOoOoOo0O0O0oO0o = binding;
        oOoO0o0oOo0oO0Oo = fragment;
        binding.editText.setOnEditorActionListener(new EditorActionListener(2, this));
        OoOoOo0O0o0oO0o0 = new MaterialAlertDialogBuilder(fragment.requireActivity()).setView(binding.getRoot())
                .setPositiveButton(R.string.dialog_positive, new PushAgentClickListener(this, 0))
                .setNegativeButton(R.string.dialog_negative, new PushAgentClickListener(this, 1)).show();
    }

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
