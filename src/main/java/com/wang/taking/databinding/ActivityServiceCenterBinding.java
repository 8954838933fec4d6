/*
 * Base binding for the service-center screen. It holds 28 view references (an avatar image, seven
 * LinearLayout groups, a ProgressBar and nineteen TextViews) plus one ServiceCenterPresenter. The
 * generated subclass casts slots 1 to 28 of its bindings array into the constructor in the order
 * declared here. It implements setPresenter, and its click callbacks read mPresenter at click
 * time.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.income.ServiceCenterPresenter;

/**
 * Base binding for layout activity_service_center.
 */
public abstract class ActivityServiceCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    /**
     * The seven LinearLayout fields from here down are grouping containers; the clickable entries
     * in the subclass are separate, untagged-by-id views.
     */
    @NonNull
    public final LinearLayout layoutAgreement;

    @NonNull
    public final LinearLayout layoutRanking;

    @NonNull
    public final LinearLayout layoutReference;

    @NonNull
    public final LinearLayout layoutShares;

    @NonNull
    public final LinearLayout layoutShopShares;

    @NonNull
    public final LinearLayout layoutSubsidy;

    @NonNull
    public final LinearLayout layoutYifen;

    /**
     * A ProgressBar, so its value is set through the ProgressBar API rather than as text.
     */
    @NonNull
    public final ProgressBar progressTarget;

    /**
     * The nineteen TextView fields from here on are plain text targets. No binding expression
     * writes to them, so screen code must set their text.
     */
    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvHistoryMoney;

    @NonNull
    public final TextView tvHistorySubsidyMoney;

    @NonNull
    public final TextView tvHistoryYifen;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final TextView tvMonthMoney;

    @NonNull
    public final TextView tvMonthSubsidyMoney;

    @NonNull
    public final TextView tvMonthYifen;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvServiceName;

    @NonNull
    public final TextView tvServiceSn;

    @NonNull
    public final TextView tvShares;

    @NonNull
    public final TextView tvSharesBt;

    @NonNull
    public final TextView tvSharesNumber;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTargetCompleteMoney;

    @NonNull
    public final TextView tvTargetMoney;

    @NonNull
    public final TextView tvTargetPercent;

    @NonNull
    public final TextView tvUsableMoney;

    /**
     * Read afresh by the subclass on every click, so replacing it redirects later clicks without a
     * rebind.
     */
    @Bindable
    protected ServiceCenterPresenter mPresenter;

    /**
     * The parameter order must match the subclass's casts of bindings[1] through bindings[28].
     * Most parameters are TextView, so a swap compiles but shows data in the wrong view.
     */
    protected ActivityServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, LinearLayout layoutAgreement, LinearLayout layoutRanking, LinearLayout layoutReference, LinearLayout layoutShares, LinearLayout layoutShopShares, LinearLayout layoutSubsidy, LinearLayout layoutYifen, ProgressBar progressTarget, TextView tvEndTime, TextView tvHistoryMoney, TextView tvHistorySubsidyMoney, TextView tvHistoryYifen, TextView tvInviteCode, TextView tvMonthMoney, TextView tvMonthSubsidyMoney, TextView tvMonthYifen, TextView tvNickname, TextView tvServiceName, TextView tvServiceSn, TextView tvShares, TextView tvSharesBt, TextView tvSharesNumber, TextView tvStartTime, TextView tvTargetCompleteMoney, TextView tvTargetMoney, TextView tvTargetPercent, TextView tvUsableMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.layoutAgreement = layoutAgreement;
        this.layoutRanking = layoutRanking;
        this.layoutReference = layoutReference;
        this.layoutShares = layoutShares;
        this.layoutShopShares = layoutShopShares;
        this.layoutSubsidy = layoutSubsidy;
        this.layoutYifen = layoutYifen;
        this.progressTarget = progressTarget;
        this.tvEndTime = tvEndTime;
        this.tvHistoryMoney = tvHistoryMoney;
        this.tvHistorySubsidyMoney = tvHistorySubsidyMoney;
        this.tvHistoryYifen = tvHistoryYifen;
        this.tvInviteCode = tvInviteCode;
        this.tvMonthMoney = tvMonthMoney;
        this.tvMonthSubsidyMoney = tvMonthSubsidyMoney;
        this.tvMonthYifen = tvMonthYifen;
        this.tvNickname = tvNickname;
        this.tvServiceName = tvServiceName;
        this.tvServiceSn = tvServiceSn;
        this.tvShares = tvShares;
        this.tvSharesBt = tvSharesBt;
        this.tvSharesNumber = tvSharesNumber;
        this.tvStartTime = tvStartTime;
        this.tvTargetCompleteMoney = tvTargetCompleteMoney;
        this.tvTargetMoney = tvTargetMoney;
        this.tvTargetPercent = tvTargetPercent;
        this.tvUsableMoney = tvUsableMoney;
    }

    /**
     * The subclass only stores the value.
     */
    public abstract void setPresenter(@Nullable ServiceCenterPresenter presenter);

    @Nullable
    public ServiceCenterPresenter getPresenter() {
        // Returns null before setPresenter; clicks are then ignored by the subclass.
        return mPresenter;
    }
}
