/*
 * Binds RedPaymentActivity's views to its fields and sends clicks from eight views, including a
 * red-packet row, the close icon and the top area, to its onViewClicked(View). Each required view
 * is found under the source root and its type is checked. Clickable views are also stored here
 * with a debouncing listener. unbind clears the activity fields, removes each stored listener and
 * drops the stored views, and it may run only once per binding.
 */
package com.wang.taking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class RedPaymentActivity_ViewBinding implements Unbinder {
    private RedPaymentActivity target;

    /**
     * There is one stored view per click target, held just so unbind can detach its listener;
     * topView has no activity field and is referenced only here.
     */
    private View closeView;
    private View redView;
    private View balanceView;
    private View wechatView;
    private View aliPayView;
    private View cardPayView;
    private View submitView;
    private View topView;

    @UiThread
    public RedPaymentActivity_ViewBinding(RedPaymentActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPaymentActivity_ViewBinding(final RedPaymentActivity target, View source) {
        this.target = target;

        View view;
        // Unlike PaymentActivity's binding, the root here must be a RelativeLayout; any other
        // layout type fails the type check and throws.
        target.root = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.payment_root, "field 'root'", RelativeLayout.class);
        // The close control is both an ImageView field and a click target, so it is found as a
        // View first, then cast with a type check.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = butterknife.internal.Utils.castView(view, R.id.btn_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        // Drops taps on any debounced view until a re-enable posted to the main thread runs, so a
        // fast double tap gives a single callback.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each listener forwards the clicked view itself, leaving onViewClicked to branch
                // on which of the eight views fired.
                target.onViewClicked(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.payment_llRed, "field 'llRed' and method 'onViewClicked'");
        target.llRed = butterknife.internal.Utils.castView(view, R.id.payment_llRed, "field 'llRed'", LinearLayout.class);
        redView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The red-packet row's icon, text and selector are bound without listeners; only the
        // enclosing llRed row reacts to clicks.
        target.ivRed = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pament_red_ivRed, "field 'ivRed'", ImageView.class);
        target.tvRed = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.payment_tvRed, "field 'tvRed'", TextView.class);
        target.ivRedSelecter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_select_ivRed, "field 'ivRedSelecter'", ImageView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.payment_balance, "field 'llrest' and method 'onViewClicked'");
        target.llrest = butterknife.internal.Utils.castView(view, R.id.payment_balance, "field 'llrest'", LinearLayout.class);
        balanceView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The balance icon uses an id specific to this screen, while the balance text and selector
        // share ids with PaymentActivity's layout.
        target.ivBalance = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pament_red_ivBalance, "field 'ivBalance'", ImageView.class);
        target.tvBalance = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.payment_tvBalance, "field 'tvBalance'", TextView.class);
        target.restImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_select_balance, "field 'restImg'", ImageView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.payment_wechat, "field 'llWx' and method 'onViewClicked'");
        target.llWx = butterknife.internal.Utils.castView(view, R.id.payment_wechat, "field 'llWx'", LinearLayout.class);
        wechatView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgWx = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_select_wechat, "field 'imgWx'", ImageView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.payment_payAli, "field 'llAli' and method 'onViewClicked'");
        target.llAli = butterknife.internal.Utils.castView(view, R.id.payment_payAli, "field 'llAli'", LinearLayout.class);
        aliPayView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgAli = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_select_alipay, "field 'imgAli'", ImageView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.payment_cardPay, "field 'llCard' and method 'onViewClicked'");
        target.llCard = butterknife.internal.Utils.castView(view, R.id.payment_cardPay, "field 'llCard'", LinearLayout.class);
        cardPayView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The card-row fields bind only for display; taps reach the row through llCard.
        target.tv_bankCard = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_bankCard, "field 'tv_bankCard'", TextView.class);
        target.imgCardSelect = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_select_cardPay, "field 'imgCardSelect'", ImageView.class);
        target.img_next_cardPay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_next_cardPay, "field 'img_next_cardPay'", ImageView.class);
        target.img_bankLogo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_bankLogo, "field 'img_bankLogo'", ImageView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_submit, "field 'paySubmit' and method 'onViewClicked'");
        target.paySubmit = butterknife.internal.Utils.castView(view, R.id.btn_submit, "field 'paySubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The top area is bound only for clicks, but its id must still exist in the layout, or the
        // lookup throws.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_top, "method 'onViewClicked'");
        topView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPaymentActivity target = this.target;
        // A second unbind finds target null and throws rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here; adding a binding above means
        // adding its line here too.
        target.root = null;
        target.ivClose = null;
        target.llRed = null;
        target.ivRed = null;
        target.tvRed = null;
        target.ivRedSelecter = null;
        target.llrest = null;
        target.ivBalance = null;
        target.tvBalance = null;
        target.restImg = null;
        target.llWx = null;
        target.imgWx = null;
        target.llAli = null;
        target.imgAli = null;
        target.llCard = null;
        target.tv_bankCard = null;
        target.imgCardSelect = null;
        target.img_next_cardPay = null;
        target.img_bankLogo = null;
        target.paySubmit = null;

        // Each anonymous listener holds target, so detaching them keeps the activity from being
        // reached through views that outlive it.
        closeView.setOnClickListener(null);
        closeView = null;
        redView.setOnClickListener(null);
        redView = null;
        balanceView.setOnClickListener(null);
        balanceView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;
        aliPayView.setOnClickListener(null);
        aliPayView = null;
        cardPayView.setOnClickListener(null);
        cardPayView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        // topView is released like the others even though no activity field mirrors it.
        topView.setOnClickListener(null);
        topView = null;
    }
}
