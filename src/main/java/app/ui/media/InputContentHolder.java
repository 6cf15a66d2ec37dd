package app.ui.media;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * The content an input method commits, as InputContentInfoCompat holds it (androidx.core keeps that
 * interface private); getInputContentInfo is the platform InputContentInfo.
 */
public interface InputContentHolder {

    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInputContentInfo();

    /**
     * Asks for temporary read access to getContentUri.
     */
    void requestPermission();
}
