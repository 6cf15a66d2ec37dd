package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import ui.slider.SliderState;

/**
 * Shared saved-state creator; the kind passed in selects the state type. Kind 27 is the slider's
 * SliderState, the only kind in use.
 */
public final class SliderStateCreator implements Parcelable.Creator<SliderState> {

    public final int kind;

    public SliderStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final SliderState createFromParcel(Parcel in) {
        switch (kind) {
            case 27: return new SliderState(in);
            // Any other kind fails only when a state is unparceled, so a slider's creator must be
            // built with 27.
            default: throw new IllegalStateException("No saved state of kind " + kind);
        }
    }

    @Override
    public final SliderState[] newArray(int size) {
        return new SliderState[size];
    }
}
