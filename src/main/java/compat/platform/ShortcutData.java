/*
 * Collects a launcher shortcut's parts in public fields and turns them into an androidx
 * ShortcutInfoCompat; callers fill the fields first and then call build.
 */
package compat.platform;

import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import androidx.core.content.LocusIdCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.Set;

/**
 * A launcher shortcut being built: url is its id, persons its locus id.
 */
public final class ShortcutData {

    public Context activity;
    public String url;
    public IconCompat icon;
    public Intent[] intents;
    public String label;
    public LocusIdCompat persons;
    public boolean longLived;
    public Set<String> categories;
    public PersistableBundle extras;

    /** The shortcut as androidx.core takes it. */
    public ShortcutInfoCompat build() {
        // The context, id, icon, intents, label and long-lived flag are always passed, and
        // ShortcutInfoCompat's builder rejects an empty label or a null or empty intents array
        // when it builds.
        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(activity, url).setIcon(icon).setIntents(intents).setShortLabel(label).setLongLived(longLived);
        // Optional parts are set only when non-null, so a null field keeps the builder's default.
        if (persons != null) builder.setLocusId(persons);
        if (categories != null) builder.setCategories(categories);
        if (extras != null) builder.setExtras(extras);
        return builder.build();
    }
}
