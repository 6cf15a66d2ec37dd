/*
 * RecyclerView holder base over a view group; subclasses fill it from a Vod through bind.
 */
package app.ui2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Vod;

public abstract class VodHolder extends RecyclerView.ViewHolder {

    public VodHolder(ViewGroup viewGroup) {
        super(viewGroup);
    }

    public abstract void bind(Vod vod);
}
