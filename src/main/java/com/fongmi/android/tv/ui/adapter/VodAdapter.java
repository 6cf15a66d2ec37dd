/*
 * Shows each Vod in items through a holder made of a frame with one text view. onCreateViewHolder
 * only builds the views, and the holder's bind sets the name and the tap action, so
 * onBindViewHolder just hands the item over.
 */
package com.fongmi.android.tv.ui.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.VodHolder;

import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.DetailActivity;

import vod.SiteConfig;

/**
 * Videos of the home site, each shown by its name through a VodHolder; a tap opens its detail.
 */
public class VodAdapter extends ItemAdapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout view = new FrameLayout(parent.getContext());
        TextView name = new TextView(parent.getContext());
        view.addView(name);
        return new VodHolder(view) {
            @Override
            public void bind(Vod vod) {
                name.setText(vod.getVodName());
                // The home site's key is read when the row is tapped, not when it is bound, so the
                // detail opens on the site that is home at that moment.
                view.setOnClickListener(v -> DetailActivity.start(v.getContext(), SiteConfig.instance.home.getKey(), vod.vodId, vod.getVodName(), vod.getVodPic()));
            }
        };
    }

    /**
     * Every item must be a Vod and every holder a VodHolder, or the casts throw.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((VodHolder) holder).bind((Vod) items.get(position));
    }
}
