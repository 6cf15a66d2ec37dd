package app.listener;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.OoOoO0OoO0o0oOoO_2;

import com.fongmi.android.tv.bean.CastVideo;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.github.catvod.utils.Storage;

import app.ui2.BaseActivity;

import server.Server;

import dialog.CastDialog;

public final class VideoClickHandler implements View.OnClickListener {

    public final VideoActivity activity;
    public final int type;

    public VideoClickHandler(VideoActivity videoActivity, int i) {
        this.type = i;
        this.activity = videoActivity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 shows the info dialog and any other type opens the cast dialog.
        switch (this.type) {
            case 0:
                VideoActivity videoActivity = this.activity;
                androidx.appcompat.widget.InfoDialog infoDialog = new androidx.appcompat.widget.InfoDialog((BaseActivity) videoActivity);
                // The dialog gets the current control label, the player headers and the URL.
                infoDialog.title = ((app.ui.binding.PlayerViewBinding) videoActivity.binding.control).label.getText();
                infoDialog.addHeaders(videoActivity.players.getHeaders());
                infoDialog.url = videoActivity.players.url;
                infoDialog.show();
                break;
            default:
                VideoActivity videoActivity2 = this.activity;
                CastDialog castDialog = new CastDialog();
                History history = videoActivity2.history;
                String vodId = history.getVodId();
                // The original id is kept so that its occurrences in the history text can be
                // swapped for the rewritten one.
                String vodId2 = history.getVodId();
                // Rewrite local paths and loopback addresses so the receiving device can reach them
                if (vodId2.startsWith("/")) {
                    // Local paths are served through the local server under /file, with the
                    // storage root prefix removed.
                    vodId2 = Server.instance.getAddress(false) + "/file" + vodId2.replace(Storage.getRootPath(), "");
                }
                // File URIs are served the same way, from their path.
                if (vodId2.startsWith("file")) {
                    vodId2 = Server.instance.getAddress(false) + "/file" + Uri.parse(vodId2).getPath().replace(Storage.getRootPath(), "");
                }
                // Links through the local proxy on port 7777 are unwrapped to their "url" query
                // parameter, where they have one.
                if (vodId2.startsWith("http://127.0.0.1:7777")) {
                    String url = Uri.parse(vodId2).getQueryParameter("url");
                    if (url != null) vodId2 = url;
                }
                if (vodId2.contains("127.0.0.1")) {
                    vodId2 = vodId2.replace("127.0.0.1", OoOoO0OoO0o0oOoO_2.lanIp());
                }
                // Every occurrence of the original id in the history text is replaced, not only
                // the id field.
                castDialog.body.add("history", history.toString().replace(vodId, vodId2));
                castDialog.video = CastVideo.get(this.activity.binding.name.getText().toString(), this.activity.players.url);
                castDialog.withHistory = true;
                castDialog.show(videoActivity2);
                break;
        }
    }
}
