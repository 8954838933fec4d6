/*
 * Exposes six TextViews of head_team_record as final fields. Each field is named after its id, and
 * the fields are stored exactly as a subclass passes them in.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout head_team_record.
 */
public abstract class HeadTeamRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView b;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView i;

    /**
     * The parameter order b, e, f, g, h, i matches bindings[1] to bindings[6] in the
     * implementation.
     */
    protected HeadTeamRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView b, TextView e, TextView f, TextView g, TextView h, TextView i) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
