package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fongmi.android.tv.bean.CastVideo;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import okhttp3.FormBody;

/**
 * Casts a video to another device: video is what plays there, body the form sent with it (the
 * history when withHistory).
 */
public class CastDialog extends AppCompatDialogFragment {

    public final FormBody.Builder body = new FormBody.Builder();
    public CastVideo video;
    public boolean withHistory;

    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "CastDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireActivity()).setTitle(video.name).create();
    }
}
