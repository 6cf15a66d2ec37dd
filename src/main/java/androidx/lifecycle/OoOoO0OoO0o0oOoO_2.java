package androidx.lifecycle;

import com.fongmi.android.tv.App;

import java.io.File;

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

    /**
     * The subtitle size setting.
     */
    public static int oOoOoO0Oo0oOo0oO() {
        return com.github.catvod.utils.Prefs.get("subtitle", 16);
    }
}
