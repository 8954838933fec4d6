package com.wang.taking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout dialog_update_spec.
 */
public abstract class DialogUpdateSpecBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView rebateText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView specList;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSubsidy;

    protected DialogUpdateSpecBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, TextView closeButton, TextView confirmButton, ImageView goodsImage, ImageView img, ImageView ivDelete, TextView priceText, TextView rebateText, RecyclerView recyclerView, RecyclerView specList, TextView stockText, TextView tvCount, TextView tvPrice, TextView tvSubsidy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.goodsImage = goodsImage;
        this.img = img;
        this.ivDelete = ivDelete;
        this.priceText = priceText;
        this.rebateText = rebateText;
        this.recyclerView = recyclerView;
        this.specList = specList;
        this.stockText = stockText;
        this.tvCount = tvCount;
        this.tvPrice = tvPrice;
        this.tvSubsidy = tvSubsidy;
    }
}
