package com.wang.taking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_input_reason.
 */
public abstract class DialogInputReasonBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView secondTextView;

    protected DialogInputReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, TextView firstTextView, ImageView imageView, TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.firstTextView = firstTextView;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
    }
}
