/*
 * Checks that small platform wrappers store their values where the platform reads them: a
 * long-lived flag in a PersistableBundle, extras on a playback state, and an accessibility
 * traversal-after target.
 */
package compat.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscApiCompatTest {

    @Test
    public void wrappersStoreTheirValues() {
        PersistableBundle bundle = new PersistableBundle();
        // The flag is stored as a boolean under the key extraLongLived.
        MiscApiCompat.putLongLived(bundle, true);
        assertTrue(bundle.getBoolean("extraLongLived"));
        Bundle extras = new Bundle();
        extras.putString("title", "news");
        PlaybackState.Builder builder = new PlaybackState.Builder();
        MiscApiCompat.setPlaybackExtras(builder, extras);
        assertEquals("news", builder.build().getExtras().getString("title"));
        View view = new View(RuntimeEnvironment.getApplication());
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        MiscApiCompat.setTraversalAfter(view, info);
        // Node infos compare by the view they describe, so equality means the traversal-after
        // target is the given view.
        assertEquals(AccessibilityNodeInfo.obtain(view), info.getTraversalAfter());
    }
}
