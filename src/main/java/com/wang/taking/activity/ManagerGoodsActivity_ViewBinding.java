/*
 * Looks up the views of a ManagerGoodsActivity layout by resource id, stores twelve of them in the
 * activity's fields and sends clicks on seven views to the activity's single onViewClicked method.
 * unbind undoes all of this. The constructor must run on the UI thread after the layout is set,
 * because each findRequired lookup throws if its id is missing or its view is of the wrong class.
 * The binding keeps the target and each clickable view in its own fields, so unbind can still
 * reach the views after the activity's fields are nulled. unbind may run only once.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ManagerGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled in unbind. A null value means the binding is already
   * cleared, which is how a second unbind is detected.
   */
  private ManagerGoodsActivity target;

  /**
   * Each of these View fields holds a clickable view only so that unbind can detach its listener.
   * Six of them are also stored in typed fields on the target.
   */
  private View ivBackView;

  private View ivMoreView;

  private View tvRecommendView;

  private View tvSellCountView;

  private View ivClearView;

  private View tvSearchView;

  /**
   * llPriceView is the one clickable view with no field on the target, so this reference is the
   * only way unbind can reach it.
   */
  private View llPriceView;

  @UiThread
  public ManagerGoodsActivity_ViewBinding(ManagerGoodsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found; calling this before setContentView would make every lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerGoodsActivity_ViewBinding(final ManagerGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.manager_goods_ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.manager_goods_ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks, on any view using it, until
    // a posted reset runs on the main thread, so a double tap fires doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same onViewClicked with the clicked view, so the activity
        // has to tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // Views bound without a method get no listener; they are only found, checked for type and
    // assigned.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.manager_goods_etSearch, "field 'etSearch'", EditText.class);
    target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.manager_goods_expandableView, "field 'titleRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.manager_goods_ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.manager_goods_ivMore, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_goods_tvRecommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.manager_goods_tvRecommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_goods_tvSellCount, "field 'tvSellCount' and method 'onViewClicked'");
    target.tvSellCount = Utils.castView(view, R.id.manager_goods_tvSellCount, "field 'tvSellCount'", TextView.class);
    tvSellCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.manager_goods_tvPrice, "field 'tvPrice'", TextView.class);
    // This id is R.id.ivClear, without the manager_goods_ prefix the other ids carry, so it must
    // exist under that exact name in the inflated layout.
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_goods_tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.manager_goods_tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.manager_goods_ivPrice, "field 'ivPrice'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.manager_goods_refreshLayout, "field 'refreshLayout'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.manager_goods_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description names only the method, matching the fact that no target field is assigned
    // for this view.
    view = Utils.findRequiredView(source, R.id.manager_goods_llPrice, "method 'onViewClicked'");
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerGoodsActivity target = this.target;
    // Reading target into a local first lets the method null the field at once and still clear the
    // activity's fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the views.
    target.ivBack = null;
    target.etSearch = null;
    target.titleRecyclerView = null;
    target.ivMore = null;
    target.tvRecommend = null;
    target.tvSellCount = null;
    target.tvPrice = null;
    target.ivClear = null;
    target.tvSearch = null;
    target.ivPrice = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvSellCountView.setOnClickListener(null);
    tvSellCountView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
  }
}
