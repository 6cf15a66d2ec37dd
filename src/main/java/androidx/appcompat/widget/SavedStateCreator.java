package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.SavedState;

/**
 * Shared saved-state creator; the kind passed in selects the state type. Kind 12 is the bottom
 * navigation's SavedState, the only kind in use.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedState> {

    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final SavedState createFromParcel(Parcel in, ClassLoader loader) {
        switch (kind) {
            case 12: return new SavedState(in, loader);
            // Any other kind fails only when a state is unparceled, so the navigation's creator
            // must be built with 12.
            default: throw new IllegalStateException("No saved state of kind " + kind);
        }
    }

    @Override
    public final SavedState createFromParcel(Parcel in) {
        // Passes a null loader, so both forms go through the same kind check.
        return createFromParcel(in, null);
    }

    @Override
    public final SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
