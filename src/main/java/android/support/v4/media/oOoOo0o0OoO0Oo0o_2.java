package android.support.v4.media;

import androidx.core.provider.FontsContractCompat;
import androidx.core.view.WindowInsetsCompat;

import insets.InsetsBuilderImpl;

/**
 * Merged androidx.core wrappers: a font request callback, and a window insets builder whose
 * implementation is oOoOoOo0O0O0oO0o.
 */
public class oOoOo0o0OoO0Oo0o_2 extends FontsContractCompat.FontRequestCallback {

    public Object oOoOoOo0O0O0oO0o;

    public oOoOo0o0OoO0Oo0o_2(WindowInsetsCompat insets) {
        oOoOoOo0O0O0oO0o = new InsetsBuilderImpl(insets);
    }

    /** Builds the insets. */
    public WindowInsetsCompat oOoOo0o0OoO0Oo0o() {
        return ((InsetsBuilderImpl) oOoOoOo0O0O0oO0o).build();
    }
}
