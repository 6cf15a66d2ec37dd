/*
 * Handles two click actions on the video player screen, chosen by type. Type 0 shows an info
 * dialog with the current title, request headers and URL, and any other value opens a cast dialog
 * for the current history entry. For casting, the vod id is first rewritten into an address
 * another device can fetch, then swapped into the serialized history sent with the dialog.
 */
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

    public VideoClickHandler(VideoActivity videoActivity, int type) {
        this.type = type;
        this.activity = videoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VideoActivity videoActivity = this.activity;
                // The dialog takes the player label's text, the player's headers and its url
                // before it is shown.
                androidx.appcompat.widget.InfoDialog infoDialog = new androidx.appcompat.widget.InfoDialog((BaseActivity) videoActivity);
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
                String castVodId = history.getVodId();
                // Rewrite local paths and loopback addresses so the receiving device can reach them
                if (castVodId.startsWith("/")) {
                    // A path under the storage root becomes server-relative: with root /sdcard and
                    // id /sdcard/Movies/a.mp4, the result is the server address followed by
                    // /file/Movies/a.mp4.
                    castVodId = Server.instance.getAddress(false) + "/file" + castVodId.replace(Storage.getRootPath(), "");
                }
                // File URIs are served the same way, from their path.
                if (castVodId.startsWith("file")) {
                    castVodId = Server.instance.getAddress(false) + "/file" + Uri.parse(castVodId).getPath().replace(Storage.getRootPath(), "");
                }
                // Links through the local proxy on port 7777 are unwrapped to their "url" query
                // parameter, where they have one.
                if (castVodId.startsWith("http://127.0.0.1:7777")) {
                    String url = Uri.parse(castVodId).getQueryParameter("url");
                    if (url != null) castVodId = url;
                }
                // Any remaining loopback host is replaced with the value of
                // OoOoO0OoO0o0oOoO_2.lanIp().
                if (castVodId.contains("127.0.0.1")) {
                    castVodId = castVodId.replace("127.0.0.1", OoOoO0OoO0o0oOoO_2.lanIp());
                }
                // Every occurrence of the original vod id in the history's string form is
                // replaced, so when no rewrite applied the history is sent unchanged.
                castDialog.body.add("history", history.toString().replace(vodId, castVodId));
                castDialog.video = CastVideo.get(this.activity.binding.name.getText().toString(), this.activity.players.url);
                castDialog.withHistory = true;
                castDialog.show(videoActivity2);
                break;
        }
    }
}
