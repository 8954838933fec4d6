/*
 * Base binding for the sign-in screen: it holds seventeen view references as public final fields
 * and one SignRequestViewModel, stored under the name presenter. A generated subclass passes the
 * views into the constructor in the declared order and implements setPresenter. Callers read views
 * directly and reach the model through getPresenter.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.scanpay.SignRequestViewModel;
import com.wang.taking.view.marqueeview.MarqueeView;

/**
 * Base binding for layout activity_sign_in.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final ImageView ivSeckill;

    @NonNull
    public final LinearLayout layoutEmptyOrder;

    @NonNull
    public final LinearLayout layoutExpand;

    /**
     * The app's own MarqueeView type from com.wang.taking.view.marqueeview.
     */
    @NonNull
    public final MarqueeView marqueeView;

    /**
     * Typed as plain View, as is signPanel, so only View methods are available without a cast.
     */
    @NonNull
    public final View progressFill;

    /**
     * Four separate RecyclerViews (goods, order, sign, team) each need their own adapter and
     * layout manager from screen code.
     */
    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final RecyclerView rvOrder;

    @NonNull
    public final RecyclerView rvSign;

    @NonNull
    public final RecyclerView rvTeam;

    @NonNull
    public final View signPanel;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvRedpack;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvSeckillPrice;

    @NonNull
    public final TextView tvSignDays;

    @NonNull
    public final TextView tvSignTip;

    /**
     * Typed SignRequestViewModel though named presenter; it is null until setPresenter runs.
     */
    @Bindable
    protected SignRequestViewModel mPresenter;

    /**
     * Assigns the seventeen views in parameter order. Several parameters share a type, so a swap
     * compiles but binds the wrong view.
     */
    protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExpand, ImageView ivSeckill, LinearLayout layoutEmptyOrder, LinearLayout layoutExpand, MarqueeView marqueeView, View progressFill, RecyclerView rvGoods, RecyclerView rvOrder, RecyclerView rvSign, RecyclerView rvTeam, View signPanel, TextView tvExpand, TextView tvRedpack, TextView tvScore, TextView tvSeckillPrice, TextView tvSignDays, TextView tvSignTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpand = ivExpand;
        this.ivSeckill = ivSeckill;
        this.layoutEmptyOrder = layoutEmptyOrder;
        this.layoutExpand = layoutExpand;
        this.marqueeView = marqueeView;
        this.progressFill = progressFill;
        this.rvGoods = rvGoods;
        this.rvOrder = rvOrder;
        this.rvSign = rvSign;
        this.rvTeam = rvTeam;
        this.signPanel = signPanel;
        this.tvExpand = tvExpand;
        this.tvRedpack = tvRedpack;
        this.tvScore = tvScore;
        this.tvSeckillPrice = tvSeckillPrice;
        this.tvSignDays = tvSignDays;
        this.tvSignTip = tvSignTip;
    }

    /**
     * The subclass decides whether storing the value triggers a rebind.
     */
    public abstract void setPresenter(@Nullable SignRequestViewModel presenter);

    @Nullable
    public SignRequestViewModel getPresenter() {
        // Returns null before setPresenter has been called.
        return mPresenter;
    }
}
