/*
 * Pairs two RecyclerViews under one binding, with the first list serving as the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
    public final int variant;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public RecyclerPairBinding(RecyclerView firstList, RecyclerView secondList, int variant) {
        this.variant = variant;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            default:
                // Every variant value lands in this default branch, so secondList is never the
                // root.
                return firstList;
        }
    }
}
