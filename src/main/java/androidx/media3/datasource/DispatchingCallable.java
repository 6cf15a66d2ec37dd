/*
 * Runs one of several deferred tasks chosen by an integer kind, casting the stored target and
 * argument to the types that task expects. Kinds 0 and 1 pass a byte array or a Uri to bitmap
 * loader steps. Kind 2 rebuilds a channel's URL for catch-up playback from an EPG entry. Kind 3
 * loads a live source's jar, then parses and tidies its groups of channels. Kinds 4, 5 and any
 * other value run a Spider with a list, hash map or map. The fields are final, so an instance
 * performs the same task every time it is called.
 */
package androidx.media3.datasource;

import android.net.Uri;

import androidx.lifecycle.OoOoO0OoO0o0oOoO_2;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.EpgData;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.quickjs.crawler.Spider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import source.SourceManager;

import parser.LiveParser;

import org.json.JSONException;

public final class DispatchingCallable implements Callable {
    /**
     * Selects the branch in call(); any value other than 0 to 5 falls through to the map-based
     * Spider run.
     */
    public final int kind;
    public final Object target;
    /**
     * Its type depends on kind, and a mismatch makes call() throw ClassCastException.
     */
    public final Object argument;

    public DispatchingCallable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object call() throws JSONException {
        switch (this.kind) {
            case 0:
                return DataSourceBitmapLoaderSteps.decodeBitmap((DataSourceBitmapLoader) this.target, (byte[]) this.argument);
            case 1:
                return DataSourceBitmapLoaderSteps.loadBitmap((DataSourceBitmapLoader) this.target, (Uri) this.argument);
            case 2:
                Channel channel = (Channel) this.target;
                EpgData epgData = (EpgData) this.argument;
                // The message is cleared and the source manager reset before the URL is replaced.
                channel.setMsg(null);
                SourceManager.INSTANCE.reset();
                // The new URL is the catch-up format applied to the channel's current value and
                // the given EPG data.
                channel.setUrl(channel.getCatchup().format(channel.getCurrent(), epgData));
                return channel;
            case 3:
                permission.PermissionTask task = (permission.PermissionTask) this.target;
                Live live = (Live) this.argument;
                // Throws NullPointerException when the target is null, though the task is not used
                // afterwards.
                Objects.requireNonNull(task);
                manager.LoaderManager loaderManager = registry.Registry.loaderManager;
                String jar = live.getJar();
                // The jar loader is created lazily and kept on the shared registry loader manager,
                // so later calls reuse it.
                if (loaderManager.jarLoader == null) {
                    loaderManager.jarLoader = new loader.JarLoader(7);
                }
                loaderManager.jarLoader.load(OoOoO0OoO0o0oOoO_2.jarKey(jar), jar);
                // The current jar is recorded only after load returns.
                loaderManager.jarLoader.current = jar;
                Pattern pattern = LiveParser.PATTERN;
                // Parsing happens only when the live has no groups yet; an already parsed live
                // skips straight to removing empty groups.
                if (live.getGroups().size() <= 0) {
                    if (live.getType() == 0) {
                        LiveParser.parse(live, LiveParser.getText(live.getUrl(), live.getHeaders()));
                    }
                    // Type 1 text is read as an array of groups whose channels are then linked
                    // back to this live.
                    if (live.getType() == 1) {
                        live.getGroups().addAll(Group.arrayFrom(LiveParser.getText(live.getUrl(), live.getHeaders())));
                        for (Group group : live.getGroups()) {
                            for (Channel member : group.getChannel()) {
                                member.live(live);
                            }
                        }
                    }
                    if (live.getType() == 2) {
                        // Numbers run across every parsed entry: an entry with 3 channels gets 1
                        // to 3, and the next entry continues at 4.
                        int index = 0;
                        for (Live parsed : Live.arrayFrom(LiveParser.getText(live.getUrl(), live.getHeaders()))) {
                            Group find = live.find(Group.create(parsed.getGroup(), live.isPass()));
                            Iterator<Channel> it = parsed.getChannels().iterator();
                            while (it.hasNext()) {
                                Channel next = it.next();
                                index += 1;
                                next.setNumber(index);
                                next.live(live);
                                find.add(next);
                            }
                        }
                    }
                    // Inserting at index 0 makes output.get(0) below refer to this keep group.
                    live.getGroups().add(0, Group.create(com.qianx624.android.tw.R.string.keep));
                    List<Group> output = live.getGroups();
                    ArrayList<String> names = new ArrayList();
                    for (Keep keep : Keep.getLive()) {
                        names.add(keep.getKey());
                    }
                    // A channel whose name matches a kept key is added to the keep group; the keep
                    // group itself is skipped so its own channels are not added again.
                    for (Group group : output) {
                        if (!group.isKeep()) {
                            for (Channel channel2 : group.getChannel()) {
                                if (names.contains(channel2.getName())) {
                                    output.get(0).add(channel2);
                                }
                            }
                        }
                    }
                }
                // An iterator is used so groups can be removed while looping without a
                // ConcurrentModificationException; an empty keep group is removed as well.
                Iterator<Group> it2 = live.getGroups().iterator();
                while (it2.hasNext()) {
                    if (it2.next().isEmpty()) {
                        it2.remove();
                    }
                }
                return live;
            case 4:
                return Spider.runWithList((Spider) this.target, (List) this.argument);
            case 5:
                return Spider.runWithHashMap((Spider) this.target, (HashMap) this.argument);
            default:
                return Spider.runWithMap((Spider) this.target, (Map) this.argument);
        }
    }
}
