/*
 * Binds the refund-application screen: the item's picture, name, spec, price and count, a swipe
 * list, the amount labels, the reason input and the submit button. The reason label and the submit
 * button both forward clicks to the activity's submit method with the clicked view, so submit must
 * branch on that view. Those two views are kept here so unbind can take their listeners off after
 * nulling each bound field.
 */
package com.wang.taking.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RefundApplyingActivity_ViewBinding implements Unbinder {
  private RefundApplyingActivity target;

  /**
   * Held only so unbind can detach the reason label's click listener.
   */
  private View reasonView;

  private View submitView;

  @UiThread
  public RefundApplyingActivity_ViewBinding(RefundApplyingActivity target) {
    // Roots the lookups at the window, so call it once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundApplyingActivity_ViewBinding(final RefundApplyingActivity target, View source) {
    this.target = target;

    target.parentScrollView = Utils.findRequiredViewAsType(source, R.id.refund_apply_parentScrollView, "field 'parentScrollView'", NestedScrollView.class);
    // These ids are generic, so each lookup returns the first view in the tree that carries the
    // id.
    target.icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'icon'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'goodsName'", TextView.class);
    target.goodsSpec = Utils.findRequiredViewAsType(source, R.id.txt_spec, "field 'goodsSpec'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'goodsPrice'", TextView.class);
    target.goodsCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'goodsCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    View view;
    // The description names both the field and the method, so a missing view's error mentions the
    // click binding too.
    view = Utils.findRequiredView(source, R.id.txt_option_reason, "field 'tvReason' and method 'submit'");
    target.tvReason = Utils.castView(view, R.id.txt_option_reason, "field 'tvReason'", TextView.class);
    reasonView = view;
    // Debounced so a quick second tap on the reason label does not call submit again before the
    // first click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_postage_money = Utils.findRequiredViewAsType(source, R.id.tv_postage_money, "field 'tv_postage_money'", TextView.class);
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    target.tv_redPacket_money = Utils.findRequiredViewAsType(source, R.id.tv_redPacket_money, "field 'tv_redPacket_money'", TextView.class);
    target.tv_refund_money = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tv_refund_money'", TextView.class);
    target.refundReason = Utils.findRequiredViewAsType(source, R.id.input_reason, "field 'refundReason'", EditText.class);
    // The submit button shares the submit handler with the reason label; the view argument is what
    // separates them.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    target.parentView = Utils.findRequiredViewAsType(source, R.id.refund_parentView, "field 'parentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundApplyingActivity target = this.target;
    // A second unbind finds the reference already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentScrollView = null;
    target.icon = null;
    target.goodsName = null;
    target.goodsSpec = null;
    target.goodsPrice = null;
    target.goodsCount = null;
    target.recyclerView = null;
    target.tvReason = null;
    target.tv_total_money = null;
    target.tv_postage_money = null;
    target.tv_coupon_money = null;
    target.tv_redPacket_money = null;
    target.tv_refund_money = null;
    target.refundReason = null;
    target.btnSubmit = null;
    target.parentView = null;

    // Listeners are removed before the references are dropped; dropping first would lose the
    // handle needed to detach them.
    reasonView.setOnClickListener(null);
    reasonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
