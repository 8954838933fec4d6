/*
 * Holds references to the main screen's views and one @Bindable MainPresenter. The navigation
 * views come in two parallel sets, a default set and a themed set. Each set has home, college,
 * cart, message and mine icons and labels inside its own LinearLayout, and a change made to one
 * set does not reach the other. A subclass supplies every view through the constructor and
 * implements setPresenter.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import presenter.MainPresenter;

/**
 * Base binding for the main screen: the fragment frame, a hidden WebView and the default and themed bottom navigation bars.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Container of the default bar. themeNavLayout is the container of the themed bar, and the two
     * hold separate view instances.
     */
    @NonNull
    public final LinearLayout defaultNavLayout;

    @NonNull
    public final View defaultNavLine;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final ImageView ivCollege;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivMine;

    @NonNull
    public final ImageView ivThemeCart;

    @NonNull
    public final ImageView ivThemeCollege;

    @NonNull
    public final ImageView ivThemeHome;

    @NonNull
    public final ImageView ivThemeMessage;

    @NonNull
    public final ImageView ivThemeMine;

    @NonNull
    public final LinearLayout themeNavLayout;

    @NonNull
    public final TextView tvCart;

    @NonNull
    public final TextView tvCollege;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvMessage;

    /**
     * The default set exposes only a message count, while the themed set exposes both
     * tvThemeCartCount and tvThemeMessageCount, so a cart count has a field only in the themed
     * set.
     */
    @NonNull
    public final TextView tvMessageCount;

    @NonNull
    public final TextView tvMine;

    @NonNull
    public final TextView tvThemeCart;

    @NonNull
    public final TextView tvThemeCartCount;

    @NonNull
    public final TextView tvThemeCollege;

    @NonNull
    public final TextView tvThemeHome;

    @NonNull
    public final TextView tvThemeMessage;

    @NonNull
    public final TextView tvThemeMessageCount;

    @NonNull
    public final TextView tvThemeMine;

    @NonNull
    public final WebView webView;

    /**
     * Null until a subclass or same-package code assigns it; getPresenter returns it unchanged.
     */
    @Bindable
    protected MainPresenter mPresenter;

    /**
     * Twenty-seven views arrive in one fixed order: both icon sets first, then the themed
     * container, then the default and themed labels with their counts, and webView last. Many
     * neighbours share a type, so a swapped pair compiles yet binds the wrong view.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout defaultNavLayout, View defaultNavLine, ImageView ivCart, ImageView ivCollege, ImageView ivHome, ImageView ivMessage, ImageView ivMine, ImageView ivThemeCart, ImageView ivThemeCollege, ImageView ivThemeHome, ImageView ivThemeMessage, ImageView ivThemeMine, LinearLayout themeNavLayout, TextView tvCart, TextView tvCollege, TextView tvHome, TextView tvMessage, TextView tvMessageCount, TextView tvMine, TextView tvThemeCart, TextView tvThemeCartCount, TextView tvThemeCollege, TextView tvThemeHome, TextView tvThemeMessage, TextView tvThemeMessageCount, TextView tvThemeMine, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultNavLayout = defaultNavLayout;
        this.defaultNavLine = defaultNavLine;
        this.ivCart = ivCart;
        this.ivCollege = ivCollege;
        this.ivHome = ivHome;
        this.ivMessage = ivMessage;
        this.ivMine = ivMine;
        this.ivThemeCart = ivThemeCart;
        this.ivThemeCollege = ivThemeCollege;
        this.ivThemeHome = ivThemeHome;
        this.ivThemeMessage = ivThemeMessage;
        this.ivThemeMine = ivThemeMine;
        this.themeNavLayout = themeNavLayout;
        this.tvCart = tvCart;
        this.tvCollege = tvCollege;
        this.tvHome = tvHome;
        this.tvMessage = tvMessage;
        this.tvMessageCount = tvMessageCount;
        this.tvMine = tvMine;
        this.tvThemeCart = tvThemeCart;
        this.tvThemeCartCount = tvThemeCartCount;
        this.tvThemeCollege = tvThemeCollege;
        this.tvThemeHome = tvThemeHome;
        this.tvThemeMessage = tvThemeMessage;
        this.tvThemeMessageCount = tvThemeMessageCount;
        this.tvThemeMine = tvThemeMine;
        this.webView = webView;
    }

    /**
     * Abstract: the concrete subclass decides how a new presenter is stored and rebound, and null
     * is accepted.
     */
    public abstract void setPresenter(@Nullable MainPresenter presenter);

    @Nullable
    public MainPresenter getPresenter() {
        return mPresenter;
    }
}
