package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_redpaket_not_enough.
 */
public abstract class DialogRedpaketNotEnoughBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvIKnow;

    protected DialogRedpaketNotEnoughBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView tv1, TextView tv2, TextView tvIKnow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvIKnow = tvIKnow;
    }
}
