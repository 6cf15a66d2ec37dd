/*
 * Wraps WindowInsetsCompat.Builder: it starts from a copy of the given insets,
 * setSystemWindowInsets replaces their system window part, and build returns the new insets.
 */
package insets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Builds window insets from a copy of other insets.
 */
public final class InsetsBuilderImpl {

    public final WindowInsetsCompat.Builder builder;

    public InsetsBuilderImpl(WindowInsetsCompat insets) {
        builder = new WindowInsetsCompat.Builder(insets);
    }

    public void setSystemWindowInsets(Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public WindowInsetsCompat build() {
        return builder.build();
    }
}
