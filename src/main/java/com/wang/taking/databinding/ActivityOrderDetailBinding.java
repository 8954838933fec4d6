/*
 * Exposes the order-detail screen as public final fields: 58 views plus baseBinding, which is the
 * binding object of an included layout. It also holds one bindable OrderPresenter. The constructor
 * receives everything already looked up and stores it by name. The presenter lives in mViewModel,
 * which a subclass's setPresenter writes and getPresenter reads. Most fields are TextViews; the
 * exceptions include two CountdownView widgets, one EditText and one RecyclerView.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.order.OrderPresenter;
import cn.iwgang.countdownview.CountdownView;

/**
 * Base binding for layout activity_order_detail.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstActionText;

    @NonNull
    public final TextView fourthActionText;

    @NonNull
    public final TextView secondActionText;

    /**
     * Six separate TextViews have status in their names: status, tvStatus, tvStatus1, tvStatus2,
     * tvOrderStatus and tvGroupStatus. Each one must be addressed by its exact field.
     */
    @NonNull
    public final TextView status;

    /**
     * The names "details" and "members" each recur across an ImageView, a TextView and a layout
     * field (for example ivDetailsToggle, tvDetailsToggle and layoutDetailsToggle), alongside the
     * layoutDetails and layoutMembers containers. They are separate views with no link between
     * them in this class.
     */
    @NonNull
    public final ImageView ivDetailsToggle;

    @NonNull
    public final ImageView ivMemberAvatar1;

    @NonNull
    public final ImageView ivMemberAvatar2;

    @NonNull
    public final ImageView ivMembersToggle;

    @NonNull
    public final ImageView ivStoreLogo;

    /**
     * view22, view29 and view44 are ImageViews, while view40, view30 and view17 are
     * ConstraintLayouts and view2 is a TextView; the numbers give no hint of the type.
     */
    @NonNull
    public final ImageView view22;

    @NonNull
    public final ImageView view29;

    @NonNull
    public final ImageView view44;

    @NonNull
    public final ConstraintLayout layoutGroupBuy;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ConstraintLayout layoutMembers;

    @NonNull
    public final ConstraintLayout layoutMembersToggle;

    @NonNull
    public final ConstraintLayout view40;

    @NonNull
    public final ConstraintLayout view30;

    @NonNull
    public final LinearLayout layoutCard;

    /**
     * This is not a view but the ActivityBaseBinding of an included layout. The included views are
     * reached through baseBinding's own fields, not through this class.
     */
    @NonNull
    public final ActivityBaseBinding baseBinding;

    /**
     * A plain View, so only View methods work on it without a cast.
     */
    @NonNull
    public final View lineTitle;

    @NonNull
    public final LinearLayout layoutDetails;

    @NonNull
    public final LinearLayout layoutDetailsToggle;

    @NonNull
    public final ConstraintLayout view17;

    /**
     * Shows no goods rows until the caller sets a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final TextView thirdActionText;

    /**
     * cvPayCountdown and cvReceiveCountdown are widgets from the iwgang CountdownView library
     * rather than TextViews. They are separate instances, so each timer is driven through its own
     * field.
     */
    @NonNull
    public final CountdownView cvPayCountdown;

    @NonNull
    public final CountdownView cvReceiveCountdown;

    /**
     * The action labels come as the first, second, third, fourth and top ActionText fields plus
     * tvLeftAction, tvMiddleAction and tvRightAction: eight TextViews in all.
     */
    @NonNull
    public final TextView topActionText;

    @NonNull
    public final TextView tvAddTime;

    @NonNull
    public final TextView tvConsignee;

    @NonNull
    public final TextView tvCountdownHint;

    @NonNull
    public final TextView tvCountdownLabel;

    @NonNull
    public final TextView tvCouponDecr;

    @NonNull
    public final TextView tvDetailsToggle;

    @NonNull
    public final TextView tvGroupStatus;

    @NonNull
    public final TextView tvLeftAction;

    @NonNull
    public final TextView tvMembersToggle;

    @NonNull
    public final TextView tvMiddleAction;

    @NonNull
    public final TextView tvOrderSn;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvOrderStatus;

    /**
     * The price figures tvOriginalTotal, tvPostage, tvCouponDecr, tvRedpackDecr, tvShopDiscount
     * and tvTotal are separate TextViews. This class computes nothing, so the caller fills in each
     * one.
     */
    @NonNull
    public final TextView tvOriginalTotal;

    @NonNull
    public final TextView tvPaymentMethod;

    @NonNull
    public final TextView tvPaymentTime;

    @NonNull
    public final TextView tvPaymentTimeLabel;

    @NonNull
    public final TextView tvRedpackDecr;

    @NonNull
    public final TextView tvRightAction;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPostage;

    @NonNull
    public final TextView view2;

    @NonNull
    public final TextView tvShopDiscount;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatus1;

    @NonNull
    public final TextView tvStatus2;

    @NonNull
    public final TextView tvTips;

    /**
     * addressEdit is the only editable view in this binding.
     */
    @NonNull
    public final EditText addressEdit;

    @Bindable
    protected OrderPresenter mViewModel;

    /**
     * Argument order must follow the field list. baseBinding sits twentieth in the list, and with
     * dozens of TextView parameters a swapped pair still compiles but binds the wrong widget.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstActionText, TextView fourthActionText, TextView secondActionText, TextView status, ImageView ivDetailsToggle, ImageView ivMemberAvatar1, ImageView ivMemberAvatar2, ImageView ivMembersToggle, ImageView ivStoreLogo, ImageView view22, ImageView view29, ImageView view44, ConstraintLayout layoutGroupBuy, LinearLayout topLayout, ConstraintLayout layoutMembers, ConstraintLayout layoutMembersToggle, ConstraintLayout view40, ConstraintLayout view30, LinearLayout layoutCard, ActivityBaseBinding baseBinding, View lineTitle, LinearLayout layoutDetails, LinearLayout layoutDetailsToggle, ConstraintLayout view17, RecyclerView rvGoods, TextView thirdActionText, CountdownView cvPayCountdown, CountdownView cvReceiveCountdown, TextView topActionText, TextView tvAddTime, TextView tvConsignee, TextView tvCountdownHint, TextView tvCountdownLabel, TextView tvCouponDecr, TextView tvDetailsToggle, TextView tvGroupStatus, TextView tvLeftAction, TextView tvMembersToggle, TextView tvMiddleAction, TextView tvOrderSn, TextView tvAddress, TextView tvOrderStatus, TextView tvOriginalTotal, TextView tvPaymentMethod, TextView tvPaymentTime, TextView tvPaymentTimeLabel, TextView tvRedpackDecr, TextView tvRightAction, TextView tvStoreName, TextView tvTotal, TextView tvPhone, TextView tvPostage, TextView view2, TextView tvShopDiscount, TextView tvStatus, TextView tvStatus1, TextView tvStatus2, TextView tvTips, EditText addressEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstActionText = firstActionText;
        this.fourthActionText = fourthActionText;
        this.secondActionText = secondActionText;
        this.status = status;
        this.ivDetailsToggle = ivDetailsToggle;
        this.ivMemberAvatar1 = ivMemberAvatar1;
        this.ivMemberAvatar2 = ivMemberAvatar2;
        this.ivMembersToggle = ivMembersToggle;
        this.ivStoreLogo = ivStoreLogo;
        this.view22 = view22;
        this.view29 = view29;
        this.view44 = view44;
        this.layoutGroupBuy = layoutGroupBuy;
        this.topLayout = topLayout;
        this.layoutMembers = layoutMembers;
        this.layoutMembersToggle = layoutMembersToggle;
        this.view40 = view40;
        this.view30 = view30;
        this.layoutCard = layoutCard;
        this.baseBinding = baseBinding;
        this.lineTitle = lineTitle;
        this.layoutDetails = layoutDetails;
        this.layoutDetailsToggle = layoutDetailsToggle;
        this.view17 = view17;
        this.rvGoods = rvGoods;
        this.thirdActionText = thirdActionText;
        this.cvPayCountdown = cvPayCountdown;
        this.cvReceiveCountdown = cvReceiveCountdown;
        this.topActionText = topActionText;
        this.tvAddTime = tvAddTime;
        this.tvConsignee = tvConsignee;
        this.tvCountdownHint = tvCountdownHint;
        this.tvCountdownLabel = tvCountdownLabel;
        this.tvCouponDecr = tvCouponDecr;
        this.tvDetailsToggle = tvDetailsToggle;
        this.tvGroupStatus = tvGroupStatus;
        this.tvLeftAction = tvLeftAction;
        this.tvMembersToggle = tvMembersToggle;
        this.tvMiddleAction = tvMiddleAction;
        this.tvOrderSn = tvOrderSn;
        this.tvAddress = tvAddress;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOriginalTotal = tvOriginalTotal;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPaymentTime = tvPaymentTime;
        this.tvPaymentTimeLabel = tvPaymentTimeLabel;
        this.tvRedpackDecr = tvRedpackDecr;
        this.tvRightAction = tvRightAction;
        this.tvStoreName = tvStoreName;
        this.tvTotal = tvTotal;
        this.tvPhone = tvPhone;
        this.tvPostage = tvPostage;
        this.view2 = view2;
        this.tvShopDiscount = tvShopDiscount;
        this.tvStatus = tvStatus;
        this.tvStatus1 = tvStatus1;
        this.tvStatus2 = tvStatus2;
        this.tvTips = tvTips;
        this.addressEdit = addressEdit;
    }

    /**
     * Accepts null per its annotation; how the presenter is stored and bound is left to the
     * subclass.
     */
    public abstract void setPresenter(@Nullable OrderPresenter presenter);

    @Nullable
    public OrderPresenter getPresenter() {
        // Returns mViewModel, which is null until a presenter has been stored.
        return mViewModel;
    }
}
