/*
 * Binds twelve view fields of the life-category activity, all with ids prefixed life_category_.
 * The back icon and the ad image get debounced listeners that call target.onViewClicked(v). The
 * two View fields hold those clickable views, and unbind uses them to remove the listeners after
 * nulling the activity's fields.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class LifeCategoryActivity_ViewBinding implements Unbinder {

  private LifeCategoryActivity target;
  /**
   * Only views with a listener are kept here, so unbind can detach them.
   */
  private View ivBackView;
  private View imgAdView;

  @UiThread
  public LifeCategoryActivity_ViewBinding(LifeCategoryActivity target) {
    // Using the window's decor view as the root means every life_category_ id is searched across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeCategoryActivity_ViewBinding(LifeCategoryActivity target, View source) {
    this.target = target;

    // The field names drop the life_category_ prefix that the ids carry, so renaming either side
    // means updating this mapping.
    target.parentScrollView = Utils.findRequiredViewAsType(source, R.id.life_category_parentScrollView, "field 'parentScrollView'", NestedScrollView.class);
    View view;
    // The view is fetched untyped so it can be stored for the listener, then cast for the
    // ImageView field.
    view = Utils.findRequiredView(source, R.id.life_category_ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.life_category_ivBack, "field 'ivBack'", ImageView.class);
    this.ivBackView = view;
    // The back icon and the ad share onViewClicked, so that method must use the passed view to
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.life_category_tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle01 = Utils.findRequiredViewAsType(source, R.id.life_category_tvSubTitle01, "field 'tvSubTitle01'", TextView.class);
    target.tvSubTitle02 = Utils.findRequiredViewAsType(source, R.id.life_category_tvSubTitle02, "field 'tvSubTitle02'", TextView.class);
    target.tvSubTitle03 = Utils.findRequiredViewAsType(source, R.id.life_category_tvSubTitle03, "field 'tvSubTitle03'", TextView.class);
    // The ad image is cast to ImageView and kept in imgAdView, the same way as the back icon.
    view = Utils.findRequiredView(source, R.id.life_category_imgAd, "field 'imgAd' and method 'onViewClicked'");
    target.imgAd = Utils.castView(view, R.id.life_category_imgAd, "field 'imgAd'", ImageView.class);
    this.imgAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llGoodsContent = Utils.findRequiredViewAsType(source, R.id.life_category_llGoodsContent, "field 'llGoodsContent'", LinearLayout.class);
    target.llTitleContent = Utils.findRequiredViewAsType(source, R.id.life_category_llTitleContent, "field 'llTitleContent'", LinearLayout.class);
    // cateList and recomendList are separate RecyclerViews, each looked up by its own id.
    target.cateList = Utils.findRequiredViewAsType(source, R.id.life_category_cateList, "field 'cateList'", RecyclerView.class);
    target.recomendTitle = Utils.findRequiredViewAsType(source, R.id.life_category_recomendTitle, "field 'recomendTitle'", TextView.class);
    target.recomendList = Utils.findRequiredViewAsType(source, R.id.life_category_recomendList, "field 'recomendList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeCategoryActivity target = this.target;
    // The check comes first, so a second unbind throws before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a newly bound field needs a
    // matching line.
    target.parentScrollView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSubTitle01 = null;
    target.tvSubTitle02 = null;
    target.tvSubTitle03 = null;
    target.imgAd = null;
    target.llGoodsContent = null;
    target.llTitleContent = null;
    target.cateList = null;
    target.recomendTitle = null;
    target.recomendList = null;

    // Removing the listeners breaks the link from the views back to the activity held by the
    // anonymous classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imgAdView.setOnClickListener(null);
    imgAdView = null;
  }
}
