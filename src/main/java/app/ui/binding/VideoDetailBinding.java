package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import master.flame.danmaku.ui.widget.DanmakuView;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

import viewbinding.ViewBinding;

/**
 * Binds either of two layouts through one set of fields. The field types are kept broad (View,
 * ViewGroup, Object) because the same field holds a different widget in each layout.
 */
public final class VideoDetailBinding implements ViewBinding {
    /**
     * This is the root in layout 0 only. In layout 1 it holds an ImageView, so use getRoot() for
     * the root.
     */
    public final View rootView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout infoLayout;
    /**
     * Holds a PlayerViewBinding in layout 0 and a LinearProgressIndicator in layout 1, so check
     * layoutType before casting.
     */
    public final Object playerHolder;
    public final View danmakuView;
    public final TextView durationView;
    public final Object sessionHolder;
    public final TextView nextText;
    public final RecyclerView episodeList;
    public final ViewGroup bottomContainer;
    public final ViewGroup panelContainer;
    public final ViewGroup controlsContainer;
    public final TextView prevText;
    public final TextView qualityText;
    public final TextView errorText;
    public final TextView statusText;
    public final TextView descText;
    public final FrameLayout containerLayout;

    // Which of the two layouts this binding was built for (0 or 1); decides the root view.
    public final int layoutType;

    public final View refreshView;
    public final ViewGroup scrollContainer;
    public final View actionView;
    public final View progressView;
    public final ViewGroup listContainer;
    public final TextView hintText;
    public final Object extraHolder;
    public final ImageView posterImage;

    /**
     * Layout 0, where the first view is the root. Parameter order does not follow field order; for
     * example, the PlayerView goes to bottomContainer and the IjkVideoView to controlsContainer.
     */
    public VideoDetailBinding(View view, TextView textView, TextView textView2, LinearLayout linearLayout, PlayerViewBinding playerViewBinding, DanmakuView danmakuView, TextView textView3, android.support.v4.media.OoOo0oOoO0Oo0Oo0 mediaHolder, TextView textView4, RecyclerView recyclerView, PlayerView playerView, RecyclerView recyclerView2, IjkVideoView ijkVideoView, TextView textView5, TextView textView6, TextView textView7, ProgressLayout progressLayout, RecyclerView recyclerView3, TextView textView8, RecyclerView recyclerView4, TextView textView9, ImageView imageView, NestedScrollView nestedScrollView, TextView textView10, SwipeRefreshLayout swipeRefreshLayout, FrameLayout frameLayout, WidgetBinding widgetBinding) {
        this.layoutType = 0;
        this.rootView = view;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.infoLayout = linearLayout;
        this.playerHolder = playerViewBinding;
        this.danmakuView = danmakuView;
        this.durationView = textView3;
        this.sessionHolder = mediaHolder;
        this.nextText = textView4;
        this.episodeList = recyclerView;
        this.bottomContainer = playerView;
        this.panelContainer = recyclerView2;
        this.controlsContainer = ijkVideoView;
        this.prevText = textView5;
        this.qualityText = textView6;
        this.errorText = textView7;
        this.progressView = progressLayout;
        this.listContainer = recyclerView3;
        this.statusText = textView8;
        this.actionView = recyclerView4;
        this.hintText = textView9;
        this.posterImage = imageView;
        this.scrollContainer = nestedScrollView;
        this.descText = textView10;
        this.refreshView = swipeRefreshLayout;
        this.containerLayout = frameLayout;
        this.extraHolder = widgetBinding;
    }

    /**
     * Layout 1, where the FrameLayout is the root and is kept in containerLayout. Every final
     * field must still be set, so widgets fill fields named for layout 0, such as progress
     * indicators in playerHolder and extraHolder.
     */
    public VideoDetailBinding(FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, LinearProgressIndicator linearProgressIndicator, TextView textView, LinearLayout linearLayout2, RecyclerView recyclerView, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView2, ImageView imageView3, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, LinearLayout linearLayout6, LinearLayout linearLayout7, ImageView imageView4, TextView textView8, TextView textView9, TextView textView10, LinearLayout linearLayout8, ImageView imageView5, LinearProgressIndicator linearProgressIndicator2) {
        this.layoutType = 1;
        this.containerLayout = frameLayout;
        this.posterImage = imageView;
        this.infoLayout = linearLayout;
        this.rootView = imageView2;
        this.playerHolder = linearProgressIndicator;
        this.titleView = textView;
        this.danmakuView = linearLayout2;
        this.episodeList = recyclerView;
        this.sessionHolder = linearLayout3;
        this.panelContainer = linearLayout4;
        this.listContainer = linearLayout5;
        this.subtitleView = textView2;
        this.actionView = imageView3;
        this.durationView = textView3;
        this.nextText = textView4;
        this.prevText = textView5;
        this.qualityText = textView6;
        this.errorText = textView7;
        this.bottomContainer = linearLayout6;
        this.controlsContainer = linearLayout7;
        this.progressView = imageView4;
        this.statusText = textView8;
        this.hintText = textView9;
        this.descText = textView10;
        this.scrollContainer = linearLayout8;
        this.refreshView = imageView5;
        this.extraHolder = linearProgressIndicator2;
    }

    @Override
    public final View getRoot() {
        // Any value other than 1 falls back to rootView. The constructors only ever set 0 or 1.
        switch (this.layoutType) {
            case 1:
                return this.containerLayout;
            default:
                return this.rootView;
        }
    }
}
