/*
 * Looks up ten views of a RedPacketDetailActivity layout and stores them in the activity's fields,
 * then clears those fields again on unbind. No listeners are attached here, so binding is only
 * field assignment and unbind only has to drop references. Every lookup is required: a missing id,
 * or a view of another class, stops construction with an exception whose message names the field.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class RedPacketDetailActivity_ViewBinding implements Unbinder {
  private RedPacketDetailActivity target;

  @UiThread
  public RedPacketDetailActivity_ViewBinding(RedPacketDetailActivity target) {
    // The one-argument form binds against the decor view, which only contains these ids after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketDetailActivity_ViewBinding(RedPacketDetailActivity target, View source) {
    this.target = target;

    // Lookups run in order, so a failure partway leaves the earlier fields assigned and the later
    // ones untouched.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.redpacket_detail_tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.redpacket_detail_tvFee, "field 'tvFee'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.redpacket_detail_tvStatus, "field 'tvStatus'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.redpacket_detail_tvPayTime, "field 'tvPayTime'", TextView.class);
    // llInComeTime and llPayWay are cast to LinearLayout, unlike the TextView fields around them;
    // a layout that uses another class for either id throws here.
    target.llInComeTime = Utils.findRequiredViewAsType(source, R.id.redpacket_detail_llInComeTime, "field 'llInComeTime'", LinearLayout.class);
    target.tvInComeTime = Utils.findRequiredViewAsType(source, R.id.redpacket_detail_tvInComeTime, "field 'tvInComeTime'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.redpacket_detail_tvOrder, "field 'tvOrder'", TextView.class);
    target.tvIn = Utils.findRequiredViewAsType(source, R.id.redpacket_detail_tvIn, "field 'tvIn'", TextView.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.redpacket_detail_llPayWay, "field 'llPayWay'", LinearLayout.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.redpacket_detail_tvPayWay, "field 'tvPayWay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketDetailActivity target = this.target;
    // unbind is single-use: the target reference is cleared before the fields, so a repeat call
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so any code in the activity that touches
    // them after unbind would fail.
    target.tvTitle = null;
    target.tvFee = null;
    target.tvStatus = null;
    target.tvPayTime = null;
    target.llInComeTime = null;
    target.tvInComeTime = null;
    target.tvOrder = null;
    target.tvIn = null;
    target.llPayWay = null;
    target.tvPayWay = null;
  }
}
