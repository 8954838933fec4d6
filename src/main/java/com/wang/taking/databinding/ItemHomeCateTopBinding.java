package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout item_home_cate_top: a category's head (CateHeadView), its hot goods and its recommended picture.
 */
public abstract class ItemHomeCateTopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRec;
    @NonNull
    public final RecyclerView rvHotGoods;

    protected ItemHomeCateTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivRec,
            RecyclerView rvHotGoods) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRec = ivRec;
        this.rvHotGoods = rvHotGoods;
    }
}
