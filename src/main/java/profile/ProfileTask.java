/*
 * A Runnable holding a context and a kind. run acts only for kind 0, and it returns at once
 * because the profile write goes to a fresh thread.
 */
package profile;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Kind 0 writes the app's baseline profile off the main thread.
 */
public final class ProfileTask implements Runnable {

    public final Context context;
    public final int kind;

    public ProfileTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            new Thread(() -> ProfileInstaller.writeProfile(context)).start();
        }
    }
}
