/*
 * Holds the 23 view fields of the activity_tyd layout and a TydPresenter. Two of them, monthData
 * and yearData, are bindings of the same included layout_tyd_data rather than views, so each
 * carries its own views and its own pending work. The subclass registers both with this binding.
 * The rest are plain views stored once in final fields.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.income.TydPresenter;
import com.wang.taking.databinding.LayoutTydDataBinding;

/**
 * Base binding for layout activity_tyd.
 */
public abstract class ActivityTydBinding extends ViewDataBinding {
    @NonNull
    public final View agreement;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Binding of one included copy of layout_tyd_data; that copy's views are reached through it,
     * not through this class.
     */
    @NonNull
    public final LayoutTydDataBinding monthData;

    @NonNull
    public final View monthDate;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View ranking;

    @NonNull
    public final TextView tvCompleteRate;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvFullMonth;

    @NonNull
    public final TextView tvFullYear;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final TextView tvMonthTitle;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvServiceSn;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTargetCompleteMoney;

    @NonNull
    public final TextView tvTargetMoney;

    @NonNull
    public final TextView tvUsableMoney;

    @NonNull
    public final TextView tvYearTitle;

    @NonNull
    public final View withdraw;

    /**
     * A second copy of the same included layout. It is a separate instance from monthData, so
     * changes to one don't touch the other.
     */
    @NonNull
    public final LayoutTydDataBinding yearData;

    @NonNull
    public final View yearDate;

    /**
     * Stored by setPresenter and null until set.
     */
    @Bindable
    protected TydPresenter mPresenter;

    /**
     * monthData and yearData share a type, so swapping them compiles but ties each field to the
     * other included copy.
     */
    protected ActivityTydBinding(Object _bindingComponent, View _root, int _localFieldCount, View agreement, ImageView ivAvatar, LayoutTydDataBinding monthData, View monthDate, ProgressBar progressBar, View ranking, TextView tvCompleteRate, TextView tvEndTime, TextView tvFullMonth, TextView tvFullYear, TextView tvInviteCode, TextView tvMonthTitle, TextView tvNickname, TextView tvServiceSn, TextView tvShopName, TextView tvStartTime, TextView tvTargetCompleteMoney, TextView tvTargetMoney, TextView tvUsableMoney, TextView tvYearTitle, View withdraw, LayoutTydDataBinding yearData, View yearDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.ivAvatar = ivAvatar;
        this.monthData = monthData;
        this.monthDate = monthDate;
        this.progressBar = progressBar;
        this.ranking = ranking;
        this.tvCompleteRate = tvCompleteRate;
        this.tvEndTime = tvEndTime;
        this.tvFullMonth = tvFullMonth;
        this.tvFullYear = tvFullYear;
        this.tvInviteCode = tvInviteCode;
        this.tvMonthTitle = tvMonthTitle;
        this.tvNickname = tvNickname;
        this.tvServiceSn = tvServiceSn;
        this.tvShopName = tvShopName;
        this.tvStartTime = tvStartTime;
        this.tvTargetCompleteMoney = tvTargetCompleteMoney;
        this.tvTargetMoney = tvTargetMoney;
        this.tvUsableMoney = tvUsableMoney;
        this.tvYearTitle = tvYearTitle;
        this.withdraw = withdraw;
        this.yearData = yearData;
        this.yearDate = yearDate;
    }

    /**
     * The subclass implements this and decides whether storing a presenter also requests a rebind.
     */
    public abstract void setPresenter(@Nullable TydPresenter presenter);

    @Nullable
    public TydPresenter getPresenter() {
        return mPresenter;
    }
}
