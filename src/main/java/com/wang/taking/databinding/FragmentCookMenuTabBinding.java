/*
 * Exposes two RecyclerViews of the fragment_cook_menu_tab layout, categoryList and menuList, and
 * the static ways to get a binding for it. Inflating goes through ViewDataBinding.inflateInternal
 * with R.layout.fragment_cook_menu_tab. Binding an existing view goes through
 * ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.wang.taking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wang.taking.R;

public abstract class FragmentCookMenuTabBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuList;

  protected FragmentCookMenuTabBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView categoryList, androidx.recyclerview.widget.RecyclerView menuList) {
    super(_bindingComponent, _root, _localFieldCount);
    // categoryList and menuList come from separate slots of the mapped array, so they are two
    // separate views, each needing its own adapter.
    this.categoryList = categoryList;
    this.menuList = menuList;
  }

  @NonNull
  public static FragmentCookMenuTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the result is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCookMenuTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCookMenuTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, as the annotation allows, and is handed on to inflateInternal
    // unchanged.
    return ViewDataBinding.<FragmentCookMenuTabBinding>inflateInternal(inflater, R.layout.fragment_cook_menu_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCookMenuTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCookMenuTabBinding>inflateInternal(inflater, R.layout.fragment_cook_menu_tab, null, false, component);
  }

  public static FragmentCookMenuTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookMenuTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCookMenuTabBinding)bind(component, view, R.layout.fragment_cook_menu_tab);
  }
}
