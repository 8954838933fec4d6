/*
 * Exposes the RecyclerView of the fragment_cook_home_tab layout and the static entry points that
 * create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_cook_home_tab. Both bind overloads end in ViewDataBinding.bind with the same
 * id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCookHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentCookHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes in the view it has already located in the inflated hierarchy; the field
    // is final, so it stays that view for the binding's life.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCookHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCookHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCookHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCookHomeTabBinding>inflateInternal(inflater, R.layout.fragment_cook_home_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCookHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentCookHomeTabBinding>inflateInternal(inflater, R.layout.fragment_cook_home_tab, null, false, component);
  }

  public static FragmentCookHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCookHomeTabBinding)bind(component, view, R.layout.fragment_cook_home_tab);
  }
}
