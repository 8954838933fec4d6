/*
 * Exposes eleven views of the share dialog as public final fields: two background images, left and
 * right icons, QQ and WeChat row layouts, message and cancel text, and three plain View fields.
 * Each field is set once by the protected constructor from views that a subclass has already
 * located.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_share.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bg1;

    @NonNull
    public final ImageView bg2;

    @NonNull
    public final View bottomPanel;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final LinearLayout layoutQQ;

    @NonNull
    public final LinearLayout layoutWeChat;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View part1;

    @NonNull
    public final View topPanel;

    @NonNull
    public final TextView tvCancel;

    /**
     * Arguments that share a type, such as bg1 and bg2 or bottomPanel, part1 and topPanel, are
     * told apart only by position, so a caller that swaps two of them still compiles and labels
     * the views wrongly.
     */
    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bg1, ImageView bg2, View bottomPanel, ImageView iconLeft, ImageView iconRight, LinearLayout layoutQQ, LinearLayout layoutWeChat, TextView messageText, View part1, View topPanel, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.bottomPanel = bottomPanel;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.layoutQQ = layoutQQ;
        this.layoutWeChat = layoutWeChat;
        this.messageText = messageText;
        this.part1 = part1;
        this.topPanel = topPanel;
        this.tvCancel = tvCancel;
    }
}
