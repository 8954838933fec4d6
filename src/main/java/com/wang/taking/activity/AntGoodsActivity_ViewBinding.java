/*
 * Finds four views in the AntGoodsActivity layout and assigns them to its fields; no click
 * listeners are attached, so unbind only clears those fields. Construction fails if an id is
 * missing or the view has another type, and unbind throws if called a second time.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

/**
 * Provides unbinding from instances of {@link AntGoodsActivity}
 */
public class AntGoodsActivity_ViewBinding implements Unbinder {
  private AntGoodsActivity target;

  @UiThread
  public AntGoodsActivity_ViewBinding(AntGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntGoodsActivity_ViewBinding(AntGoodsActivity target, View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.ant_goods_imgBg, "field 'imgBg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ant_goods_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ant_goods_llParent, "field 'llParent'", LinearLayout.class);
    // The no-data label is found under the shared id nodata rather than an ant_goods id.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntGoodsActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgBg = null;
    target.recyclerView = null;
    target.llParent = null;
    target.tvNoData = null;
  }
}
