package vod;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui2.LazyFragment;

import viewbinding.ViewBinding;

public class VodFragment extends LazyFragment {

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FrameLayout root = new FrameLayout(layoutInflater.getContext());
        return () -> root;
    }
}
