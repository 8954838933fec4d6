/*
 * Holds typed references to the fourteen views of its dialog layout, so callers can change them
 * without searching the view tree. A subclass finds each view and passes it to the protected
 * constructor, which stores it in a public final field for the life of the binding. Rebinding and
 * dirty tracking are inherited from ViewDataBinding.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_team_add_score.
 */
public abstract class DialogTeamAddScoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout backgroundLayout;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView inviteText;

    @NonNull
    public final TextView invited;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout layoutScore;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nickNameText;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView tvLook;

    /**
     * The local field count is passed on to ViewDataBinding, which tracks that many observable
     * fields. Arguments are stored strictly by position. Many parameters share the TextView,
     * ImageView or LinearLayout type, so two swapped arguments would still compile but point a
     * field at the wrong view.
     */
    protected DialogTeamAddScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, LinearLayout backgroundLayout, TextView confirmButton, ImageView img, TextView inviteText, TextView invited, LinearLayout layout, LinearLayout layoutScore, TextView name, TextView nickNameText, View overlayView, TextView score, TextView scoreText, TextView tvLook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.backgroundLayout = backgroundLayout;
        this.confirmButton = confirmButton;
        this.img = img;
        this.inviteText = inviteText;
        this.invited = invited;
        this.layout = layout;
        this.layoutScore = layoutScore;
        this.name = name;
        this.nickNameText = nickNameText;
        this.overlayView = overlayView;
        this.score = score;
        this.scoreText = scoreText;
        this.tvLook = tvLook;
    }
}
