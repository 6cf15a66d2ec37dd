/*
 * Holds a CoordinatorLayout root and fourteen numbered row pairs as public final fields set once
 * by the constructor. Each pair is a LinearLayout container plus its TextView label. getRoot
 * exposes the root through the ViewBinding interface, while whoever uses the binding reads the row
 * fields directly. No lookups, null checks or later changes happen here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewbinding.ViewBinding;

/**
 * Row n and its rowNLabel are separate fields, and nothing in this class ties a label to its row,
 * so the pairing rests only on what the caller passes.
 */
public final class ListPanelBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final LinearLayout row1;

  public final TextView row1Label;

  public final LinearLayout row2;

  public final TextView row2Label;

  public final LinearLayout row3;

  public final TextView row3Label;

  public final LinearLayout row4;

  public final TextView row4Label;

  public final LinearLayout row5;

  public final TextView row5Label;

  public final LinearLayout row6;

  public final TextView row6Label;

  public final LinearLayout row7;

  public final TextView row7Label;

  public final LinearLayout row8;

  public final TextView row8Label;

  public final LinearLayout row9;

  public final TextView row9Label;

  public final LinearLayout row10;

  public final TextView row10Label;

  public final LinearLayout row11;

  public final TextView row11Label;

  public final LinearLayout row12;

  public final TextView row12Label;

  public final LinearLayout row13;

  public final TextView row13Label;

  public final LinearLayout row14;

  public final TextView row14Label;

  /**
   * Arguments alternate between container and label for rows 1 through 14, which makes 29
   * parameters counting the root. Every row shares one type and every label shares another, so an
   * argument shifted by two positions still compiles but puts each view in the neighbouring row's
   * field.
   */
  public ListPanelBinding(CoordinatorLayout rootView, LinearLayout row1, TextView row1Label,
      LinearLayout row2, TextView row2Label, LinearLayout row3, TextView row3Label,
      LinearLayout row4, TextView row4Label, LinearLayout row5, TextView row5Label,
      LinearLayout row6, TextView row6Label, LinearLayout row7, TextView row7Label,
      LinearLayout row8, TextView row8Label, LinearLayout row9, TextView row9Label,
      LinearLayout row10, TextView row10Label, LinearLayout row11, TextView row11Label,
      LinearLayout row12, TextView row12Label, LinearLayout row13, TextView row13Label,
      LinearLayout row14, TextView row14Label) {
    this.rootView = rootView;
    this.row1 = row1;
    this.row1Label = row1Label;
    this.row2 = row2;
    this.row2Label = row2Label;
    this.row3 = row3;
    this.row3Label = row3Label;
    this.row4 = row4;
    this.row4Label = row4Label;
    this.row5 = row5;
    this.row5Label = row5Label;
    this.row6 = row6;
    this.row6Label = row6Label;
    this.row7 = row7;
    this.row7Label = row7Label;
    this.row8 = row8;
    this.row8Label = row8Label;
    this.row9 = row9;
    this.row9Label = row9Label;
    this.row10 = row10;
    this.row10Label = row10Label;
    this.row11 = row11;
    this.row11Label = row11Label;
    this.row12 = row12;
    this.row12Label = row12Label;
    this.row13 = row13;
    this.row13Label = row13Label;
    this.row14 = row14;
    this.row14Label = row14Label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
