/*
 * Base binding for the report screen: it holds the screen's views as public final fields and one
 * ReportSubmit model. A generated subclass supplies the views through the constructor and
 * implements setViewModel. Callers read the views directly and reach the model through
 * getViewModel.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.goods.ReportSubmit;

/**
 * Base binding for layout activity_report: the title bar (activity_base), the reasons (rvType), the
 * text (edtReason) with its count (reportText), the pictures (rvImage), the two hints (tvTitle,
 * tvSubTitle) and the submit button (tvReport).
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText;

    /**
     * A nested binding for the included title layout, not a plain view, so its own views are
     * reached through it.
     */
    @NonNull
    public final ActivityBaseBinding activityBase;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The reason list is a separate RecyclerView from recyclerView above.
     */
    @NonNull
    public final RecyclerView reasonRecyclerView;

    @NonNull
    public final AppCompatTextView wordCountText;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView pictureTipText;

    @NonNull
    public final TextView reasonTitleText;

    /**
     * Filled only by the subclass's setViewModel; it stays null until then.
     */
    @Bindable
    protected ReportSubmit mViewModel;

    /**
     * Stores each view in parameter order. A subclass must pass them in this order, because
     * several share a type and a swap would still compile.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText editText, ActivityBaseBinding activityBase, RecyclerView recyclerView,
            RecyclerView reasonRecyclerView, AppCompatTextView wordCountText, TextView submitText,
            TextView pictureTipText, TextView reasonTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.activityBase = activityBase;
        this.recyclerView = recyclerView;
        this.reasonRecyclerView = reasonRecyclerView;
        this.wordCountText = wordCountText;
        this.submitText = submitText;
        this.pictureTipText = pictureTipText;
        this.reasonTitleText = reasonTitleText;
    }

    public abstract void setViewModel(@Nullable ReportSubmit viewModel);

    @Nullable
    public ReportSubmit getViewModel() {
        // Returns null if setViewModel has not been called.
        return mViewModel;
    }
}
