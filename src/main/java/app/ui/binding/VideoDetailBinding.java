/*
 * Binds one of two different layouts into a single set of final fields: the video screen through
 * bind (layoutType 0) and the live overlay through bindLive (layoutType 1). Each factory finds the
 * children by id and calls the matching constructor, so a field may hold a different widget type
 * depending on the layout. Three fields are Object so they can hold nested bindings in one case
 * and plain widgets in the other. Callers must know which factory built an instance before casting
 * a field or relying on it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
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
import com.qianx624.android.tw.R;

import master.flame.danmaku.ui.widget.DanmakuView;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

import viewbinding.ViewBinding;

import static app.ui.binding.RequiredView.find;

public final class VideoDetailBinding implements ViewBinding {
    /**
     * In layout 0 this is the inflated root. In layout 1 it holds the child ImageView with id
     * rootView, not the root.
     */
    public final View rootView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout infoLayout;
    /**
     * Holds a PlayerViewBinding in layout 0 and a LinearProgressIndicator in layout 1; cast
     * according to layoutType.
     */
    public final Object control;
    public final View danmaku;
    public final TextView durationView;
    /**
     * Holds a RootBinding in layout 0 and a LinearLayout in layout 1.
     */
    public final Object sessionHolder;
    public final TextView nextText;
    public final RecyclerView episodeList;
    /**
     * Despite the names, in layout 0 bottomContainer is the PlayerView, panelContainer a
     * RecyclerView and controlsContainer the IjkVideoView; in layout 1 all three are
     * LinearLayouts.
     */
    public final ViewGroup bottomContainer;
    public final ViewGroup panelContainer;
    public final ViewGroup controlsContainer;
    public final TextView prevText;
    public final TextView name;
    public final TextView errorText;
    public final TextView statusText;
    public final TextView descText;
    /**
     * Holds the FrameLayout with id video in layout 0, and the root itself in layout 1, where
     * getRoot returns it.
     */
    public final FrameLayout containerLayout;

    // Which of the two layouts this binding was built for (0 or 1); decides the root view.
    public final int layoutType;

    public final View refreshView;
    public final ViewGroup scrollContainer;
    public final View actionView;
    /**
     * Holds a ProgressLayout in layout 0 and an ImageView in layout 1.
     */
    public final View progressView;
    public final ViewGroup listContainer;
    public final TextView hintText;
    /**
     * Holds a PlaybackBinding in layout 0 and a LinearProgressIndicator in layout 1.
     */
    public final Object widget;
    public final ImageView posterImage;

    public VideoDetailBinding(View view, TextView textView, TextView textView2, LinearLayout linearLayout, PlayerViewBinding playerViewBinding, DanmakuView danmakuView, TextView textView3, android.support.v4.media.RootBinding mediaHolder, TextView textView4, RecyclerView recyclerView, PlayerView playerView, RecyclerView recyclerView2, IjkVideoView ijkVideoView, TextView textView5, TextView textView6, TextView textView7, ProgressLayout progressLayout, RecyclerView recyclerView3, TextView textView8, RecyclerView recyclerView4, TextView textView9, ImageView imageView, NestedScrollView nestedScrollView, TextView textView10, SwipeRefreshLayout swipeRefreshLayout, FrameLayout frameLayout, PlaybackBinding widgetBinding) {
        // Fixing layoutType at 0 makes getRoot return rootView, which bind fills with the inflated
        // root. The danmaku field gets a DanmakuView here, while layout 1 puts a LinearLayout
        // there.
        this.layoutType = 0;
        this.rootView = view;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.infoLayout = linearLayout;
        this.control = playerViewBinding;
        this.danmaku = danmakuView;
        this.durationView = textView3;
        this.sessionHolder = mediaHolder;
        this.nextText = textView4;
        this.episodeList = recyclerView;
        this.bottomContainer = playerView;
        this.panelContainer = recyclerView2;
        this.controlsContainer = ijkVideoView;
        this.prevText = textView5;
        this.name = textView6;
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
        this.widget = widgetBinding;
    }

    /**
     * Layout 1, where the FrameLayout is the root and is kept in containerLayout. Every final
     * field must still be set, so widgets fill fields named for layout 0, such as progress
     * indicators in control and widget.
     */
    public VideoDetailBinding(FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, LinearProgressIndicator linearProgressIndicator, TextView textView, LinearLayout linearLayout2, RecyclerView recyclerView, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView2, ImageView imageView3, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, LinearLayout linearLayout6, LinearLayout linearLayout7, ImageView imageView4, TextView textView8, TextView textView9, TextView textView10, LinearLayout linearLayout8, ImageView imageView5, LinearProgressIndicator linearProgressIndicator2) {
        // Argument order follows the ids that bindLive passes. For example, the fourth argument is
        // the child with id rootView and the fifth is the child with id control.
        this.layoutType = 1;
        this.containerLayout = frameLayout;
        this.posterImage = imageView;
        this.infoLayout = linearLayout;
        this.rootView = imageView2;
        this.control = linearProgressIndicator;
        this.titleView = textView;
        this.danmaku = linearLayout2;
        this.episodeList = recyclerView;
        this.sessionHolder = linearLayout3;
        this.panelContainer = linearLayout4;
        this.listContainer = linearLayout5;
        this.subtitleView = textView2;
        this.actionView = imageView3;
        this.durationView = textView3;
        this.nextText = textView4;
        this.prevText = textView5;
        this.name = textView6;
        this.errorText = textView7;
        this.bottomContainer = linearLayout6;
        this.controlsContainer = linearLayout7;
        this.progressView = imageView4;
        this.statusText = textView8;
        this.hintText = textView9;
        this.descText = textView10;
        this.scrollContainer = linearLayout8;
        this.refreshView = imageView5;
        this.widget = linearProgressIndicator2;
    }

    public static VideoDetailBinding inflate(LayoutInflater inflater) {
        // Inflates the activity_video layout without a parent and binds it as layout 0. A layout 1
        // binding must come from bindLive on a view that is already inflated.
        return bind(inflater.inflate(R.layout.activity_video, null, false));
    }

    /**
     * Layout 0 (the video screen). The views are looked up in argument order, so the first missing
     * one is named.
     */
    public static VideoDetailBinding bind(View rootView) {
        // Ids do not all match field names: director fills durationView, episode fills
        // episodeList, exo fills bottomContainer, flag fills panelContainer, ijk fills
        // controlsContainer, scroll fills scrollContainer, site fills descText, swipeLayout fills
        // refreshView and video fills containerLayout. The root is not cast here, so any View may
        // be passed.
        return new VideoDetailBinding(rootView, find(rootView, R.id.titleView), find(rootView, R.id.subtitleView),
                find(rootView, R.id.infoLayout), PlayerViewBinding.bind(find(rootView, R.id.control)),
                find(rootView, R.id.danmaku), find(rootView, R.id.director),
                android.support.v4.media.RootBinding.bind(find(rootView, R.id.sessionHolder)),
                find(rootView, R.id.nextText), find(rootView, R.id.episode), find(rootView, R.id.exo),
                find(rootView, R.id.flag), find(rootView, R.id.ijk), find(rootView, R.id.prevText),
                find(rootView, R.id.name), find(rootView, R.id.errorText), find(rootView, R.id.progressLayout),
                find(rootView, R.id.listContainer), find(rootView, R.id.statusText), find(rootView, R.id.actionView),
                find(rootView, R.id.hintText), find(rootView, R.id.posterImage), find(rootView, R.id.scroll),
                find(rootView, R.id.site), find(rootView, R.id.swipeLayout), find(rootView, R.id.video),
                PlaybackBinding.bind(find(rootView, R.id.widget)));
    }

    /**
     * Layout 1 (the live screen's overlay); a root that is not a FrameLayout throws
     * ClassCastException.
     */
    public static VideoDetailBinding bindLive(View rootView) {
        // Here every id matches its field name. The root is passed both as the cast FrameLayout
        // and as the parent searched for each child.
        return new VideoDetailBinding((FrameLayout) rootView, find(rootView, R.id.posterImage),
                find(rootView, R.id.infoLayout), find(rootView, R.id.rootView), find(rootView, R.id.control),
                find(rootView, R.id.titleView), find(rootView, R.id.danmaku), find(rootView, R.id.episodeList),
                find(rootView, R.id.sessionHolder), find(rootView, R.id.panelContainer),
                find(rootView, R.id.listContainer), find(rootView, R.id.subtitleView), find(rootView, R.id.actionView),
                find(rootView, R.id.durationView), find(rootView, R.id.nextText), find(rootView, R.id.prevText),
                find(rootView, R.id.name), find(rootView, R.id.errorText), find(rootView, R.id.bottomContainer),
                find(rootView, R.id.controlsContainer), find(rootView, R.id.progressView),
                find(rootView, R.id.statusText), find(rootView, R.id.hintText), find(rootView, R.id.descText),
                find(rootView, R.id.scrollContainer), find(rootView, R.id.refreshView), find(rootView, R.id.widget));
    }

    @Override
    public final View getRoot() {
        // Example: for a binding made by bindLive, layoutType is 1 and this returns
        // containerLayout, the FrameLayout root. For one made by bind, layoutType is 0 and the
        // default branch returns rootView. Any other value would also take the default branch, but
        // the constructors set only 0 or 1.
        switch (this.layoutType) {
            case 1:
                return this.containerLayout;
            default:
                return this.rootView;
        }
    }
}
