/*
 * Holds four views of the sign-copy dialog: an inner LinearLayout called parent plus cancel,
 * message and OK text views. Each is set once by the protected constructor. The field named parent
 * sits under the root, which the subclass keeps privately.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_sign_copy.
 */
public abstract class DialogSignCopyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvOk;

    protected DialogSignCopyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout parent, TextView tvCancel, TextView tvMessage, TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parent = parent;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvOk = tvOk;
    }
}
