/*
 * Shows a fixed list of titles, one plain TextView per item built in code. position marks the
 * activated item when bound, and a click reports its adapter position to the listener; setPosition
 * only stores the value, so the caller must notify the adapter before the change shows.
 */
package app.tasks;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import listener.SelectListener;

/**
 * The home navigation's items, one title per page: the item at position is bound as the selected
 * one, and a click selects an item.
 */
public final class NavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final SelectListener listener;
    private final String[] titles;
    public int position;

    public NavigationAdapter(SelectListener listener, String... titles) {
        this.listener = listener;
        this.titles = titles;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        TextView view = (TextView) holder.itemView;
        view.setText(titles[index]);
        view.setActivated(index == position);
        // The position is read at click time rather than captured from index, so it stays right
        // after items move; it is NO_POSITION (-1) if the holder was removed.
        view.setOnClickListener(v -> listener.onSelected(holder.getBindingAdapterPosition()));
    }
}
