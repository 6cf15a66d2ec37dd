package androidx.lifecycle;

import com.fongmi.android.tv.App;

import app.util2.LockedSemaphore;
import app.util2.Semaphore;
import factory.PoolFactory;

import java.io.File;
import java.util.Objects;

import network.LocalAddress;
import okio.ByteString;

/**
 * The app's shared static helpers.
 */
public abstract class OoOoO0OoO0o0oOoO_2 {

    /**
     * The wallpaper file of a wall index (0 is the downloaded one). A bundled wall has no file and is
     * the drawable named like the file.
     */
    public static File wallpaperFile(int index) {
        // Each index has its own file in the app's private files directory. For example, index 3
        // maps to wallpaper_3.
        return new File(App.instance.getFilesDir(), "wallpaper_" + index);
    }

    /**
     * The picture-in-picture setting: 2 lets the player enter picture-in-picture.
     */
    public static int pip() {
        // Reads as 0 when the setting was never stored.
        return com.github.catvod.utils.Prefs.get("pip", 0);
    }

    /**
     * A thread-safe pool of up to size objects; acquire makes a new one through the factory when the pool
     * is empty.
     */
    public static Semaphore pool(int size, PoolFactory factory) {
        // The locked pool keeps at most size released items.
        LockedSemaphore pool = new LockedSemaphore(size);
        return new Semaphore() {
            @Override
            public Object acquire() {
                // An empty pool yields null. That null is replaced by a new object from the
                // factory, so the pool never has to be filled first.
                Object item = pool.acquire();
                return item != null ? item : factory.create();
            }

            @Override
            public boolean release(Object item) {
                // Returns the locked pool's own answer. Nothing here handles an item the pool does
                // not take back.
                return pool.release(item);
            }
        };
    }

    /** Throws NullPointerException when obj is null. */
    public static void requireNonNull(Object obj) {
        Objects.requireNonNull(obj);
    }

    /**
     * The build check setting: 1 checks the build on the about screen.
     */
    public static int OoOo0Oo0oO0O0oOo() {
        // Reads as 0 when the setting was never stored.
        return com.github.catvod.utils.Prefs.get("build_check", 0);
    }

    /**
     * The subtitle size setting.
     */
    public static int subtitleSize() {
        // Reads as 16 when the setting was never stored.
        return com.github.catvod.utils.Prefs.get("subtitle", 16);
    }

    /** The loader key of a spider jar spec: the MD5 of the spec. */
    public static String jarKey(String jar) {
        // The same spec always gives the same 32-hex-digit key, taken from its UTF-8 bytes.
        return ByteString.encodeUtf8(jar).md5().hex();
    }

    /** The caption setting: captions follow the system's caption style. */
    public static boolean caption() {
        // Reads as false when the setting was never stored.
        return com.github.catvod.utils.Prefs.getBoolean("caption", false);
    }

    /** The device's LAN address (the "ip" setting when set), or 127.0.0.1 when it has none. */
    public static String lanIp() {
        String ip = LocalAddress.INSTANCE.getIp(false);
        // An empty address falls back to loopback, so callers get a non-empty host.
        return ip.isEmpty() ? "127.0.0.1" : ip;
    }
}
