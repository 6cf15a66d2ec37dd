/*
 * Handles long presses for several screens, picking the action by the integer type given at
 * construction and casting the stored target to the class that action needs. Type 0 builds a
 * pinned home-screen shortcut to LiveActivity. It does this through a ParseHandler whose
 * messageFormat holds a ShortcutData, copying categories, extras and a redacted URI into it before
 * asking ShortcutManagerCompat to pin it. Types 1 and 2 flip delete mode on a record list, 3
 * resets the playback speed, 4 opens the system caption settings, and any other value posts a
 * setting task. The target's runtime class must match the type, or the cast throws
 * ClassCastException.
 */
package app.listener;

import setting.CaptionSettingFragment;
import setting.PlayerSettingFragment;
import setting.SettingFragment;
import setting.SettingTask;

import compat.platform.ParseHandler;
import app.tasks.ConfigCallback;
import compat.platform.ShortcutData;

import androidx.core.content.LocusIdCompat;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.OoOoO0OoO0o0oOoO_2;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.receiver.ShortcutReceiver;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.KeepActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.MainActivity;
import com.fongmi.android.tv.ui.adapter.HistoryListener;
import com.fongmi.android.tv.ui.adapter.KeepListener;
import com.fongmi.android.tv.ui.adapter.RecordAdapter;
import com.github.catvod.utils.Storage;
import com.qianx624.android.tw.R;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import util.StringHelper;

public final class LongClickHandler implements View.OnLongClickListener {

    /**
     * The expected class depends on type: MainActivity for 0, RecordAdapter for 1 and 2,
     * PlayerSettingFragment for 3, CaptionSettingFragment for 4, and SettingFragment for any other
     * value.
     */
    public final Object target;
    public final int type;

