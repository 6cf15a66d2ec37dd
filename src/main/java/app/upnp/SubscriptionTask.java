/*
 * Carries a PermissionHost, a GENASubscription and a mode, and its run turns that mode into a
 * single callback on the host's MediaStateListener. The task holds no other state, so it can run
 * on whichever thread it is posted to.
 */
package app.upnp;

import kotlin.jvm.internal.Intrinsics;

import org.jupnp.model.gena.GENASubscription;

/**
 * Forwards a subscription state change to the owner's listener, chosen by {@code mode}.
 */
public final class SubscriptionTask implements Runnable {

    /**
     * Mode 0 calls onPlay, 1 calls onPause, and any other value calls onStop; for example, mode 2
     * calls onStop.
     */
    public final int mode;

    public final PermissionHost owner;

    public final GENASubscription subscription;

    public SubscriptionTask(PermissionHost owner, GENASubscription subscription, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.subscription = subscription;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        GENASubscription subscription = this.subscription;
        PermissionHost owner = this.owner;
        // Each branch null-checks owner and subscription first, so a null either throws before any
        // listener method runs.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNull(owner, "this$0");
                Intrinsics.checkNotNull(subscription, "$subscription");
                subscription.getSubscriptionId();
                owner.listener.onPlay();
                return;
            case 1:
                Intrinsics.checkNotNull(owner, "this$0");
                Intrinsics.checkNotNull(subscription, "$subscription");
                subscription.getSubscriptionId();
                owner.listener.onPause();
                return;
            // Catches every mode other than 0 and 1, negatives included.
            default:
                Intrinsics.checkNotNull(owner, "this$0");
                Intrinsics.checkNotNull(subscription, "$subscription");
                subscription.getSubscriptionId();
                owner.listener.onStop();
                return;
        }
    }
}
