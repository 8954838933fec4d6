/*
 * Abstract holder for the gift form's views: a confirm button, two edit texts, an icon, layouts
 * and several text views, with no bound variables. The constructor assigns each view once to a
 * final field. ActivityGiftBindingImpl finds the views in the inflated layout and passes them in.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGiftBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final ConstraintLayout contentLayout;

  public final ImageView iconImage;

  public final EditText nameEditText;

  public final LinearLayout bottomLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final EditText codeEditText;

  public final TextView descriptionText;

  public final TextView footerText;

  protected ActivityGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ConstraintLayout contentLayout, ImageView iconImage,
      EditText nameEditText, LinearLayout bottomLayout, TextView titleText, TextView subtitleText,
      EditText codeEditText, TextView descriptionText, TextView footerText) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // ActivityGiftBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.nameEditText = nameEditText;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.codeEditText = codeEditText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }
}
