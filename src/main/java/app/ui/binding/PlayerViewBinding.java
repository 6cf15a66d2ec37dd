/*
 * Collects the player screen's views from an already inflated RelativeLayout root. These include a
 * cover image, top and bottom bars, playback and navigation buttons, a surface container, an
 * episode list, a danmaku container, a seek view and time labels. bind looks each view up by id
 * and wraps two sub-views, action and controlsBinding, in their own nested bindings. It then
 * passes everything to the constructor, whose final fields stay fixed for the binding's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.qianx624.android.tw.R;

import viewbinding.ViewBinding;

import static app.ui.binding.RequiredView.find;

public final class PlayerViewBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * A nested binding built by PlayerInfoBinding.bind over the view with id action, so its views
     * are reached through this object rather than as direct fields.
     */
    public final PlayerInfoBinding action;
    public final ImageView coverImage;
    public final LinearLayout topBar;
    public final LinearLayout bottomBar;
    public final ImageView lockButton;
    public final LinearLayout leftPanel;
    public final ImageView playButton;
    public final ImageView prevButton;
    public final ImageView nextButton;
    public final ImageView rewindButton;
    public final ImageView forwardButton;
    public final ImageView fullscreenButton;
    public final FrameLayout surfaceContainer;
    public final RecyclerView episodeList;
    public final ImageView settingsButton;
    public final ImageView danmakuButton;
    public final FrameLayout danmakuContainer;
    /**
     * A nested binding over the view with id controlsBinding, built by PlayerControlBinding.bind
     * in the same way as action.
     */
    public final PlayerControlBinding controlsBinding;
    public final CustomSeekView seekView;
    public final ImageView speedButton;
    /**
     * Filled from the constructor's titleText parameter, which bind takes from the view with id
     * label.
     */
    public final TextView label;
    public final TextView durationText;
    public final TextView timeText;
    public final LinearLayout bottomControls;

    /**
     * Takes the views by position. Many parameters share a type, such as the eleven ImageView
     * ones, so two swapped arguments still compile yet bind the wrong views; the order here must
     * track the order in bind.
     */
    public PlayerViewBinding(RelativeLayout root, PlayerInfoBinding infoBinding, ImageView coverImage, LinearLayout topBar, LinearLayout bottomBar, ImageView lockButton, LinearLayout leftPanel, ImageView playButton, ImageView prevButton, ImageView nextButton, ImageView rewindButton, ImageView forwardButton, ImageView fullscreenButton, FrameLayout surfaceContainer, RecyclerView episodeList, ImageView settingsButton, ImageView danmakuButton, FrameLayout danmakuContainer, PlayerControlBinding controlsBinding, CustomSeekView seekView, ImageView speedButton, TextView titleText, TextView durationText, TextView timeText, LinearLayout bottomControls) {
        this.root = root;
        this.action = infoBinding;
        this.coverImage = coverImage;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.lockButton = lockButton;
        this.leftPanel = leftPanel;
        this.playButton = playButton;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.fullscreenButton = fullscreenButton;
        this.surfaceContainer = surfaceContainer;
        this.episodeList = episodeList;
        this.settingsButton = settingsButton;
        this.danmakuButton = danmakuButton;
        this.danmakuContainer = danmakuContainer;
        this.controlsBinding = controlsBinding;
        this.seekView = seekView;
        this.speedButton = speedButton;
        this.label = titleText;
        this.durationText = durationText;
        this.timeText = timeText;
        this.bottomControls = bottomControls;
    }

    /**
     * Looks the views up in argument order; a root that is not a RelativeLayout throws
     * ClassCastException.
     */
    public static PlayerViewBinding bind(View rootView) {
        // The two nested bind calls run as arguments are evaluated, so a failure inside either one
        // surfaces from this method before any PlayerViewBinding exists.
        return new PlayerViewBinding((RelativeLayout) rootView, PlayerInfoBinding.bind(find(rootView, R.id.action)),
                find(rootView, R.id.coverImage), find(rootView, R.id.topBar), find(rootView, R.id.bottomBar),
                find(rootView, R.id.lockButton), find(rootView, R.id.leftPanel), find(rootView, R.id.playButton),
                find(rootView, R.id.prevButton), find(rootView, R.id.nextButton), find(rootView, R.id.rewindButton),
                find(rootView, R.id.forwardButton), find(rootView, R.id.fullscreenButton),
                find(rootView, R.id.surfaceContainer), find(rootView, R.id.episodeList),
                find(rootView, R.id.settingsButton), find(rootView, R.id.danmakuButton),
                find(rootView, R.id.danmakuContainer), PlayerControlBinding.bind(find(rootView, R.id.controlsBinding)),
                find(rootView, R.id.seekView), find(rootView, R.id.speedButton), find(rootView, R.id.label),
                find(rootView, R.id.durationText), find(rootView, R.id.timeText), find(rootView, R.id.bottomControls));
    }

    @Override
    public final View getRoot() {
        // Returns the RelativeLayout that bind received, the same object passed in as rootView.
        return root;
    }
}
