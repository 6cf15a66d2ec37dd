/*
 * Static one-call wrappers for accessibility traversal order, a persistable long-lived flag and
 * playback-state extras.
 */
package compat.platform;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class MiscApiCompat {

    public static void setTraversalAfter(View view, AccessibilityNodeInfo info) {
        // info is the node being configured; view is the one it is traversed after.
        info.setTraversalAfter(view);
    }

    public static void putLongLived(PersistableBundle bundle, boolean longLived) {
        // The flag is stored under the key "extraLongLived".
        bundle.putBoolean("extraLongLived", longLived);
    }

    public static void setPlaybackExtras(PlaybackState.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
