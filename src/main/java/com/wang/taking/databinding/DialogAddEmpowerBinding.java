/*
 * Gives typed access to the nine id-tagged views of the dialog_add_empower layout: a search field,
 * a back image, a result card with name, id, phone and an add action. Static factories inflate
 * that layout or wrap a view already inflated from it. Factories without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated variant. That variant
 * calls ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.wang.taking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.R;

public abstract class DialogAddEmpowerBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  /**
   * Holds the view whose layout id is img, so the field name does not follow the id.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUserId;

  /**
   * Parameters follow the alphabetical field order. Five are TextViews, so a subclass that swaps
   * two of them still compiles but binds the wrong text view.
   */
  protected DialogAddEmpowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, AppCompatImageView image, ImageView imgBack, ConstraintLayout layoutContent,
      TextView tvAdd, TextView tvName, TextView tvPhone, TextView tvSearch, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.image = image;
    this.imgBack = imgBack;
    this.layoutContent = layoutContent;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSearch = tvSearch;
    this.tvUserId = tvUserId;
  }

  @NonNull
  @Deprecated
  public static DialogAddEmpowerBinding inflateDetachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is unattached and has no
    // layout params taken from a parent.
    return ViewDataBinding.<DialogAddEmpowerBinding>inflateInternal(inflater, R.layout.dialog_add_empower, null, false, component);
  }

  public static DialogAddEmpowerBinding bindView(@NonNull View view) {
    // Default-component shortcut. The view must come from dialog_add_empower for the cast that
    // follows.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEmpowerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns the general binding type, and this cast holds only for this layout.
    return (DialogAddEmpowerBinding)bind(component, view, R.layout.dialog_add_empower);
  }

  @NonNull
  public static DialogAddEmpowerBinding inflateDetached(@NonNull LayoutInflater inflater) {
    return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddEmpowerBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to root. With false, root only supplies layout
    // params.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEmpowerBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddEmpowerBinding>inflateInternal(inflater, R.layout.dialog_add_empower, root, attachToRoot, component);
  }
}
