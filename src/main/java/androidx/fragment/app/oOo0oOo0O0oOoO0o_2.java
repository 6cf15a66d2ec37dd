package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.fongmi.android.tv.ui.activity.MainActivity;

/**
 * Back callback; kind 1 is the main screen's back press.
 */
public final class oOo0oOo0O0oOoO0o_2 extends OnBackPressedCallback {

    public final int kind;
    public final Object owner;

    public oOo0oOo0O0oOoO0o_2(int kind, Object owner, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 1) {
            ((MainActivity) owner).onBack();
        }
    }
}
