/*
 * Fills a PintuanDetailActivity's header, goods, price, count, participant image, timer, invite
 * button and list fields from its layout. Taps on the invite button go to onViewClicked. The
 * constructor assigns fields in order, and a missing view throws partway, leaving only the earlier
 * fields set. unbind clears every field, detaches the invite listener and may run once.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class PintuanDetailActivity_ViewBinding implements Unbinder {
  private PintuanDetailActivity target;

  /**
   * Holds the invite view so its listener can be removed after target.tvInvite has been nulled.
   */
  private View viewTvInvite;

  @UiThread
  public PintuanDetailActivity_ViewBinding(PintuanDetailActivity target) {
    // Searches under the window's decor view, which must already contain the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PintuanDetailActivity_ViewBinding(final PintuanDetailActivity target, View source) {
    this.target = target;

    // Temporary holder that lets one lookup feed both the field cast and the listener setup.
    View view;
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.pintuan_detail_imgHeader, "field 'imgHeader'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.pintuan_detail_tvNickName, "field 'tvNickName'", TextView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.pintuan_detail_imgGoods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.pintuan_detail_tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.pintuan_detail_tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.pintuan_detail_tvSellPrice, "field 'tvSellPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.pintuan_detail_tvCount, "field 'tvCount'", TextView.class);
    target.imgOwnner = Utils.findRequiredViewAsType(source, R.id.pintuan_detail_imgOwnner, "field 'imgOwnner'", ImageView.class);
    target.imgPartner = Utils.findRequiredViewAsType(source, R.id.pintuan_detail_imgPartner, "field 'imgPartner'", ImageView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.pintuan_detail_tvTimer, "field 'tvTimer'", TextView.class);
    // The message names the field and the method, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.pintuan_detail_tvInvite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.pintuan_detail_tvInvite, "field 'tvInvite'", TextView.class);
    viewTvInvite = view;
    // Rapid repeated taps are filtered before the tapped view is passed on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound after the invite button, so a failure on the invite lookup leaves this field unset.
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.pintuan_detail_recylerView, "field 'recylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanDetailActivity target = this.target;
    // Guards against double release; target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the twelve view fields so the activity stops referencing the destroyed layout.
    target.imgHeader = null;
    target.tvNickName = null;
    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvSellPrice = null;
    target.tvCount = null;
    target.imgOwnner = null;
    target.imgPartner = null;
    target.tvTimer = null;
    target.tvInvite = null;
    target.recylerView = null;

    // Removing the listener ends the anonymous class's reference to the activity held by the view.
    viewTvInvite.setOnClickListener(null);
    viewTvInvite = null;
  }
}
