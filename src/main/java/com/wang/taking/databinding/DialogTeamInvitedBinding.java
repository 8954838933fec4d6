/*
 * Keeps typed references to the eight views of its dialog layout, set once by a subclass through
 * the protected constructor. Callers reach each view through a field instead of an id lookup.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_team_invited.
 */
public abstract class DialogTeamInvitedBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvOpen;

    /**
     * Views are stored in parameter order. iconView and img share the ImageView type, and the six
     * text fields share TextView, so a swapped argument would compile yet bind a field to the
     * wrong view.
     */
    protected DialogTeamInvitedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, ImageView iconView, ImageView img, TextView name, TextView nameText, TextView statusText, TextView titleText, TextView tvOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.iconView = iconView;
        this.img = img;
        this.name = name;
        this.nameText = nameText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.tvOpen = tvOpen;
    }
}
