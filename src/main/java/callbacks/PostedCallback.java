package callbacks;

import android.support.v4.media.CompatWrapper;

import app.media2.MultiRoleHolder;

/**
 * Tells a font callback, on the handler it is posted to, that its request failed; kind tells the posted
 * roles apart.
 */
public final class PostedCallback implements Runnable {

    public final MultiRoleHolder owner;
    public final CompatWrapper callback;
    public final int reason;
    public final int kind;

    public PostedCallback(MultiRoleHolder owner, CompatWrapper callback, int reason, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs on the handler's thread, so the callback hears of the failure there. The reason is
        // passed on as given.
        callback.onTypefaceRequestFailed(reason);
    }
}
