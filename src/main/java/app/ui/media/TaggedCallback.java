/*
 * Casts one target object to whatever type each callback needs and forwards the call to it. The
 * class implements callback interfaces from Media3, OkHttp, Jsoup, lifecycle and input content,
 * and each instance holds a kind code and a target object fixed at construction. An instance only
 * works for the methods that match its target's runtime type. accept, invoke(Object) and onChanged
 * branch on kind, and the other methods ignore it. The longest path, onChanged, takes a loaded
 * Result and uses it to fill either a detail screen or a fragment's category tabs.
 */
package app.ui.media;

import androidx.core.view.inputmethod.InputConnectionCompat;
import core.PermissionTask;

import tree.PermissionHost;

import app.ui.binding.MultiHolder;

import vod.TypeFragment;
import vod.VodFragment;

import android.content.ClipData;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.CompatWrapper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Gav1Decoder;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.DetailActivity;
import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.qianx624.android.tw.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listener.EventCallback;

import com.google.common.collect.ImmutableList;

import compat.ContentBuilder;
import androidx.core.view.ViewCompat;

import content.ContentCommitListener;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import androidx.media3.common.util.LambdaSteps;

/**
 * One callback object for many interfaces: {@code kind} selects the behaviour and
 * {@code target} is the object it acts on.
 */
public final class TaggedCallback implements ListenerSet.Event, EventCallback, ListenerSet.IterationFinishedEvent, DecoderOutputBuffer.Owner, TrackSelectionUtil.AdaptiveTrackSelectionFactory, Consumer, Observer, ContentCommitListener, EventListener.Factory, NodeVisitor {
    /**
     * Object that every callback acts on; the type it must have depends on which method is called,
     * and a mismatch ends in ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in accept, invoke(Object) and onChanged; any value without its own case
     * falls to that switch's default branch.
     */
    public final int kind;

