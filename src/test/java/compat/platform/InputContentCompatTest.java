/*
 * Checks that thin wrappers around shortcut, editor and input-content APIs build their objects
 * from exactly the arguments given.
 */
package compat.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputContentInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputContentCompatTest {

    @Test
    public void wrappersBuildWhatTheyAreGiven() {
        // The shortcut keeps the id passed to the wrapper.
        assertEquals("s1", InputContentCompat.createShortcutBuilder(RuntimeEnvironment.getApplication(), "s1").setShortLabel("S").build().getId());
        EditorInfo info = new EditorInfo();
        String[] types = {"image/png"};
        InputContentCompat.setContentMimeTypes(info, types);
        // The wrapper stores the caller's array itself, not a copy.
        assertSame(types, info.contentMimeTypes);
        Uri content = Uri.parse("content://app/1");
        Uri link = Uri.parse("http://127.0.0.1/1");
        ClipDescription description = new ClipDescription("image", types);
        // Argument order is content URI, description, then link URI, and each one must come back
        // unchanged from the built InputContentInfo.
        InputContentInfo contentInfo = InputContentCompat.createInputContentInfo(content, description, link);
        assertEquals(content, contentInfo.getContentUri());
        assertSame(description, contentInfo.getDescription());
        assertEquals(link, contentInfo.getLinkUri());
    }
}
