package com.fongmi.android.tv.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A list of items, each shown as its text.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is untyped, so it can hold any object. Subclasses cast items to the type they draw.
     */
    public final List items = new ArrayList();

    public void clear() {
        items.clear();
    }

    /** The index of the activated item. */
    public int activated;

    /** What a tap on an item does, when set. */
    public Consumer<Object> onClick;

    /**
     * Returns the same index as getScrollPosition.
     */
    public int getActivatedIndex() {
        return activated;
    }

    /** Where the list scrolls to: the activated item. */
    public int getScrollPosition() {
        return activated;
    }

    /** Shows these items in place of the current ones. */
    public void addAll(List list) {
        // Clears the list before adding, so the new items replace the old ones. An empty list
        // empties the view.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // The padding is in pixels, not dp.
        text.setPadding(24, 16, 24, 16);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
        // The position is read at tap time, so a row that has moved passes the item it now shows.
        // No listener is set while onClick is null.
        if (onClick != null) holder.itemView.setOnClickListener(v -> onClick.accept(items.get(holder.getBindingAdapterPosition())));
    }
}
