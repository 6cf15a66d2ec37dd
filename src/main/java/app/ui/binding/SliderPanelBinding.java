/*
 * Holds a LinearLayout root, a Slider, a RecyclerView and sixteen TextViews as public final fields
 * set once by the constructor. getRoot returns that root through the ViewBinding interface. Unlike
 * the other panels here, the root is a LinearLayout rather than a CoordinatorLayout, so code that
 * expects coordinator behaviour from getRoot cannot rely on it for this panel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import viewbinding.ViewBinding;

public final class SliderPanelBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  public final TextView text10;

  public final RecyclerView listView;

  public final TextView text11;

  public final TextView text12;

  public final Slider slider;

  public final TextView subtitleText;

  public final TextView text13;

  public final TextView text14;

  public final TextView titleText;

  // extraText1..extraText5 are accepted but not kept
  public SliderPanelBinding(LinearLayout rootView, TextView text1, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView text6, TextView text7, TextView text8,
      TextView text9, TextView text10, RecyclerView listView, TextView text11, TextView text12,
      TextView extraText1, TextView extraText2, TextView extraText3, TextView extraText4,
      TextView extraText5, Slider slider, TextView subtitleText, TextView text13,
      TextView text14, TextView titleText) {
    // Field order follows parameter order, except that argument positions 15 to 19, between text12
    // and slider, have no matching field. Counting from the root, slider is therefore the
    // twentieth argument even though it is the seventeenth field.
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.listView = listView;
    this.text11 = text11;
    this.text12 = text12;
    this.slider = slider;
    this.subtitleText = subtitleText;
    this.text13 = text13;
    this.text14 = text14;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
