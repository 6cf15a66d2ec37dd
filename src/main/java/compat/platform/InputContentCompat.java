/*
 * Small static wrappers over platform input-content and shortcut APIs, keeping direct references
 * to these classes in one place.
 */
package compat.platform;

import android.content.ClipDescription;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputContentInfo;

public abstract class InputContentCompat {

    public static void noOpShortcut() {}

    public static ShortcutInfo.Builder createShortcutBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }

    public static void noOpLocus() {}

    /**
     * The array reference itself is stored, so later changes to mimeTypes are seen through info.
     */
    public static void setContentMimeTypes(EditorInfo info, String[] mimeTypes) {
        info.contentMimeTypes = mimeTypes;
    }

    /**
     * linkUri is passed through unchanged as the content's optional link.
     */
    public static InputContentInfo createInputContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        return new InputContentInfo(contentUri, description, linkUri);
    }
}
