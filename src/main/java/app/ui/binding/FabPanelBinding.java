/*
 * Groups eighteen references for one panel into a single holder whose fields cannot be reassigned.
 * The constructor stores each argument in a public final field, and getRoot hands back the
 * CoordinatorLayout so callers can attach the whole panel through the ViewBinding interface.
 * Nothing here looks views up, checks for null or changes state after construction, so whatever
 * builds the object decides which view fills each field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.custom.CustomViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import databinding.ViewProgressBinding;

import viewbinding.ViewBinding;

/**
 * Holds the views of a panel with floating action buttons, a pager and a list under a
 * CoordinatorLayout root. progressLayout is the binding of the included progress layout.
 */
public final class FabPanelBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final FloatingActionButton addButton;

  public final ImageView menuImage;

  public final TextView titleText;

  public final ImageView moreImage;

  public final FloatingActionButton playButton;

  public final ImageView shareImage;

  public final View empty;

  public final CustomViewPager pager;

  /**
   * Holds a nested binding rather than a view, so the progress layout's own views are reached
   * through that object instead of directly from this class.
   */
  public final ViewProgressBinding progressLayout;

  public final ImageView coverImage;

  public final ImageView backImage;

  public final ImageView closeImage;

  public final LinearLayout infoPanel;

  public final TextView infoText;

  public final LinearLayout footerPanel;

  public final FloatingActionButton fabButton2;

  public final RecyclerView listView;

  /**
   * Parameters come in the same order as the fields are declared. Six of them are ImageView and
   * three are FloatingActionButton, so swapping two arguments of the same type still compiles but
   * binds the wrong view to a field.
   */
  public FabPanelBinding(CoordinatorLayout rootView, FloatingActionButton addButton,
      ImageView menuImage, TextView titleText, ImageView moreImage,
      FloatingActionButton playButton, ImageView shareImage, View empty, CustomViewPager pager,
      ViewProgressBinding progressLayout, ImageView coverImage, ImageView backImage, ImageView closeImage,
      LinearLayout infoPanel, TextView infoText, LinearLayout footerPanel,
      FloatingActionButton fabButton2, RecyclerView listView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.menuImage = menuImage;
    this.titleText = titleText;
    this.moreImage = moreImage;
    this.playButton = playButton;
    this.shareImage = shareImage;
    this.empty = empty;
    this.pager = pager;
    this.progressLayout = progressLayout;
    this.coverImage = coverImage;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.infoPanel = infoPanel;
    this.infoText = infoText;
    this.footerPanel = footerPanel;
    this.fabButton2 = fabButton2;
    this.listView = listView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
