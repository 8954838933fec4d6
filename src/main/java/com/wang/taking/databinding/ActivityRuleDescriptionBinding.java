/*
 * Abstract binding for a rule-description screen that exposes a title TextView and a
 * NestedScrollWebView as public fields. Subclasses set its HdDetailData model through setModel,
 * and callers read it back through getModel, which returns null until a model is set.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewmodel.HdDetailData;

import com.wang.taking.view.NestedScrollWebView;

public abstract class ActivityRuleDescriptionBinding extends ViewDataBinding {

    public final TextView textTitle;
    public final NestedScrollWebView webView;
    protected HdDetailData model;

    protected ActivityRuleDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textTitle, NestedScrollWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.webView = webView;
    }

    public abstract void setModel(@Nullable HdDetailData model);

    @Nullable
    public HdDetailData getModel() {
        return model;
    }
}
