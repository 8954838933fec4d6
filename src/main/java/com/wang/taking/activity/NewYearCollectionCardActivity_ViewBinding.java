/*
 * Fills thirty-two view fields of a NewYearCollectionCardActivity from its layout and sets each
 * back to null in unbind. It attaches no listeners, so this binding adds no click handling. Every
 * lookup is required: a missing id or a view of the wrong class throws while the constructor runs,
 * and the lookups after the failing one never happen. The activity may use these fields only
 * between construction and unbind.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class NewYearCollectionCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value marks the binding as cleared.
   */
  private NewYearCollectionCardActivity target;

  @UiThread
  public NewYearCollectionCardActivity_ViewBinding(NewYearCollectionCardActivity target) {
    // Searches the whole window's decor view, so each of the thirty-two ids must be somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewYearCollectionCardActivity_ViewBinding(NewYearCollectionCardActivity target,
      View source) {
    this.target = target;

    // The quoted description goes into the exception message, naming the field whose view could
    // not be found or cast.
    target.tvParticipateNum = Utils.findRequiredViewAsType(source, R.id.tv_participate_num, "field 'tvParticipateNum'", TextView.class);
    target.tvCompletedNum = Utils.findRequiredViewAsType(source, R.id.tv_completed_num, "field 'tvCompletedNum'", TextView.class);
    target.clRule = Utils.findRequiredViewAsType(source, R.id.cl_rule, "field 'clRule'", ConstraintLayout.class);
    // The nine ivCurrent image views are looked up one by one, each with its own id. Adding a
    // tenth needs a new field, an id, a lookup here and a matching null in unbind.
    target.ivCurrent1 = Utils.findRequiredViewAsType(source, R.id.iv_current1, "field 'ivCurrent1'", ImageView.class);
    target.ivCurrent2 = Utils.findRequiredViewAsType(source, R.id.iv_current2, "field 'ivCurrent2'", ImageView.class);
    target.ivCurrent3 = Utils.findRequiredViewAsType(source, R.id.iv_current3, "field 'ivCurrent3'", ImageView.class);
    target.ivCurrent4 = Utils.findRequiredViewAsType(source, R.id.iv_current4, "field 'ivCurrent4'", ImageView.class);
    target.ivCurrent5 = Utils.findRequiredViewAsType(source, R.id.iv_current5, "field 'ivCurrent5'", ImageView.class);
    target.ivCurrent6 = Utils.findRequiredViewAsType(source, R.id.iv_current6, "field 'ivCurrent6'", ImageView.class);
    target.ivCurrent7 = Utils.findRequiredViewAsType(source, R.id.iv_current7, "field 'ivCurrent7'", ImageView.class);
    target.ivCurrent8 = Utils.findRequiredViewAsType(source, R.id.iv_current8, "field 'ivCurrent8'", ImageView.class);
    target.ivCurrent9 = Utils.findRequiredViewAsType(source, R.id.iv_current9, "field 'ivCurrent9'", ImageView.class);
    // The four time text views follow the same pattern, with ids tv_time1 to tv_time4.
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", TextView.class);
    target.tvPrizeTime = Utils.findRequiredViewAsType(source, R.id.tv_prize_time, "field 'tvPrizeTime'", TextView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    // rvCard is only found here; this binding sets no adapter or layout manager on it.
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The id keeps its capital C (tv_use_Changeable) and must match the layout exactly.
    target.tvUseChangeable = Utils.findRequiredViewAsType(source, R.id.tv_use_Changeable, "field 'tvUseChangeable'", TextView.class);
    target.llObtain = Utils.findRequiredViewAsType(source, R.id.ll_obtain, "field 'llObtain'", LinearLayout.class);
    target.ivObtain = Utils.findRequiredViewAsType(source, R.id.iv_obtain, "field 'ivObtain'", ImageView.class);
    target.ivHide1 = Utils.findRequiredViewAsType(source, R.id.iv_hide1, "field 'ivHide1'", ImageView.class);
    target.clRedEnvelopes = Utils.findRequiredViewAsType(source, R.id.cl_redEnvelopes, "field 'clRedEnvelopes'", ConstraintLayout.class);
    target.ivRedEnvelopes = Utils.findRequiredViewAsType(source, R.id.iv_redEnvelopes, "field 'ivRedEnvelopes'", ImageView.class);
    target.ivRedOpen = Utils.findRequiredViewAsType(source, R.id.iv_red_open, "field 'ivRedOpen'", ImageView.class);
    target.tvRed1 = Utils.findRequiredViewAsType(source, R.id.tv_red1, "field 'tvRed1'", TextView.class);
    target.tvRed2 = Utils.findRequiredViewAsType(source, R.id.tv_red2, "field 'tvRed2'", TextView.class);
    target.tvRedMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_money, "field 'tvRedMoney'", TextView.class);
    target.ivHide2 = Utils.findRequiredViewAsType(source, R.id.iv_hide2, "field 'ivHide2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewYearCollectionCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeated unbind throw at the check
    // above.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order. A field added above
    // without a matching line here keeps its view after unbind.
    target.tvParticipateNum = null;
    target.tvCompletedNum = null;
    target.clRule = null;
    target.ivCurrent1 = null;
    target.ivCurrent2 = null;
    target.ivCurrent3 = null;
    target.ivCurrent4 = null;
    target.ivCurrent5 = null;
    target.ivCurrent6 = null;
    target.ivCurrent7 = null;
    target.ivCurrent8 = null;
    target.ivCurrent9 = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.tvTime4 = null;
    target.tvPrizeTime = null;
    target.tvScan = null;
    target.rvCard = null;
    target.ivChange = null;
    target.tvNum = null;
    target.tvUseChangeable = null;
    target.llObtain = null;
    target.ivObtain = null;
    target.ivHide1 = null;
    target.clRedEnvelopes = null;
    target.ivRedEnvelopes = null;
    target.ivRedOpen = null;
    target.tvRed1 = null;
    target.tvRed2 = null;
    target.tvRedMoney = null;
    target.ivHide2 = null;
  }
}
