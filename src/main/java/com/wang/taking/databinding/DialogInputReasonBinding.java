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
    public final View close;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView edtContent;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCommit;

    protected DialogInputReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, View close, EditText editText, TextView edtContent, TextView firstTextView, ImageView imageView, TextView secondTextView, TextView title, TextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.editText = editText;
        this.edtContent = edtContent;
        this.firstTextView = firstTextView;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
        this.title = title;
        this.tvCommit = tvCommit;
    }
}
