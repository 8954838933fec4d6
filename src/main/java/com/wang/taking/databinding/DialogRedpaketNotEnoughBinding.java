/*
 * Holds final references to the six text views of the dialog_redpaket_not_enough layout. The
 * concrete subclass finds them by id and hands them in through the single constructor.
 */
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
    public final TextView messageText;

    @NonNull
    public final TextView subMessageText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvIKnow;

    /**
     * The stored order must match the subclass's slots: messageText at 1, then in turn up to
     * tvIKnow at 6.
     */
    protected DialogRedpaketNotEnoughBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, TextView subMessageText, TextView confirmText, TextView tv1, TextView tv2, TextView tvIKnow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.subMessageText = subMessageText;
        this.confirmText = confirmText;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvIKnow = tvIKnow;
    }
}
