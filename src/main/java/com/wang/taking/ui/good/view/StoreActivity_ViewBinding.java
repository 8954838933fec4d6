/*
 * Connects a StoreActivity to its content view. Title bars, the search box, sort options, the
 * price header and the product list are looked up by id into the activity's fields, and six views
 * get click listeners that all forward to onViewClicked. Each clickable view is also held here so
 * that unbind can strip its listener. The back area is bound only for its click and has no
 * activity field. Bindings must be created on the UI thread after the layout is set and released
 * at most once.
 */
package com.wang.taking.ui.good.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.utils.statusbarutil.StatusBarHeightView;

public class StoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind, which sets it to null.
   */
  private StoreActivity target;

  private View tvSearchView;

  private View tvRecommendView;

  private View tvSellCountView;

  private View tvNewGoodsView;

  private View clPriceView;

  /**
   * The only reference to the back-row view, since the activity has no field for it.
   */
  private View llBackView;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    // Searches from the decor view, so setContentView must have been called first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", StatusBarHeightView.class);
    target.ll_title2 = Utils.findRequiredViewAsType(source, R.id.ll_title2, "field 'll_title2'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'ivBack'", ImageView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // The field and the listener share one lookup: the untyped view is cast for the field and also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.store_tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.store_tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The listener is debounced, so rapid repeat taps on search are dropped instead of each
    // reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three sort options and the price header below follow the same pattern and reach the same
    // handler, so onViewClicked must branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tv_recommend' and method 'onViewClicked'");
    target.tv_recommend = Utils.castView(view, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell_count, "field 'tv_sell_count' and method 'onViewClicked'");
    target.tv_sell_count = Utils.castView(view, R.id.tv_sell_count, "field 'tv_sell_count'", TextView.class);
    tvSellCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_goods, "field 'tv_new_goods' and method 'onViewClicked'");
    target.tv_new_goods = Utils.castView(view, R.id.tv_new_goods, "field 'tv_new_goods'", TextView.class);
    tvNewGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_price, "field 'cl_price' and method 'onViewClicked'");
    target.cl_price = Utils.castView(view, R.id.cl_price, "field 'cl_price'", ConstraintLayout.class);
    clPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.store_titleImg = Utils.findRequiredViewAsType(source, R.id.store_titleImg, "field 'store_titleImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.store_recycle_list, "field 'recyclerView'", RecyclerView.class);
    // The description names only the method because the back row is bound just for clicks.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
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
    // Nulling the field before clearing anything makes a second call throw instead of touching
    // released views.
    StoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_title = null;
    target.ll_title2 = null;
    target.ivBack = null;
    target.edtSearch = null;
    target.tvSearch = null;
    target.tv_recommend = null;
    target.tv_sell_count = null;
    target.tv_new_goods = null;
    target.cl_price = null;
    target.tv_price = null;
    target.store_titleImg = null;
    target.recyclerView = null;

    // Each listener is an anonymous class that holds the activity, so removing it stops the views
    // from keeping the activity reachable.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvSellCountView.setOnClickListener(null);
    tvSellCountView = null;
    tvNewGoodsView.setOnClickListener(null);
    tvNewGoodsView = null;
    clPriceView.setOnClickListener(null);
    clPriceView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
