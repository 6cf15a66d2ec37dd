package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.OoOo0OoO0OoO0oO0_2;

import app.binding.ViewBinding;

public abstract class LazyFragment extends OoOo0OoO0OoO0oO0_2 {

    public boolean loaded;

    public abstract ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public void loadData() {
    }

    public boolean isEnabled() {
        return true;
    }

    // Data is loaded only once
    @Override
    public final void OoOo0o0OoO0oO0O0() {
        this.oOoOoO0O0o0O0o0o = true;
        // Both load paths set loaded afterwards, so loadData runs at most once.
        if (this.oOo0oOo0O0oOoO0o && !this.loaded) {
            loadData();
            this.loaded = true;
        }
    }

    @Override
    public final void oOoOoO0oOo0oO0o0(boolean visible) {
        super.oOoOoO0oOo0oO0o0(visible);
        // A load on becoming visible happens only when oOoOoOo0oOo0o0oO is at least 7.
        if (visible && this.oOoOoOo0oOo0o0oO >= 7 && !this.loaded) {
            loadData();
            this.loaded = true;
        }
    }

    public void onVisible() {
    }

    public void onLazyLoad() {
    }

    @Override
    public final void oOo0oOoOoO0o0O0O() {
        // Both hooks run on every call, with onVisible first.
        onVisible();
        onLazyLoad();
    }

    @Override
    public final View oOoOo0o0O0o0O0o0(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The binding's root becomes the fragment view.
        return createBinding(layoutInflater, viewGroup).getRoot();
    }
}
