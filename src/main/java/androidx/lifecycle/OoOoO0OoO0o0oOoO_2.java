package androidx.lifecycle;

import com.fongmi.android.tv.App;

import java.io.File;

import okio.ByteString;

/**
 * The app's shared static helpers.
 */
public abstract class OoOoO0OoO0o0oOoO_2 {

    /**
     * The wallpaper file of a wall index (0 is the downloaded one). A bundled wall has no file and is
     * the drawable named like the file.
     */
    public static File oOoOoO0oO0oOoOoO(int index) {
        return new File(App.instance.getFilesDir(), "wallpaper_" + index);
    }

    /** The loader key of a spider jar spec: the MD5 of the spec. */
    public static String OoOo0o0oOo0O0O0o(String jar) {
        return ByteString.encodeUtf8(jar).md5().hex();
    }
}
