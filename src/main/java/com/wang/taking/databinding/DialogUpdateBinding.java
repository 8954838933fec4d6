/*
 * Exposes three text views of the dialog as public final fields that a subclass sets once through
 * the constructor.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the update dialog: version title, change notes and the update button.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvUpdate;

    @NonNull
    public final TextView tvVersion;

    /**
     * Parameters run alphabetically, which differs from the order the subclass numbers these
     * views, so arguments must be matched by name, not by slot.
     */
    protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvUpdate, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvUpdate = tvUpdate;
        this.tvVersion = tvVersion;
    }
}
