/*
 * Wires RedPacketActivity to its layout. The constructor looks up seven views into activity fields
 * and attaches a debounced click listener to six views, all forwarding to the single onViewClicked
 * handler, which receives the tapped view. Three of the clickable views (record, rw, rulers) are
 * held only here, not in the activity. unbind reverses both steps and may run only once.
 */
package com.wang.taking.ui.heart.profit;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class RedPacketActivity_ViewBinding implements Unbinder {
    private RedPacketActivity target;

    /**
     * One reference per clickable view so unbind can detach its listener; these are separate from
     * the activity's own fields.
     */
    private View rlTipsView;
    private View tvChargeView;
    private View sendHbView;
    private View recordView;
    private View rwView;
    private View rulersView;

    @UiThread
    public RedPacketActivity_ViewBinding(RedPacketActivity target) {
        // The decor view is searched, so the activity's content view must already be set or the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPacketActivity_ViewBinding(final RedPacketActivity target, View source) {
        this.target = target;

        target.tvRestFee = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvRestFee'", TextView.class);
        // line is bound as a plain View with no cast, so any widget type at that id is accepted.
        target.line = Utils.findRequiredView(source, R.id.lineView, "field 'line'");
        target.layout_redPacket = Utils.findRequiredViewAsType(source, R.id.layout_redPacket, "field 'layout_redPacket'", ConstraintLayout.class);
        // Views that are both a field and a click target are looked up once and then cast;
        // castView throws IllegalStateException naming the field if the view is not a
        // RelativeLayout.
        rlTipsView = Utils.findRequiredView(source, R.id.red_packet_rlTips, "field 'rlTips' and method 'onViewClicked'");
        target.rlTips = Utils.castView(rlTipsView, R.id.red_packet_rlTips, "field 'rlTips'", RelativeLayout.class);
        // The debounced listener ignores a tap that arrives before clicks are re-enabled after the
        // previous one, so a double tap on any of these views reaches onViewClicked once.
        rlTipsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.red_packet_tvCount, "field 'tvCount'", TextView.class);
        tvChargeView = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
        target.tvCharge = Utils.castView(tvChargeView, R.id.tv_charge, "field 'tvCharge'", TextView.class);
        tvChargeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        sendHbView = Utils.findRequiredView(source, R.id.layout_send_hb, "field 'layout_send_hb' and method 'onViewClicked'");
        target.layout_send_hb = Utils.castView(sendHbView, R.id.layout_send_hb, "field 'layout_send_hb'", ConstraintLayout.class);
        sendHbView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        // These three are click targets only; the activity gets no field for them and tells them
        // apart inside onViewClicked by the source view.
        recordView = Utils.findRequiredView(source, R.id.layout_record, "method 'onViewClicked'");
        recordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        rwView = Utils.findRequiredView(source, R.id.layout_rw, "method 'onViewClicked'");
        rwView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        rulersView = Utils.findRequiredView(source, R.id.layout_rulers, "method 'onViewClicked'");
        rulersView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RedPacketActivity target = this.target;
        // A second unbind throws here, because the first call nulls this.target before clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRestFee = null;
        target.line = null;
        target.layout_redPacket = null;
        target.rlTips = null;
        target.tvCount = null;
        target.tvCharge = null;
        target.layout_send_hb = null;

        rlTipsView.setOnClickListener(null);
        rlTipsView = null;
        tvChargeView.setOnClickListener(null);
        tvChargeView = null;
        sendHbView.setOnClickListener(null);
        sendHbView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        rwView.setOnClickListener(null);
        rwView = null;
        rulersView.setOnClickListener(null);
        rulersView = null;
    }
}
