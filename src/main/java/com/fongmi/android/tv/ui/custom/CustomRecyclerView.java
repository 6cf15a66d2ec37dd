package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list view of the app's screens.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Marks the shown item at position as the selected one and every other shown item as not.
     */
    public void select(int position) {
        // Only the views attached now are marked. A row bound later keeps whatever activation its
        // view had.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setActivated(getChildAdapterPosition(child) == position);
        }
    }

    /** Scrolls to the item at position and marks it as the selected one. */
    public void setSelection(int position) {
        // The scroll is asked for first, then the attached rows are marked.
        scrollToPosition(position);
        select(position);
    }
}
