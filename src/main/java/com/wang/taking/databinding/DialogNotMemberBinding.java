/*
 * Exposes the six text views of the dialog_not_member layout as final fields. The concrete
 * subclass supplies them once through the protected constructor.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_not_member.
 */
public abstract class DialogNotMemberBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView personalDataText;

    @NonNull
    public final TextView homeText;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvReturn;

    /**
     * After ViewDataBinding is set up, each view is stored in the order of the subclass's slots 1
     * to 6, starting with messageText.
     */
    protected DialogNotMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, TextView personalDataText, TextView homeText, TextView tv1, TextView tvBuy, TextView tvReturn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.personalDataText = personalDataText;
        this.homeText = homeText;
        this.tv1 = tv1;
        this.tvBuy = tvBuy;
        this.tvReturn = tvReturn;
    }
}
