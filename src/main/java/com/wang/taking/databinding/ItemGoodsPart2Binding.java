/*
 * Holds public, final references to fourteen views of one layout, so callers reach each view
 * through a typed field instead of a lookup by id. The fields are set once in the protected
 * constructor and never reassigned, and ItemGoodsPart2BindingImpl supplies the views.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout item_goods_part_2.
 */
public abstract class ItemGoodsPart2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnEnterStore;

    @NonNull
    public final Button btnStoreInfo;

    @NonNull
    public final ImageView ivStoreLogo;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final LinearLayout sectionLayout;

    @NonNull
    public final TextView tvAllComment;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvFollowNum;

    @NonNull
    public final TextView tvGoodsNum;

    @NonNull
    public final TextView tvLogistics;

    @NonNull
    public final TextView tvNoComment;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvStoreName;

    protected ItemGoodsPart2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button btnEnterStore, Button btnStoreInfo, ImageView ivStoreLogo, RecyclerView rvComment, LinearLayout sectionLayout, TextView tvAllComment, TextView tvDescribe, TextView tvFollowNum, TextView tvGoodsNum, TextView tvLogistics, TextView tvNoComment, TextView tvScore, TextView tvService, TextView tvStoreName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnterStore = btnEnterStore;
        this.btnStoreInfo = btnStoreInfo;
        this.ivStoreLogo = ivStoreLogo;
        this.rvComment = rvComment;
        this.sectionLayout = sectionLayout;
        this.tvAllComment = tvAllComment;
        this.tvDescribe = tvDescribe;
        this.tvFollowNum = tvFollowNum;
        this.tvGoodsNum = tvGoodsNum;
        this.tvLogistics = tvLogistics;
        this.tvNoComment = tvNoComment;
        this.tvScore = tvScore;
        this.tvService = tvService;
        this.tvStoreName = tvStoreName;
    }
}
