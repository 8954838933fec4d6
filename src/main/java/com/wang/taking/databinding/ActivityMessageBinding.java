/*
 * Exposes the message tab's views to screen code and carries one @Bindable NoteTypePresenter. The
 * three note-type rows are held as parallel field sets, typeNLayout, typeNIcon and typeNBadge for
 * N from 1 to 3. A subclass hands every view to the protected constructor and implements
 * setViewModel; getViewModel only reads the stored field.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ixneria.NoteTypePresenter;

/**
 * Base binding for the message tab (layout activity_message): the search box, the three note-type
 * rows with icons and badges, the login text and the content column that holds the chat list.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView type1Icon;

    @NonNull
    public final ImageView type2Icon;

    @NonNull
    public final ImageView type3Icon;

    @NonNull
    public final LinearLayout loginLayout;

    @NonNull
    public final LinearLayout typeListLayout;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final ConstraintLayout type1Layout;

    @NonNull
    public final ConstraintLayout type2Layout;

    @NonNull
    public final ConstraintLayout type3Layout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView type1Badge;

    @NonNull
    public final TextView type2Badge;

    /**
     * In the constructor's parameter list, newsTitle sits between type2Badge and type3Badge, so
     * the badges do not simply run 1, 2, 3 there and the call must follow this order exactly.
     */
    @NonNull
    public final TextView newsTitle;

    @NonNull
    public final TextView type3Badge;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Null until a subclass or same-package code assigns it.
     */
    @Bindable
    protected NoteTypePresenter mViewModel;

    /**
     * Nineteen views arrive in a fixed order. Several ConstraintLayout and TextView parameters are
     * adjacent, so a swapped pair compiles but binds the wrong view.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editText, ImageView type1Icon, ImageView type2Icon, ImageView type3Icon,
            LinearLayout loginLayout, LinearLayout typeListLayout, ConstraintLayout searchLayout,
            ConstraintLayout type1Layout, ConstraintLayout type2Layout, ConstraintLayout type3Layout,
            ConstraintLayout rootLayout, ImageButton clearButton, ImageView searchIcon, TextView loginText,
            TextView type1Badge, TextView type2Badge, TextView newsTitle, TextView type3Badge,
            LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.type1Icon = type1Icon;
        this.type2Icon = type2Icon;
        this.type3Icon = type3Icon;
        this.loginLayout = loginLayout;
        this.typeListLayout = typeListLayout;
        this.searchLayout = searchLayout;
        this.type1Layout = type1Layout;
        this.type2Layout = type2Layout;
        this.type3Layout = type3Layout;
        this.rootLayout = rootLayout;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.loginText = loginText;
        this.type1Badge = type1Badge;
        this.type2Badge = type2Badge;
        this.newsTitle = newsTitle;
        this.type3Badge = type3Badge;
        this.contentLayout = contentLayout;
    }

    /**
     * Abstract: the subclass decides how the view model is stored and rebound, and null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable NoteTypePresenter viewModel);

    @Nullable
    public NoteTypePresenter getViewModel() {
        return mViewModel;
    }
}
