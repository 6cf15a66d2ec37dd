/*
 * Routes a back press by kind: kind 1 hands it to the owning MainActivity's onBack, and any other
 * kind does nothing with it.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.fongmi.android.tv.ui.activity.MainActivity;

/**
 * Back callback; kind 1 is the main screen's back press.
 */
public final class BackCallback extends OnBackPressedCallback {

    public final int kind;
    public final Object owner;

    public BackCallback(int kind, Object owner, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        // Owner must be a MainActivity here, or the cast throws.
        if (kind == 1) {
            ((MainActivity) owner).onBack();
        }
    }
}
