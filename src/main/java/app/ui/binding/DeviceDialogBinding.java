/*
 * Inflates the device dialog layout and binds its recycler list and its refresh and scan image
 * views, or wraps such views passed in directly. inflate looks up each child in turn and builds
 * the binding only when all three exist; otherwise it throws a NullPointerException. The two
 * constructors take their arguments in different orders. The five-argument one takes refresh
 * before the list and a caller-chosen variant, while the four-argument one takes the list first
 * and fixes variant at 2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qianx624.android.tw.R;

import util.PathVisitor;
import viewbinding.ViewBinding;

public final class DeviceDialogBinding implements ViewBinding {

    public final int variant;

    public final LinearLayout root;

    public DeviceDialogBinding(LinearLayout root, ImageView refreshButton, RecyclerView deviceList,
            ImageView scanButton, int variant) {
        this.variant = variant;
        this.root = root;
        this.deviceList = deviceList;
        this.refreshButton = refreshButton;
        this.scanButton = scanButton;
    }

    public final RecyclerView deviceList;

    public static DeviceDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The inflated view is not attached to parent; the parent is only used to build the root's
        // layout params.
        View view = inflater.inflate(R.layout.dialog_device, parent, false);
        // recyclerId is reassigned before each lookup, so on failure it holds the id that was not
        // found. For example, if the list is present and refresh is absent, the message names
        // R.id.refresh.
        int recyclerId = R.id.recycler;
        RecyclerView recycler = (RecyclerView) PathVisitor.findChildViewById(recyclerId, view);
        if (recycler != null) {
            recyclerId = R.id.refresh;
            ImageView refresh = (ImageView) PathVisitor.findChildViewById(recyclerId, view);
            if (refresh != null) {
                recyclerId = R.id.scan;
                ImageView scan = (ImageView) PathVisitor.findChildViewById(recyclerId, view);
                if (scan != null) {
                    // The cast assumes the layout's top element is a LinearLayout; any other root
                    // type throws ClassCastException here.
                    return new DeviceDialogBinding((LinearLayout) view, recycler, refresh, scan);
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(recyclerId)));
    }

    public DeviceDialogBinding(LinearLayout root, RecyclerView deviceList, ImageView refreshButton,
            ImageView scanButton) {
        this.variant = 2;
        this.root = root;
        this.deviceList = deviceList;
        this.refreshButton = refreshButton;
        this.scanButton = scanButton;
    }

    public final ImageView refreshButton;

    @Override
    public View getRoot() {
        switch (variant) {
        default:
            return root;
        }
    }

    public final ImageView scanButton;
}
