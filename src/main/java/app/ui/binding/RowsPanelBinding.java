/*
 * Holds a CoordinatorLayout root and nine numbered rows as public final fields set once by the
 * constructor, with getRoot returning the root through the ViewBinding interface. Rows 1 to 6, 8
 * and 9 each come with a TextView label, while row 7 has none.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewbinding.ViewBinding;

public final class RowsPanelBinding implements ViewBinding {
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

  public final LinearLayout row8;

  public final TextView row8Label;

  public final LinearLayout row9;

  public final TextView row9Label;

  /**
   * Row 7's container is followed directly by row 8's container, so two LinearLayout arguments sit
   * next to each other and swapping them compiles unnoticed.
   */
  public RowsPanelBinding(CoordinatorLayout rootView, LinearLayout row1, TextView row1Label,
      LinearLayout row2, TextView row2Label, LinearLayout row3, TextView row3Label,
      LinearLayout row4, TextView row4Label, LinearLayout row5, TextView row5Label,
      LinearLayout row6, TextView row6Label, LinearLayout row7, LinearLayout row8,
      TextView row8Label, LinearLayout row9, TextView row9Label) {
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
    this.row8 = row8;
    this.row8Label = row8Label;
    this.row9 = row9;
    this.row9Label = row9Label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
