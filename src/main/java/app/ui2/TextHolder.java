/*
 * RecyclerView holder base whose item view is a single TextView.
 */
package app.ui2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TextHolder extends RecyclerView.ViewHolder {

    public TextHolder(TextView textView) {
        super(textView);
    }
}
