/*
 * Abstract holder for two views of an image screen, a LinearLayout and a zoomable PhotoView, each
 * assigned once from the constructor.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.github.chrisbanes.photoview.PhotoView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout show_goods_image_layout.
 */
public abstract class ShowGoodsImageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final PhotoView photoView;

    /**
     * Receives views that the subclass has already looked up by id, and passes the root and local
     * field count on to ViewDataBinding.
     */
    protected ShowGoodsImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.photoView = photoView;
    }
}
