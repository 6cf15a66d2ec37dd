/*
 * Inflates the timer dialog layout, whose root must be a TextView, and keeps it with its time
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.qianx624.android.tw.R;

import viewbinding.ViewBinding;

public final class DialogTimerBinding implements ViewBinding {

    public final TextView root;
    public final TextView time;

    private DialogTimerBinding(TextView root) {
        this.root = root;
        // A TextView has no children, so this finds the root itself when it has the time id, and
        // null otherwise.
        this.time = root.findViewById(R.id.time);
    }

    public static DialogTimerBinding inflate(LayoutInflater inflater) {
        return new DialogTimerBinding((TextView) inflater.inflate(R.layout.dialog_timer, null, false));
    }

    @Override
    public TextView getRoot() {
        return root;
    }
}
