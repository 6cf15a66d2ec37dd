package com.fongmi.android.tv.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.LongClickHandler;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;

/**
 * The records (History or Keep) of the history or kept-videos screen (its listener), each shown by
 * its name; a long press on one toggles delete mode, in which each row is marked for deleting.
 */
public class RecordAdapter extends ItemAdapter {

    /**
     * Decides which long-press handler kind each row gets.
     */
    public final Object listener;
    private boolean delete;

    public RecordAdapter(Object listener) {
        this.listener = listener;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
        // Every row is redrawn, so the mark is added to or removed from all rows at once.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Kind 1 is for a HistoryListener and kind 2 for any other listener. It is set once for
        // each created row.
        view.setOnLongClickListener(new LongClickHandler(listener instanceof HistoryListener ? 1 : 2, this));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any item that is not a History is cast to Keep. Any other type throws
        // ClassCastException.
        Object item = items.get(position);
        ((TextView) holder.itemView).setText((delete ? "✕ " : "") + (item instanceof History ? ((History) item).getVodName() : ((Keep) item).getVodName()));
    }
}
