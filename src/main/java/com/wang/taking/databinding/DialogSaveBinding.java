/*
 * Gives callers a typed handle to the layout's save text view; the class is abstract, so a
 * subclass constructor locates the view and passes it in together with the root.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_save.
 */
public abstract class DialogSaveBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSave;

    protected DialogSaveBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSave = tvSave;
    }
}
