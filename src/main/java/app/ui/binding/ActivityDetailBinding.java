/*
 * Inflates the detail layout without a parent and looks up its child views once, so callers use
 * fields instead of findViewById. The root view itself serves as the progress layout and is what
 * getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.qianx624.android.tw.R;

import viewbinding.ViewBinding;

/**
 * The detail screen: the progress layout (the root) around poster, texts, flags and episodes.
 */
public final class ActivityDetailBinding implements ViewBinding {

    public final View progressLayout;
    public final View pic;
    public final View name;
    public final View site;
    public final View director;
    public final View content;
    public final View flag;
    public final View episode;

    private ActivityDetailBinding(View root) {
        this.progressLayout = root;
        // findViewById returns null for any id missing from the layout, and that field then stays
        // null.
        this.pic = root.findViewById(R.id.pic);
        this.name = root.findViewById(R.id.name);
        this.site = root.findViewById(R.id.site);
        this.director = root.findViewById(R.id.director);
        this.content = root.findViewById(R.id.content);
        this.flag = root.findViewById(R.id.flag);
        this.episode = root.findViewById(R.id.episode);
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached; the
        // caller must add it to a window or parent.
        return new ActivityDetailBinding(inflater.inflate(R.layout.activity_detail, null, false));
    }

    @Override
    public View getRoot() {
        return progressLayout;
    }
}
