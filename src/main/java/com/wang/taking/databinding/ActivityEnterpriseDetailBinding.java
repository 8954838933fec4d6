/*
 * Holds typed references to ten views of one layout: an amount EditText, two LinearLayouts and
 * seven TextViews, among them name, phone, contact and time fields. The constructor forwards the
 * first three arguments to ViewDataBinding and assigns each view to its final field in declaration
 * order; the fields never change afterwards.
 */
package com.wang.taking.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of its layout that the screen reads.
 */
public abstract class ActivityEnterpriseDetailBinding extends ViewDataBinding {
  @NonNull public final EditText edtMoney;
  @NonNull public final LinearLayout layoutAdd;
  @NonNull public final LinearLayout layoutEdit;
  @NonNull public final TextView tvAdd;
  @NonNull public final TextView tvContact;
  @NonNull public final TextView tvDelete;
  @NonNull public final TextView tvEntTime;
  @NonNull public final TextView tvMoneyEnterprise;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvPhone;

  protected ActivityEnterpriseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtMoney, LinearLayout layoutAdd, LinearLayout layoutEdit, TextView tvAdd, TextView tvContact, TextView tvDelete, TextView tvEntTime, TextView tvMoneyEnterprise, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMoney = edtMoney;
    this.layoutAdd = layoutAdd;
    this.layoutEdit = layoutEdit;
    this.tvAdd = tvAdd;
    this.tvContact = tvContact;
    this.tvDelete = tvDelete;
    this.tvEntTime = tvEntTime;
    this.tvMoneyEnterprise = tvMoneyEnterprise;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }
}