    /**
     * Neither argument is checked, so a null target only fails later, when a callback calls a
     * method on it.
     */
    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 10 passes the value with target to LambdaSteps.invoke under the name
        // lambda$parseAndWriteToOutput$0; every other kind treats target as an ImmutableList
        // builder and appends the value as a CuesWithTiming, so cues collect in arrival order.
        switch (this.kind) {
            case 10:
                LambdaSteps.invoke(this.target, "lambda$parseAndWriteToOutput$0", obj);
                return;
            default:
                ((ImmutableList.Builder) this.target).add((CuesWithTiming) obj);
                return;
        }
    }

    /**
     * Forwards target, the index, the track group and the int array to a static
     * DefaultTrackSelector method named lambda$selectImageTrack$4, and returns its result as an
     * unchecked List.
     */
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        return (List) LambdaSteps.invokeStatic(DefaultTrackSelector.class, "lambda$selectImageTrack$4", this.target, i, trackGroup, iArr);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return (ExoTrackSelection) LambdaSteps.invoke(this.target, "lambda$createTrackSelections$0", definition);
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 1 reports target to the listener as Tracks; any other kind reports it as
        // MediaMetadata, so target must match the kind chosen.
        switch (this.kind) {
            case 1:
                ((Player.Listener) obj).onTracksChanged((Tracks) this.target);
                return;
            default:
                ((Player.Listener) obj).onMediaMetadataChanged((MediaMetadata) this.target);
                return;
        }
    }

    /**
     * Wraps the flag set in Player.Events and reports target as the player those events belong to.
     */
    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        ((Player.Listener) obj).onEvents((SimpleBasePlayer) this.target, new Player.Events(flagSet));
    }

    /**
     * Leaving a node does nothing; text is gathered only on entry, in head.
     */
    @Override
    public final void tail(Node node, int i) {
    }

    public final void onDefaultDisplayChanged(Display display) {
        LambdaSteps.invoke(this.target, "updateDefaultDisplayRefreshRateParams", display);
    }

    /**
     * Returns the buffer to the decoder held in target; the cast assumes every buffer passed here
     * is a VideoDecoderOutputBuffer.
     */
    @Override // androidx.media3.decoder.DecoderOutputBuffer.Owner
    public final void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        ((Gav1Decoder) this.target).releaseOutputBuffer((VideoDecoderOutputBuffer) decoderOutputBuffer);
    }

    /**
     * Converts a time in microseconds to a sample number using the stream metadata in target.
     */
    public final long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }

    @Override
    public final void onChanged(Object obj) {
        // z starts true; in the empty case it ends true only when the screen should finish, and in
        // the loaded case it ends true only when the vod has flags. i is the episode list
        // visibility, where 0 means visible.
        boolean z = true;
        int i = 0;
        switch (this.kind) {
            case 12:
                DetailActivity detailActivity = (DetailActivity) this.target;
                Result result = (Result) obj;
                // An empty result finishes the screen only when it was started for a result by an
                // activity whose short class name contains CollectActivity; otherwise the progress
                // layout is set to state 3.
                if (result.getList().isEmpty()) {
                    if (detailActivity.getCallingActivity() == null || !detailActivity.getCallingActivity().getShortClassName().contains("CollectActivity")) {
                        z = false;
                    }
                    if (z) {
                        detailActivity.finish();
                    } else {
                        ((ProgressLayout) detailActivity.binding.progressLayout).setState(3);
                    }
                } else {
                    // Only the first item of the list is shown, and the intent's name and pic
                    // extras are passed to the name and picture getters.
                    Vod vod = result.getList().get(0);
                    ((ProgressLayout) detailActivity.binding.progressLayout).setState(1);
                    ((TextView) detailActivity.binding.name).setText(vod.getVodName(detailActivity.getIntent().getStringExtra("name")));
                    detailActivity.setText((TextView) detailActivity.binding.site, R.string.detail_site, core.SiteConfig.instance.getSite(detailActivity.getIntent().getStringExtra("key")).getName());
                    // Content and director arrive as HTML and are converted to plain text before
                    // display; the content field passes 0 where the other fields pass a label
                    // string resource.
                    detailActivity.setText((TextView) detailActivity.binding.content, 0, Html.fromHtml(vod.getVodContent()).toString());
                    detailActivity.setText((TextView) detailActivity.binding.director, R.string.detail_director, Html.fromHtml(vod.getVodDirector()).toString());
                    PermissionTask.loadImage(vod.getVodName(), vod.getVodPic(detailActivity.getIntent().getStringExtra("pic")), (ShapeableImageView) detailActivity.binding.pic, ImageView.ScaleType.CENTER, true);
                    detailActivity.flagAdapter.addAll(vod.getVodFlags());
                    // A saved History for this key is reused; otherwise a new one is built from
                    // the current vod, with its episode looked up from the flags.
                    History history = History.find(detailActivity.getHistoryKey());
                    detailActivity.history = history;
                    if (history == null) {
                        history = new History();
                        history.setKey(detailActivity.getHistoryKey());
                        history.setCid(config.ConfigStore.getCid());
                        history.setVodPic(vod.getVodPic());
                        history.setVodName(vod.getVodName());
                        history.findEpisode(vod.getVodFlags());
                    }
                    // Assigned a second time so that the screen holds the newly built History when
                    // none was found.
                    detailActivity.history = history;
                    // A non-empty mark extra replaces the remarks on the in-memory history.
                    if (!TextUtils.isEmpty(detailActivity.getIntent().getStringExtra("mark"))) {
                        detailActivity.history.setVodRemarks(detailActivity.getIntent().getStringExtra("mark"));
                    }
                    // Here z means the vod has at least one flag. With no flags, the flag list is
                    // hidden (8 is View.GONE) and a StateEvent(2, 0, -1) is posted on the default
                    // EventBus.
                    if (vod.getVodFlags().isEmpty()) {
                        z = false;
                    }
                    ((RecyclerView) detailActivity.binding.flag).setVisibility(z ? 0 : 8);
                    if (!z) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new event.StateEvent(2, 0, -1));
                    } else {
                        // The history's saved flag is selected first. With reverse sort, each
                        // flag's episode list is reversed in place, and the active flag's episodes
                        // are then loaded and scrolled to the adapter's scroll position.
                        detailActivity.selectFlag(detailActivity.history.getFlag());
                        if (detailActivity.history.isRevSort()) {
                            for (Flag flag : (List<Flag>) detailActivity.flagAdapter.items) {
                                Collections.reverse(flag.getEpisodes());
                            }
                            com.fongmi.android.tv.ui.adapter.ItemAdapter flagAdapter = detailActivity.flagAdapter;
                            List<Episode> episodes = ((Flag) flagAdapter.items.get(flagAdapter.getActivatedIndex())).getEpisodes();
                            // i stays 0 (View.VISIBLE) unless the active flag has no episodes; in
                            // that case 8 hides the list.
                            if (episodes.isEmpty()) {
                                i = 8;
                            }
                            ((RecyclerView) detailActivity.binding.episode).setVisibility(i);
                            detailActivity.episodeAdapter.addAll(episodes);
                            ((RecyclerView) detailActivity.binding.episode).scrollToPosition(detailActivity.episodeAdapter.getScrollPosition());
                        }
                    }
                }
                // The message is shown in both the empty case and the loaded case.
                MultiHolder.showToast(result.getMsg());
                return;
            // Kind 14 hands the result directly to the TypeFragment in target.
            case 14:
                ((TypeFragment) this.target).onResult((Result) obj);
                return;
            default:
                // Any other kind stores the result on a VodFragment and builds its category tabs
                // from it.
                VodFragment fragment = (VodFragment) this.target;
                Result result2 = (Result) obj;
                fragment.result = result2;
                com.fongmi.android.tv.ui.adapter.ItemAdapter adapter = fragment.typeAdapter;
                ArrayList arrayList = new ArrayList();
                // Each type receives the filter list stored under its id, but only when the
                // filters map contains that key.
                for (com.fongmi.android.tv.bean.Class type : result2.getTypes()) {
                    if (result2.getFilters().containsKey(type.getTypeId())) {
                        type.setFilters(result2.getFilters().get(type.getTypeId()));
                    }
                }
                // When no home site is configured, a new Site is used, and its categories decide
                // which types are kept.
                Site site = core.SiteConfig.instance.home;
                if (site == null) {
                    site = new Site();
                }
                // Types are kept in the order of the site's category names, matched on type name,
                // and types that match none are dropped. For example, categories [Movie, TV] with
                // types [TV, Movie, Anime] give [Movie, TV]. A name that appears twice in the
                // categories adds its type twice.
                for (String str : site.getCategories()) {
                    for (com.fongmi.android.tv.bean.Class type : result2.getTypes()) {
                        if (str.equals(type.getTypeName())) {
                            arrayList.add(type);
                        }
                    }
                }
                result2.setTypes(arrayList);
                // The types are appended after any items the adapter already holds; existing items
                // are not replaced.
                adapter.items.addAll(result2.getTypes());
                // A non-empty video list adds a tab with id home at position 0.
                if (result2.getList().size() > 0) {
                    List list = adapter.items;
                    com.fongmi.android.tv.bean.Class home = new com.fongmi.android.tv.bean.Class();
                    home.setTypeName(PermissionTask.getString(R.string.vod_home));
                    home.setTypeId("home");
                    list.add(0, home);
                }
                // The first tab, which is home when one was added, starts out activated.
                if (adapter.items.size() > 0) {
                    ((com.fongmi.android.tv.bean.Class) adapter.items.get(0)).setActivated(true);
                }
                // The type adapter and the pager adapter are both refreshed before page 0 is
                // selected.
                adapter.notifyDataSetChanged();
                fragment.binding.pager.getAdapter().notifyDataSetChanged();
                fragment.setPage(0);
                fragment.binding.progressLayout.progressBar.setVisibility(View.GONE);
                // The empty view shows only when no tabs were produced, for example when no
                // category name matched and the video list was empty.
                fragment.binding.empty.setVisibility(fragment.typeAdapter.getItemCount() == 0 ? 0 : 8);
                return;
        }
    }

    @Override
    public final EventListener create(Call call) {
        // Each call receives the same listener object, the one held in target.
        return (EventListener) this.target;
    }

    /**
     * On API 25 or newer, when the flags ask for read-URI permission, permission is requested
     * first and a failure rejects the content by returning false.
     */
    public final boolean commitContent(CompatWrapper content, int flags, Bundle bundle) {
        View view = (View) this.target;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputContentHolder) content.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) ((InputContentHolder) content.impl).getInputContentInfo();
            // The extras bundle is copied rather than changed in place, so the caller's bundle is
            // left as it was; the content info is then stored in the copy under the androidx extra
            // key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // The content URI and description become a single-item ClipData, which is passed to the
        // builder with source code 2 together with the link URI and extras.
        ClipData clipData = new ClipData(((InputContentHolder) content.impl).getDescription(), new ClipData.Item(((InputContentHolder) content.impl).getContentUri()));
        InputContentHolder holder = (InputContentHolder) content.impl;
        CompatWrapper builder = new CompatWrapper(clipData, 2);
        ((ContentBuilder) builder.impl).setLinkUri(holder.getLinkUri());
        ((ContentBuilder) builder.impl).setExtras(bundle);
        // performReceiveContent returns the part the view did not consume; null means the view
        // took everything, and that is reported as true.
        if (ViewCompat.performReceiveContent(view, ((ContentBuilder) builder.impl).build()) == null) {
            return true;
        }
        return false;
    }

    @Override
    public final void head(Node node, int i) {
        // Entering each node appends that node's text to the StringBuilder in target through
        // PermissionHost.
        PermissionHost.appendText(node, (StringBuilder) this.target);
    }
}
