/*
 * Saved view state for the slider: range bounds, thumb values, step size and focus flag, carried
 * through a Parcel. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package ui.slider;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.SliderStateCreator;
import android.view.View;

import java.util.ArrayList;

public final class SliderState extends View.BaseSavedState {
    // Shared creator; the argument selects this state type
    public static final Parcelable.Creator<SliderState> CREATOR = new SliderStateCreator(27);
    public float valueFrom;
    public float valueTo;
    /**
     * Thumb values, restored using Float's class loader.
     */
    public ArrayList values;
    public float stepSize;
    public boolean hasFocus;

    public SliderState(Parcel in) {
        super(in);
        valueFrom = in.readFloat();
        valueTo = in.readFloat();
        values = new ArrayList();
        in.readList(values, Float.class.getClassLoader());
        stepSize = in.readFloat();
        // The focus flag travels as a one-element boolean array, so element 0 is read back.
        hasFocus = in.createBooleanArray()[0];
    }

    /**
     * Fields keep Java defaults (zeros, a null list, false) until the caller sets them.
     */
    public SliderState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(valueFrom);
        dest.writeFloat(valueTo);
        dest.writeList(values);
        dest.writeFloat(stepSize);
        dest.writeBooleanArray(new boolean[]{hasFocus});
    }
}
