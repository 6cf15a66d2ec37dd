/*
 * Gives typed final fields for the views of the live playback layout. inflate builds the view tree
 * and hands it to bind. bind looks up each child by id and passes the children to the constructor,
 * together with nested bindings built for the control, mediaHolder and widget children. getRoot
 * returns the outer FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.qianx624.android.tw.R;

import controls.ControlPanel;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

import viewbinding.ViewBinding;

import static app.ui.binding.RequiredView.find;

public final class PlayerBinding implements ViewBinding {
    public final PlayerView videoView;
    public final RecyclerView listView;
    public final IjkVideoView playerView;
    public final LinearLayout controlsLayout;
    public final FrameLayout fullscreenLayout;
    public final VideoDetailBinding contentHolder;
    public final View overlayView;
    public final RecyclerView sideList;
    public final android.support.v4.media.RootBinding mediaHolder;
    public final FrameLayout rootLayout;
    public final ControlPanel control;

    /**
     * Arguments come in a different order from the fields. Despite the names, videoView receives
     * the PlayerView and playerView receives the IjkVideoView, so match by type, not by name.
     */
    public PlayerBinding(FrameLayout frameLayout, RecyclerView recyclerView, ControlPanel controlPanel, android.support.v4.media.RootBinding mediaHolder, View view, PlayerView playerView, RecyclerView recyclerView2, IjkVideoView ijkVideoView, LinearLayout linearLayout, FrameLayout frameLayout2, VideoDetailBinding videoDetailBinding) {
        this.rootLayout = frameLayout;
        this.sideList = recyclerView;
        this.control = controlPanel;
        this.mediaHolder = mediaHolder;
        this.overlayView = view;
        this.videoView = playerView;
        this.listView = recyclerView2;
        this.playerView = ijkVideoView;
        this.controlsLayout = linearLayout;
        this.fullscreenLayout = frameLayout2;
        this.contentHolder = videoDetailBinding;
    }

    public static PlayerBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return bind(inflater.inflate(R.layout.activity_live, null, false));
    }

    public static PlayerBinding bind(View rootView) {
        // The root itself must be a FrameLayout or the cast throws ClassCastException. The widget
        // child is bound as layout 1 through bindLive, so contentHolder.getRoot() returns that
        // widget child.
        return new PlayerBinding((FrameLayout) rootView, find(rootView, R.id.channel),
                ControlPanel.bind(find(rootView, R.id.control)),
                android.support.v4.media.RootBinding.bind(find(rootView, R.id.mediaHolder)),
                find(rootView, R.id.divide), find(rootView, R.id.exo), find(rootView, R.id.group), find(rootView, R.id.ijk),
                find(rootView, R.id.controlsLayout), find(rootView, R.id.video),
                VideoDetailBinding.bindLive(find(rootView, R.id.widget)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
