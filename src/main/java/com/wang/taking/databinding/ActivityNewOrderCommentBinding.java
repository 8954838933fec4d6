/*
 * Declares the view references and the presenter slot for the order comment screen.
 * ActivityNewOrderCommentBindingImpl supplies the views from its bindings array through the
 * constructor and implements setComment. The fields are final and set once, so they always refer
 * to the views of a single inflated layout.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderCommentPresenter;

import com.wang.taking.view.ratingbar.AndRatingBar;

public abstract class ActivityNewOrderCommentBinding extends ViewDataBinding {
    /**
     * Binding of the included base layout. The subclass passes mComment to it as its handler.
     */
    public final ActivityBaseBinding baseBinding;
    public final LinearLayout container;
    public final AndRatingBar ratingBar;
    public final AndRatingBar rbService;
    public final RecyclerView recyclerView;
    public final ImageView imageView;
    public final TextView tvExpressStar;
    public final TextView tvServiceStar;
    public final TextView tvStoreName;

    // variables
    protected OrderCommentPresenter mComment;

    /**
     * Some parameter names differ from the fields. imgCommentSwitch is stored in imageView.
     */
    protected ActivityNewOrderCommentBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, ActivityBaseBinding _baseBinding,
                                             LinearLayout container, AndRatingBar ratingBar,
                                             AndRatingBar rbService,
                                             RecyclerView recyclerView,
                                             ImageView imgCommentSwitch, TextView tvExpressStar,
                                             TextView tvServiceStar,
                                             TextView tvStoreName) {
        // _localFieldCount is passed up unchanged. The subclass passes 1, for the observed base
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseBinding = _baseBinding;
        this.container = container;
        this.ratingBar = ratingBar;
        this.rbService = rbService;
        this.recyclerView = recyclerView;
        this.imageView = imgCommentSwitch;
        this.tvExpressStar = tvExpressStar;
        this.tvServiceStar = tvServiceStar;
        this.tvStoreName = tvStoreName;
    }

    /**
     * The subclass stores the presenter in mComment, raises a dirty bit and schedules a rebind.
     */
    public abstract void setComment(OrderCommentPresenter comment);


}
