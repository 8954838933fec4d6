/*
 * Gives screen code final fields for the invoice detail layout's views. These are a status
 * checkbox and its row, the add-time, open-time, number, title and money texts, and the download
 * and send texts. No bindable variable is declared; only view references are held.
 */
package com.wang.taking.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of its layout that the screen reads.
 */
public abstract class ActivityInvoiceDetailBinding extends ViewDataBinding {
  /**
   * All nine fields are set once in the constructor and never reassigned.
   */
  @NonNull public final CheckBox cbStatus;
  @NonNull public final LinearLayout llStatus;
  @NonNull public final TextView tvAddTime;
  @NonNull public final TextView tvDownload;
  @NonNull public final TextView tvInvoiceNumber;
  @NonNull public final TextView tvInvoiceTitle;
  @NonNull public final TextView tvMoney;
  @NonNull public final TextView tvOpenTime;
  @NonNull public final TextView tvSend;

  /**
   * Seven TextView parameters follow in a row, so their order must match the subclass call exactly
   * or texts land in the wrong fields.
   */
  protected ActivityInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbStatus, LinearLayout llStatus, TextView tvAddTime, TextView tvDownload, TextView tvInvoiceNumber, TextView tvInvoiceTitle, TextView tvMoney, TextView tvOpenTime, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStatus = cbStatus;
    this.llStatus = llStatus;
    this.tvAddTime = tvAddTime;
    this.tvDownload = tvDownload;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvMoney = tvMoney;
    this.tvOpenTime = tvOpenTime;
    this.tvSend = tvSend;
  }
}
