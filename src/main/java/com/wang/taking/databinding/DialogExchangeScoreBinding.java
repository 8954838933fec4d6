/*
 * Holds twelve views of the dialog_exchange_score layout as final public fields. There is no
 * layout variable, so there is no setViewModel or getViewModel; a subclass looks the views up and
 * passes them to the protected constructor. Four of the fields (minus, minusView, plus, plusView)
 * are typed only as View, so callers get no TextView methods on them.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_exchange_score.
 */
public abstract class DialogExchangeScoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final View minus;

    @NonNull
    public final View minusView;

    @NonNull
    public final TextView num;

    @NonNull
    public final View plus;

    @NonNull
    public final View plusView;

    @NonNull
    public final TextView redPaket;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    /**
     * The view parameters must arrive in the same order as the fields are assigned; the subclass
     * passes its mapped slots 1 to 12 in this order.
     */
    protected DialogExchangeScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, TextView cancelText, TextView confirmText, View minus, View minusView, TextView num, View plus, View plusView, TextView redPaket, TextView scoreText, TextView tvCancel, TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.minus = minus;
        this.minusView = minusView;
        this.num = num;
        this.plus = plus;
        this.plusView = plusView;
        this.redPaket = redPaket;
        this.scoreText = scoreText;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }
}
