/*
 * Gives typed access to four text views and one EditText of its dialog layout. A subclass supplies
 * them once through the constructor, and they stay fixed afterward.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_update_num.
 */
public abstract class DialogUpdateNumBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView decreaseButton;

    @NonNull
    public final TextView increaseButton;

    /**
     * The only editable view here, so the entered value is read from this field with getText.
     */
    @NonNull
    public final EditText numberEdit;

    /**
     * Four TextView parameters precede the EditText. Swapping any two of them would compile but
     * attach a field to the wrong view.
     */
    protected DialogUpdateNumBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton, TextView confirmButton, TextView decreaseButton, TextView increaseButton, EditText numberEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
        this.numberEdit = numberEdit;
    }
}
