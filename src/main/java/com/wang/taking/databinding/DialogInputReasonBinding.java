/*
 * Holds final references to the edit field, the title text, the image and the submit text of the
 * dialog_input_reason layout. The concrete subclass supplies them through the constructor.
 */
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
    public final TextView titleText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView submitText;

    /**
     * The views are stored after ViewDataBinding is set up, in the same order as the subclass's
     * slots 1 to 4.
     */
    protected DialogInputReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, TextView titleText, ImageView imageView, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.titleText = titleText;
        this.imageView = imageView;
        this.submitText = submitText;
    }
}
