/*
 * Binds the layout into ShopManagerActivity: twenty-three activity fields are filled by required
 * lookups, and seventeen views get a debounced click listener that forwards to the activity's
 * onClick(View). Seven views are both a field and clickable, ten are click-only, and sixteen are
 * display-only. Each clickable view is also held in a private field of this binding, so unbind can
 * remove its listener after nulling the activity's fields.
 */
package com.wang.taking.ui.heart.shopManager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ShopManagerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the binding as already released.
   */
  private ShopManagerActivity target;

  /**
   * These seventeen fields hold every view that received a listener, including the ten the
   * activity has no field for, since unbind has no other way to reach them.
   */
  private View broadcastView;

  private View addGoodsView;

  private View warehouseView;

  private View goodAceView;

  private View payMoneyView;

  private View syView;

  private View tkView;

  private View sellingView;

  private View myShopView;

  private View moreView;

  private View shareView;

  private View data1View;

  private View data2View;

  private View data3View;

  private View problemView;

  private View helpView;

  private View contactServiceView;

  @UiThread
  public ShopManagerActivity_ViewBinding(ShopManagerActivity target) {
    // Defaults the search root to the window's decor view, so this must run after the activity has
    // set its content view; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because every anonymous listener below captures it to forward
   * clicks.
   */
  @UiThread
  public ShopManagerActivity_ViewBinding(final ShopManagerActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. After each lookup its value is copied into a
    // private field, because the next lookup overwrites the local.
    View view;
    // The description string appears only in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_broadcast, "field 'tvBroadCast' and method 'onClick'");
    target.tvBroadCast = Utils.castView(view, R.id.tv_broadcast, "field 'tvBroadCast'", TextView.class);
    broadcastView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onClick, so the activity must branch
        // on the clicked view to know which control was pressed.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_good, "field 'tvAddGoods' and method 'onClick'");
    target.tvAddGoods = Utils.castView(view, R.id.tv_add_good, "field 'tvAddGoods'", TextView.class);
    addGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_warehouse, "field 'layout_warehouse' and method 'onClick'");
    // Two containers are cast to ConstraintLayout; changing their type in the layout would make
    // castView throw here.
    target.layout_warehouse = Utils.castView(view, R.id.layout_warehouse, "field 'layout_warehouse'", ConstraintLayout.class);
    warehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_good_ace, "field 'layout_good_ace' and method 'onClick'");
    target.layout_good_ace = Utils.castView(view, R.id.layout_good_ace, "field 'layout_good_ace'", ConstraintLayout.class);
    goodAceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views start here: each is looked up and cast in one step and gets no listener.
    target.tvSellingNum = Utils.findRequiredViewAsType(source, R.id.tv_selling_num, "field 'tvSellingNum'", TextView.class);
    target.tvWarehouseNum = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_num, "field 'tvWarehouseNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tvPayMoney, tvSy and tvTk are clickable, while the yesterday view that follows each of them
    // is display-only.
    view = Utils.findRequiredView(source, R.id.tv_payMoney, "field 'tvPayMoney' and method 'onClick'");
    target.tvPayMoney = Utils.castView(view, R.id.tv_payMoney, "field 'tvPayMoney'", TextView.class);
    payMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPayMoneyYesterday = Utils.findRequiredViewAsType(source, R.id.tv_payMoney_yesterday, "field 'tvPayMoneyYesterday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sy, "field 'tvSy' and method 'onClick'");
    target.tvSy = Utils.castView(view, R.id.tv_sy, "field 'tvSy'", TextView.class);
    syView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSyYesterday = Utils.findRequiredViewAsType(source, R.id.tv_sy_yesterday, "field 'tvSyYesterday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tk, "field 'tvTk' and method 'onClick'");
    target.tvTk = Utils.castView(view, R.id.tv_tk, "field 'tvTk'", TextView.class);
    tkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTkYesterday = Utils.findRequiredViewAsType(source, R.id.tv_tk_yesterday, "field 'tvTkYesterday'", TextView.class);
    target.tvXdl = Utils.findRequiredViewAsType(source, R.id.tv_xdl, "field 'tvXdl'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAssess = Utils.findRequiredViewAsType(source, R.id.tv_assess, "field 'tvAssess'", TextView.class);
    target.imgAssess = Utils.findRequiredViewAsType(source, R.id.img_assess, "field 'imgAssess'", ImageView.class);
    target.layoutXdl = Utils.findRequiredViewAsType(source, R.id.layout_xdl, "field 'layoutXdl'", ConstraintLayout.class);
    target.tvLessThan = Utils.findRequiredViewAsType(source, R.id.tv_lessThan, "field 'tvLessThan'", TextView.class);
    target.imgProposal = Utils.findRequiredViewAsType(source, R.id.img_proposal, "field 'imgProposal'", ImageView.class);
    target.tvProposal = Utils.findRequiredViewAsType(source, R.id.tv_proposal, "field 'tvProposal'", TextView.class);
    target.tvDataIsNotEnough = Utils.findRequiredViewAsType(source, R.id.tv_dataIsNotEnough, "field 'tvDataIsNotEnough'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    // From here the views are click-only: the description names only the method, no activity field
    // is set, and the private field is the sole reference kept.
    view = Utils.findRequiredView(source, R.id.layout_selling, "method 'onClick'");
    sellingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_myShop, "method 'onClick'");
    myShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_1, "method 'onClick'");
    data1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_2, "method 'onClick'");
    data2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_3, "method 'onClick'");
    data3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_problem is resolved only under this activity's own root, even though the problem-detail
    // binding also looks up an id of that name in its layout.
    view = Utils.findRequiredView(source, R.id.tv_problem, "method 'onClick'");
    problemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last click-only view. If any earlier required lookup threw, no listener after
    // that point is attached and the constructor never completes.
    view = Utils.findRequiredView(source, R.id.tv_contact_service, "method 'onClick'");
    contactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManagerActivity target = this.target;
    // A second call throws here: the first call set this.target to null, so the local copy read
    // above is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding counts as released even though the fields are
    // nulled afterwards through the local copy.
    this.target = null;

    // All twenty-three activity fields set in the constructor are nulled, in the same order they
    // were bound.
    target.tvBroadCast = null;
    target.tvAddGoods = null;
    target.layout_warehouse = null;
    target.layout_good_ace = null;
    target.tvSellingNum = null;
    target.tvWarehouseNum = null;
    target.tvTime = null;
    target.tvPayMoney = null;
    target.tvPayMoneyYesterday = null;
    target.tvSy = null;
    target.tvSyYesterday = null;
    target.tvTk = null;
    target.tvTkYesterday = null;
    target.tvXdl = null;
    target.tvContent = null;
    target.tvAssess = null;
    target.imgAssess = null;
    target.layoutXdl = null;
    target.tvLessThan = null;
    target.imgProposal = null;
    target.tvProposal = null;
    target.tvDataIsNotEnough = null;
    target.tvRecommend = null;

    // Each listener is removed before its private reference is dropped. The listeners capture
    // target, so a view still referenced elsewhere would otherwise keep the activity reachable.
    broadcastView.setOnClickListener(null);
    broadcastView = null;
    addGoodsView.setOnClickListener(null);
    addGoodsView = null;
    warehouseView.setOnClickListener(null);
    warehouseView = null;
    goodAceView.setOnClickListener(null);
    goodAceView = null;
    payMoneyView.setOnClickListener(null);
    payMoneyView = null;
    syView.setOnClickListener(null);
    syView = null;
    tkView.setOnClickListener(null);
    tkView = null;
    // The click-only views are reached only through these private fields, since the activity has
    // no field for them.
    sellingView.setOnClickListener(null);
    sellingView = null;
    myShopView.setOnClickListener(null);
    myShopView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    data1View.setOnClickListener(null);
    data1View = null;
    data2View.setOnClickListener(null);
    data2View = null;
    data3View.setOnClickListener(null);
    data3View = null;
    problemView.setOnClickListener(null);
    problemView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    // Afterwards this binding holds no views and no target; it cannot be bound again, and calling
    // unbind again only throws.
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;
  }
}
