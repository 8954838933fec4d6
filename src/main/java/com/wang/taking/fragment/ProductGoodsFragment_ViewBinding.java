/*
 * Binds two category RecyclerViews, a FlyBanner and the NestedScrollView holding them to a
 * ProductGoodsFragment, and releases them on unbind. Each lookup throws if its id is missing or
 * its view does not match the stated class, so the layout must contain all four.
 */
package com.wang.taking.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.FlyBanner;

public class ProductGoodsFragment_ViewBinding implements Unbinder {
  private ProductGoodsFragment target;

  @UiThread
  public ProductGoodsFragment_ViewBinding(ProductGoodsFragment target, View source) {
    this.target = target;

    // The error string passed with each lookup names the field, so a failed bind points at the
    // layout id that is missing.
    target.firstList = Utils.findRequiredViewAsType(source, R.id.product_category_firstList, "field 'firstList'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.product_category_ad, "field 'banner'", FlyBanner.class);
    target.secondList = Utils.findRequiredViewAsType(source, R.id.product_category_secondList, "field 'secondList'", RecyclerView.class);
    target.productCategoryNestedScrollView = Utils.findRequiredViewAsType(source, R.id.product_category_nestedScrollView, "field 'productCategoryNestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind fail fast here.
    this.target = null;

    target.firstList = null;
    target.banner = null;
    target.secondList = null;
    target.productCategoryNestedScrollView = null;
  }
}
