package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qianx624.android.tw.R;

import viewbinding.ViewBinding;

/**
 * Holds the views of the track dialog, whose layout root is the list itself.
 */
public final class DialogTrackBinding implements ViewBinding {

    public final RecyclerView list;

    /**
     * Takes any list; only inflate ties it to the track layout.
     */
    public DialogTrackBinding(RecyclerView list) {
        this.list = list;
    }

    public static DialogTrackBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a RecyclerView, or the cast throws.
        return new DialogTrackBinding((RecyclerView) inflater.inflate(R.layout.dialog_track, null, false));
    }

    @Override
    public View getRoot() {
        return list;
    }
}
