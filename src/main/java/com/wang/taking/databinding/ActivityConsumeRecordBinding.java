/*
 * Holds the consume record screen's views found by id: two buttons, a container, the record list
 * and five text views. It declares no presenter and no setter, so a subclass only supplies the
 * views through the constructor and has no variable to bind.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout activity_consume_record.
 */
public abstract class ActivityConsumeRecordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGift;

    @NonNull
    public final Button btnRecharge;

    @NonNull
    public final LinearLayout layoutLong;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvGiftCheck;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvRechargeAward;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvUseRule;

    /**
     * Five TextView parameters sit side by side, so two swapped arguments would compile but wire
     * the wrong views; callers must follow the field order.
     */
    protected ActivityConsumeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGift, Button btnRecharge, LinearLayout layoutLong, RecyclerView recyclerView, TextView tvGiftCheck, TextView tvMoney, TextView tvRechargeAward, TextView tvRule, TextView tvUseRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGift = btnGift;
        this.btnRecharge = btnRecharge;
        this.layoutLong = layoutLong;
        this.recyclerView = recyclerView;
        this.tvGiftCheck = tvGiftCheck;
        this.tvMoney = tvMoney;
        this.tvRechargeAward = tvRechargeAward;
        this.tvRule = tvRule;
        this.tvUseRule = tvUseRule;
    }
}
