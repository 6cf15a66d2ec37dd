/*
 * Handles a button click on a text-entry dialog. For action 0 it reads the host's input row and,
 * when the text is not blank, opens VideoActivity with that text passed as both URL arguments,
 * then dismisses the dialog. Any other action only dismisses.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.fongmi.android.tv.ui.activity.VideoActivity;

import app.ui.binding.InputRowBinding;

import java.util.Objects;

public final class PushAgentClickListener implements DialogInterface.OnClickListener {

    // 0: push the entered text, anything else: just close
    public final int action;
    public final android.support.v4.media.session.PeerScan host;

    public PushAgentClickListener(android.support.v4.media.session.PeerScan host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // Trimming means input made only of spaces becomes empty, so the next check skips
                // it.
                String url = ((InputRowBinding) host.target).editText.getText().toString().trim();
                if (!url.isEmpty()) {
                    VideoActivity.start(((androidx.fragment.app.Fragment) host.owner).requireActivity(), "push_agent", url, url, null);
                }
                // The dialog is dismissed whether or not anything was started.
                dialog.dismiss();
                break;
            default:
                // Throws NullPointerException when host is null, before the dialog is dismissed.
                Objects.requireNonNull(host);
                dialog.dismiss();
                break;
        }
    }
}
