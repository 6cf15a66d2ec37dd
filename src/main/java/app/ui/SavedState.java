/*
 * Parcelable view state that stores one Bundle after the parent class's saved state.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.SavedStateCreator;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {

    public Bundle bundle;

    public SavedState(Parcel in, ClassLoader ingress) {
        super(in, ingress);
        // Falls back to this class's loader when the caller passes none.
        Bundle maybeBundle = in.readBundle(ingress != null ? ingress : SavedState.class.getClassLoader());
        bundle = maybeBundle;
    }

    @Override public final void writeToParcel(Parcel out, int flags) {
        // Written in the same order the Parcel constructor reads it: parent state first, then the
        // bundle.
        out.writeParcelable(getSuperState(), flags);
        out.writeBundle(bundle);
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(12);
}
