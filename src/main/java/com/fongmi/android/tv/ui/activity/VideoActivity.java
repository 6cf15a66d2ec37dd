package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.media3.ui.PlayerView;

import action.PlayerActions;

import app.gesture.GestureHelper;
import app.gesture.GestureListener;
import app.image.PictureInPictureHelper;
import app.image.SleepTimer;
import app.listener.VideoClickHandler;
import app.dao.HistoryDao;
import app.listener.VideoTouchListener;
import app.player.Players;
import app.task.TaskDispatcher;
import app.ui.binding.PlayerControlBinding;
import app.ui.binding.PlayerViewBinding;
import app.ui.binding.VideoDetailBinding;
import app.ui.dialog.SheetController;
import app.ui.dialog.TimerDialog;
import app.ui2.BaseActivity;
import app.upnp2.DeviceDialog;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.db.AppDatabase;

import host.ActivityHost;

import player.Item;

import settings.DanmakuSettings;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;
import viewbinding.ViewBinding;

public class VideoActivity extends BaseActivity implements ActivityHost, GestureListener, Item.Source {

    public VideoDetailBinding binding;
    public DanmakuSettings danmakuSettings = new DanmakuSettings();
    public Players players;
    public History history;
    public GestureHelper gestureHelper;
    public IjkVideoView videoView;
    public PictureInPictureHelper pip = new PictureInPictureHelper();
    public PlayerControlBinding clock;
    public Item item = new Item();

    /**
     * Opens the player for one item: key names its source, id the item to play.
     */
    public static void start(Activity activity, String key, String id, String name, String pic) {
        // The history key joins key and id, so these two extras together pick the stored history.
        activity.startActivity(new Intent(activity, VideoActivity.class).putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic));
    }

    @Override
    public ViewBinding getBinding() {
        // Kept in the field that initViews and control() read.
        return binding = VideoDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * The extras give the item's history (the stored one of key and id, else a new one), its title
     * and the URL it plays; as it plays, the history is stored. Gestures on the video; a touch on
     * the player shows the controls. The control's label opens the video info, the title casts the
     * video to a device of the app, a long press on it to a DLNA renderer. The settings button sizes
     * the subtitles, live while its slider moves, the danmaku button loads the danmaku of the
     * "danmaku" extra, and the timer starts a 30-minute sleep timer. The video view's place is the
     * picture-in-picture source, and the top bar's last text a clock that runs once the controls
     * show.
     */
    @Override
    public void initViews() {
        players = new Players(this);
        // For example, key "site" and id "u" give "site@@@u". A missing extra joins as the text
        // "null".
        String key = getIntent().getStringExtra("key") + "@@@" + getIntent().getStringExtra("id");
        // A stored history keeps its own name and picture. Only a new one takes them from the
        // extras.
        history = History.find(key);
        if (history == null) {
            history = new History();
            history.setKey(key);
            history.setVodName(getIntent().getStringExtra("name"));
            history.setVodPic(getIntent().getStringExtra("pic"));
        }
        // The title always comes from the extras, even when a stored history was found.
        binding.name.setText(getIntent().getStringExtra("name"));
        // The id is the URL it plays: the push agent's, or a detail episode's.
        ((PlayerView) binding.bottomContainer).setPlayer(players.exoPlayer);
        // Without an id nothing plays and the history is not stored.
        if (getIntent().getStringExtra("id") != null) {
            players.play(getIntent().getStringExtra("id"));
            new HistoryDao(AppDatabase.get()).insert(history);
        }
        videoView = (IjkVideoView) binding.controlsContainer;
        // Runs after every layout change, so picture-in-picture always starts from the video
        // view's current place on screen.
        videoView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> pip.updateSourceRect(this, v));
        gestureHelper = new GestureHelper(this, this);
        binding.containerLayout.setOnTouchListener(new VideoTouchListener(this, 0));
        binding.bottomContainer.setOnTouchListener(new VideoTouchListener(this, 1));
        control().label.setOnClickListener(new VideoClickHandler(this, 0));
        binding.name.setOnClickListener(new VideoClickHandler(this, 1));
        // The item reads its URL and name from this activity, through getUrl and getName.
        item.source = this;
        // The item reports play-state changes through updateState.
        item.controller = this::updateState;
        binding.name.setOnLongClickListener(v -> {
            new DeviceDialog(this, item).show();
            // Returning true consumes the long press, so the title's click handler does not also
            // run on release.
            return true;
        });
        control().settingsButton.setOnClickListener(v -> {
            SheetController sheet = new SheetController(this);
            sheet.posted = true;
            sheet.showDialog();
        });
        control().danmakuButton.setOnClickListener(v -> App.post(new TaskDispatcher(this, getIntent().getStringExtra("danmaku"), 19)));
        // Shows the time as hours and minutes, for example 21:05, in the top bar's last text.
        clock = new PlayerControlBinding().setFormat("HH:mm").setViews(control().action.infoText12);
        control().action.infoText1.setOnClickListener(v -> {
            // 30 × 60 × 1000 = 1,800,000 ms, which is 30 minutes.
            SleepTimer.start(30 * 60 * 1000L);
            new TimerDialog(this).show();
        });
    }

    /** Leaving the screen while a video plays enters picture-in-picture at the video's size. */
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Enters at the video's current width and height, whatever its play state.
        pip.enter(this, players.exoPlayer.getVideoSize().width, players.exoPlayer.getVideoSize().height, 0);
    }

    /**
     * Every control view is reached through this cast of binding.control.
     */
    private PlayerViewBinding control() {
        return (PlayerViewBinding) binding.control;
    }

    /** What a DLNA renderer plays: the player's URL, under the title. */
    @Override
    public String getUrl() {
        return players.url;
    }

    @Override
    public String getName() {
        // This is the title from the "name" extra, which is what a renderer shows.
        return binding.name.getText().toString();
    }

    /** The player actions of the picture-in-picture buttons and the sleep timer. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAction(String action) {
        switch (action) {
            case PlayerActions.PREVIOUS:
                players.exoPlayer.seekToPrevious();
                break;
            case PlayerActions.PAUSE:
                players.exoPlayer.pause();
                break;
            case PlayerActions.PLAY:
                players.exoPlayer.play();
                break;
            case PlayerActions.NEXT:
                players.exoPlayer.seekToNext();
                break;
        }
        // Runs for any action, known or not, so the button and the picture-in-picture actions
        // follow the player's real state.
        updateState();
    }

    /** Shows the play position. */
    public void updateProgress() {
        // formatElapsedTime takes seconds. A position of 83500 becomes 83 and shows as 01:23.
        control().timeText.setText(DateUtils.formatElapsedTime(players.getPosition() / 1000));
    }

    /** Shows whether it plays, here and in the picture-in-picture actions. */
    public void updateState() {
        control().playButton.setActivated(players.exoPlayer.isPlaying());
        // The picture-in-picture actions show play or pause to match the play button.
        pip.updateActions(this, players.exoPlayer.isPlaying());
    }

    /**
     * Each touch shows the controls and starts the clock again.
     */
    public void onTouched() {
        control().getRoot().setVisibility(View.VISIBLE);
        clock.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released when the screen goes, and the clock's timer is cancelled so it
        // stops updating.
        players.exoPlayer.release();
        clock.cancelTimer();
    }

    /**
     * The player's subtitles take the size, in sp.
     */
    @Override
    public void setSubtitle(int size) {
        ((PlayerView) binding.bottomContainer).getSubtitleView().setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