    public LongClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Every branch returns true, consuming the long press, except type 4, which returns the result
     * of caption().
     */
    @Override
    public final boolean onLongClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                // The handler's messageFormat is cast to ShortcutData and filled field by field
                // below, then built only at the end, once every check has passed.
                ParseHandler parseHandler = new ParseHandler(mainActivity, mainActivity.getString(R.string.nav_live));
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                IconCompat iconCompat = IconCompat.createWithResource(mainActivity.getResources(), mainActivity.getPackageName(), R.mipmap.ic_launcher);
                ((ShortcutData) parseHandler.messageFormat).icon = iconCompat;
                Intent intent = new Intent("android.intent.action.VIEW", null, mainActivity, LiveActivity.class);
                ((ShortcutData) parseHandler.messageFormat).intents = new Intent[]{intent};
                String string = mainActivity.getString(R.string.nav_live);
                ((ShortcutData) parseHandler.messageFormat).label = string;
                // A blank label throws IllegalArgumentException here, so the long press fails
                // instead of pinning an unlabeled shortcut; the intent check below works the same
                // way.
                if (TextUtils.isEmpty(string)) {
                    throw new IllegalArgumentException("Shortcut must have a non-empty label");
                }
                ShortcutData shortcutData = (ShortcutData) parseHandler.messageFormat;
                Intent[] intentArr = shortcutData.intents;
                if (intentArr == null || intentArr.length == 0) {
                    throw new IllegalArgumentException("Shortcut must have an intent");
                }
                // When cancelled is set, the shortcut is marked long-lived and gets a
                // LocusIdCompat made from its url, unless persons is already set.
                if (parseHandler.cancelled) {
                    if (shortcutData.persons == null) {
                        shortcutData.persons = new LocusIdCompat(shortcutData.url);
                    }
                    ((ShortcutData) parseHandler.messageFormat).longLived = true;
                }
                if (((Set) parseHandler.formatArgs) != null) {
                    ShortcutData shortcutData2 = (ShortcutData) parseHandler.messageFormat;
                    if (shortcutData2.categories == null) {
                        shortcutData2.categories = new HashSet();
                    }
                    ((ShortcutData) parseHandler.messageFormat).categories.addAll((Set) parseHandler.formatArgs);
                }
                // Each outer key is stored as a string array of its inner keys, and each inner key
                // as outer/inner mapped to its list, with a null list stored as an empty array;
                // e.g. {a:{b:[x,y]}} gives a=[b] and a/b=[x,y].
                if (((Map) parseHandler.extras) != null) {
                    ShortcutData shortcutData3 = (ShortcutData) parseHandler.messageFormat;
                    if (shortcutData3.extras == null) {
                        shortcutData3.extras = new PersistableBundle();
                    }
                    for (String str : (Set<String>) ((Map) parseHandler.extras).keySet()) {
                        Map map = (Map) ((Map) parseHandler.extras).get(str);
                        ((BaseBundle) ((ShortcutData) parseHandler.messageFormat).extras).putStringArray(str, (String[]) map.keySet().toArray(new String[0]));
                        for (String str2 : (Set<String>) map.keySet()) {
                            List list = (List) map.get(str2);
                            ((BaseBundle) ((ShortcutData) parseHandler.messageFormat).extras).putStringArray(str + "/" + str2, list == null ? new String[0] : (String[]) list.toArray(new String[0]));
                        }
                    }
                }
                // The URI is never stored as is; the labelled block below produces the text kept
                // under extraSliceUri.
                if (((Uri) parseHandler.cachedMessage) != null) {
                    ShortcutData shortcutData4 = (ShortcutData) parseHandler.messageFormat;
                    if (shortcutData4.extras == null) {
                        shortcutData4.extras = new PersistableBundle();
                    }
                    BaseBundle baseBundle = ((ShortcutData) parseHandler.messageFormat).extras;
                    Uri uri = (Uri) parseHandler.cachedMessage;
                    String scheme = uri.getScheme();
                    String schemeSpecificPart = uri.getSchemeSpecificPart();
                    StringBuilder sb;
                    // Store a redacted form of the slice URI
                    redact:
                    {
                        if (scheme != null) {
                            // Scheme matching ignores case; for these schemes every character
                            // except '-', '@' and '.' becomes 'x', so tel:555-1234 is stored as
                            // tel:xxx-xxxx.
                            if (scheme.equalsIgnoreCase("tel") || scheme.equalsIgnoreCase("sip") || scheme.equalsIgnoreCase("sms") || scheme.equalsIgnoreCase("smsto") || scheme.equalsIgnoreCase("mailto") || scheme.equalsIgnoreCase("nfc")) {
                                sb = new StringBuilder(64);
                                sb.append(scheme);
                                sb.append(':');
                                if (schemeSpecificPart != null) {
                                    for (int i3 = 0; i3 < schemeSpecificPart.length(); i3++) {
                                        char cCharAt = schemeSpecificPart.charAt(i3);
                                        if (cCharAt != '-' && cCharAt != '@' && cCharAt != '.') {
                                            cCharAt = 'x';
                                        }
                                        sb.append(cCharAt);
                                    }
                                }
                                break redact;
                            }
                            if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https") || scheme.equalsIgnoreCase("ftp") || scheme.equalsIgnoreCase("rtsp")) {
                                schemeSpecificPart = StringHelper.concat(new StringBuilder("//").append(uri.getHost() != null ? uri.getHost() : ""), uri.getPort() != -1 ? ":" + uri.getPort() : "", "/...");
                            }
                        }
                        // Any other scheme keeps its scheme-specific part unchanged, and a null
                        // scheme yields just that part with no colon in front.
                        sb = new StringBuilder(64);
                        if (scheme != null) {
                            sb.append(scheme);
                            sb.append(':');
                        }
                        if (schemeSpecificPart != null) {
                            sb.append(schemeSpecificPart);
                        }
                    }
                    baseBundle.putString("extraSliceUri", sb.toString());
                }
                ShortcutData shortcutData5 = (ShortcutData) parseHandler.messageFormat;
                // The pin request carries a broadcast PendingIntent to ShortcutReceiver, with
                // action ShortcutReceiver, as its callback IntentSender.
                Intent intent2 = new Intent(mainActivity, (Class<?>) ShortcutReceiver.class);
                ShortcutManagerCompat.requestPinShortcut(mainActivity, shortcutData5.build(), PendingIntent.getBroadcast(mainActivity, 0, intent2.setAction("ShortcutReceiver"), 201326592).getIntentSender());
                return true;
            case 1:
                // The adapter is reached through the HistoryActivity behind the record adapter's
                // listener, and its delete flag is inverted, so each long press switches delete
                // mode on or off.
                RecordAdapter historyAdapter = ((HistoryActivity) ((HistoryListener) ((RecordAdapter) obj).listener)).adapter;
                historyAdapter.setDelete(!historyAdapter.isDelete());
                return true;
            case 2:
                // Same toggle as type 1, reached through the KeepActivity instead.
                RecordAdapter keepAdapter = ((KeepActivity) ((KeepListener) ((RecordAdapter) obj).listener)).adapter;
                keepAdapter.setDelete(!keepAdapter.isDelete());
                return true;
            case 3:
                PlayerSettingFragment playerFragment = (PlayerSettingFragment) obj;
                // The speed is reset to 1.0 before getSpeedText reads it back, so the label shows
                // the reset value.
                Storage.putFloat(1.0f, "play_speed");
                playerFragment.binding.speedText.setText(PlayerSettingFragment.getSpeedText());
                return true;
            case 4:
                CaptionSettingFragment captionFragment = (CaptionSettingFragment) obj;
                // Captioning settings open only when caption() is true, and otherwise the long
                // press is left unconsumed.
                if (OoOoO0OoO0o0oOoO_2.caption()) {
                    captionFragment.startActivity(new Intent("android.settings.CAPTIONING_SETTINGS"));
                }
                return OoOoO0OoO0o0oOoO_2.caption();
            default:
                SettingFragment settingFragment = (SettingFragment) obj;
                // The SettingTask is wrapped and posted through App.post rather than run inline
                // inside the listener.
                App.post(new concurrent.WrappedTask(new SettingTask(settingFragment, 1), 9));
                return true;
        }
    }
}
