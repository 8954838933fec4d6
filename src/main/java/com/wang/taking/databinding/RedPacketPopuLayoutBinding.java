/*
 * Holds five views of a popup layout and a bindable presenter. The constructor stores the views
 * once, setPresenter is left to the subclass, and getPresenter returns the presenter last stored,
 * or null before any.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.scanpay.RedPacketPresenter;

/**
 * Base binding for layout red_packet_popu_layout.
 */
public abstract class RedPacketPopuLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    /**
     * Null until a subclass's setPresenter stores one; the shown subclass reads it on each click.
     */
    @Bindable
    protected RedPacketPresenter mPresenter;

    /**
     * Views are stored by parameter name; the four TextViews share a type, so a mix-up here would
     * go unnoticed.
     */
    protected RedPacketPopuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView messageText, TextView moneyText, TextView nameText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.messageText = messageText;
        this.moneyText = moneyText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    /**
     * Abstract so the subclass can mark itself dirty and notify observers as it stores the
     * presenter.
     */
    public abstract void setPresenter(@Nullable RedPacketPresenter presenter);

    @Nullable
    public RedPacketPresenter getPresenter() {
        return mPresenter;
    }
}
