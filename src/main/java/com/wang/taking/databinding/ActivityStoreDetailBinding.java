/*
 * Abstract holder for the activity_store_detail layout. Its fifteen views come from the subclass
 * constructor and are kept as public final fields: eleven TextViews including collectButton, three
 * ProgressBars and one ImageView. The StoreDetailPresenter field is set through the abstract
 * setViewModel and read back by getViewModel. ActivityStoreDetailBindingImpl's setViewModel also
 * marks the field dirty and requests a rebind.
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
import app.goods.StoreDetailPresenter;

/**
 * Base binding for layout activity_store_detail.
 */
public abstract class ActivityStoreDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView addTimeText;

    @NonNull
    public final TextView addressText;

    /**
     * This is a TextView, not a Button; the subclass attaches its click listener in
     * executeBindings.
     */
    @NonNull
    public final TextView collectButton;

    @NonNull
    public final ProgressBar describeProgress;

    @NonNull
    public final TextView describeText;

    @NonNull
    public final TextView detailsText;

    @NonNull
    public final TextView goodsNumberText;

    @NonNull
    public final ProgressBar logisticsProgress;

    @NonNull
    public final TextView logisticsText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView recommendText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final ProgressBar serviceProgress;

    @NonNull
    public final TextView serviceText;

    /**
     * Null until setViewModel runs; the subclass's click handlers check it for null.
     */
    @Bindable
    protected StoreDetailPresenter mViewModel;

    /**
     * Parameters are in bindings-array order, slots 1 to 15 in the subclass. Reordering them
     * without changing the subclass casts would hand views to the wrong fields or fail a cast.
     */
    protected ActivityStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addTimeText, TextView addressText, TextView collectButton, ProgressBar describeProgress, TextView describeText, TextView detailsText, TextView goodsNumberText, ProgressBar logisticsProgress, TextView logisticsText, ImageView logoImage, TextView nicknameText, TextView recommendText, TextView scoreText, ProgressBar serviceProgress, TextView serviceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTimeText = addTimeText;
        this.addressText = addressText;
        this.collectButton = collectButton;
        this.describeProgress = describeProgress;
        this.describeText = describeText;
        this.detailsText = detailsText;
        this.goodsNumberText = goodsNumberText;
        this.logisticsProgress = logisticsProgress;
        this.logisticsText = logisticsText;
        this.logoImage = logoImage;
        this.nicknameText = nicknameText;
        this.recommendText = recommendText;
        this.scoreText = scoreText;
        this.serviceProgress = serviceProgress;
        this.serviceText = serviceText;
    }

    public abstract void setViewModel(@Nullable StoreDetailPresenter viewModel);

    @Nullable
    public StoreDetailPresenter getViewModel() {
        return mViewModel;
    }
}
