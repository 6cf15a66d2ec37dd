/*
 * Shows a list dialog titled with the video's name over the devices list, posts PostedTask 26 as
 * it is created, and refreshes the list when onListReady delivers found devices; a tap POSTs the
 * video's name and url to the tapped device.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.activity.PostedTask;
import androidx.fragment.app.FragmentActivity;

import app.listener.CallbackTask;
import app.ui.binding.MultiHolder;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.CastVideo;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fragment.EditDialog;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Casts a video to another device: as it opens it scans the LAN for devices, and the one picked gets
 * video (what plays there) with body (the history the player adds) as /action?do=cast.
 */
public class CastDialog extends EditDialog {

    public final FormBody.Builder body = new FormBody.Builder();
    public CastVideo video;
    public boolean withHistory;
    public ArrayAdapter<String> adapter;

    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "CastDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The adapter wraps the inherited devices list itself, so changes onListReady makes to
        // that list appear once notifyDataSetChanged is called.
        adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1, devices);
        App.post(new PostedTask(26, this));
        // which is the tapped row, and since the adapter shows devices directly,
        // devices.get(which) is the device on that row.
        return new MaterialAlertDialogBuilder(requireActivity()).setTitle(video.name).setAdapter(adapter, (dialog, which) -> cast(devices.get(which))).create();
    }

    @Override
    public void onListReady(List found) {
        super.onListReady(found);
        // super has already replaced the contents of devices, so the notify must come after it for
        // the rows to show the new devices.
        adapter.notifyDataSetChanged();
    }

    private void cast(String device) {
        MultiHolder.showProgress(requireActivity());
        body.add("name", video.name).add("url", video.url);
        Request request = new Request.Builder().url("http://" + device + "/action?do=cast").post(body.build()).build();
        // The call runs off the calling thread; its outcome goes to CallbackTask kind 4 with this
        // dialog.
        new OkHttpClient().newCall(request).enqueue(new CallbackTask(4, this));
    }
}
