/*
 * Finds forty-nine views of an inflated layout by id and hands them, cast to their widget types,
 * to the base binding's constructor, where they become fields. The layout declares no variables or
 * expressions, so the only state is mDirtyFlags. invalidateAll sets it during construction and
 * schedules a rebind, and executeBindings clears it when that rebind runs. setVariable and
 * onFieldChange refuse everything, so only another invalidateAll marks the binding dirty again.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.iwgang.countdownview.CountdownView;
import com.wang.taking.R;
import com.wang.taking.view.gallery.BannerViewPager;
import com.wang.taking.view.marqueeview.MarqueeView;
import me.panpf.sketch.SketchImageView;

public class ItemHomeHeadFirstBindingImpl extends ItemHomeHeadFirstBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 stays free for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 49 in the same order as the constructor's casts. To add a view, put
        // its id here with the next slot number, add a matching cast, and raise the count passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_head_banner, 1);
        sViewsWithIds.put(R.id.home_head_boutique_layout, 2);
        sViewsWithIds.put(R.id.home_head_count_down_layout, 3);
        sViewsWithIds.put(R.id.home_head_countdown_view, 4);
        sViewsWithIds.put(R.id.home_head_gif_layout, 5);
        sViewsWithIds.put(R.id.home_head_gif_recycler_view, 6);
        sViewsWithIds.put(R.id.home_head_goods_new_anim_view, 7);
        sViewsWithIds.put(R.id.home_head_goods_new_layout, 8);
        sViewsWithIds.put(R.id.home_head_iv_active_gif, 9);
        sViewsWithIds.put(R.id.home_head_iv_boutique_first, 10);
        sViewsWithIds.put(R.id.home_head_iv_boutique_second, 11);
        sViewsWithIds.put(R.id.home_head_iv_count_down_first, 12);
        sViewsWithIds.put(R.id.home_head_iv_count_down_second, 13);
        sViewsWithIds.put(R.id.home_head_iv_gif_first, 14);
        sViewsWithIds.put(R.id.home_head_iv_gif_second, 15);
        sViewsWithIds.put(R.id.home_head_iv_goods_new_first, 16);
        sViewsWithIds.put(R.id.home_head_iv_goods_new_second, 17);
        sViewsWithIds.put(R.id.home_head_iv_mentor_shop_first, 18);
        sViewsWithIds.put(R.id.home_head_iv_mentor_shop_second, 19);
        sViewsWithIds.put(R.id.home_head_iv_new_user, 20);
        sViewsWithIds.put(R.id.home_head_iv_pin_tuan_first, 21);
        sViewsWithIds.put(R.id.home_head_iv_pin_tuan_second, 22);
        sViewsWithIds.put(R.id.home_head_iv_price_9first, 23);
        sViewsWithIds.put(R.id.home_head_iv_price_9second, 24);
        sViewsWithIds.put(R.id.home_head_iv_theme, 25);
        sViewsWithIds.put(R.id.home_head_marquee_view, 26);
        sViewsWithIds.put(R.id.home_head_mentor_shop_layout, 27);
        sViewsWithIds.put(R.id.home_head_pin_tuan_layout, 28);
        sViewsWithIds.put(R.id.home_head_price_9layout, 29);
        sViewsWithIds.put(R.id.home_head_scale_anim_view, 30);
        sViewsWithIds.put(R.id.home_head_tv_boutique_desc, 31);
        sViewsWithIds.put(R.id.home_head_tv_boutique_subtitle, 32);
        sViewsWithIds.put(R.id.home_head_tv_count_down_title, 33);
        sViewsWithIds.put(R.id.home_head_tv_goods_new_desc, 34);
        sViewsWithIds.put(R.id.home_head_tv_goods_new_subtitle, 35);
        sViewsWithIds.put(R.id.home_head_tv_goods_new_title, 36);
        sViewsWithIds.put(R.id.home_head_tv_mentor_shop_desc, 37);
        sViewsWithIds.put(R.id.home_head_tv_mentor_shop_subtitle, 38);
        sViewsWithIds.put(R.id.home_head_tv_mentor_shop_title, 39);
        sViewsWithIds.put(R.id.home_head_tv_pin_tuan_original_price_first, 40);
        sViewsWithIds.put(R.id.home_head_tv_pin_tuan_original_price_second, 41);
        sViewsWithIds.put(R.id.home_head_tv_pin_tuan_spell_price_first, 42);
        sViewsWithIds.put(R.id.home_head_tv_pin_tuan_spell_price_second, 43);
        sViewsWithIds.put(R.id.home_head_tv_pin_tuan_subsidy_first, 44);
        sViewsWithIds.put(R.id.home_head_tv_pin_tuan_subsidy_second, 45);
        sViewsWithIds.put(R.id.home_head_tv_price_9desc, 46);
        sViewsWithIds.put(R.id.home_head_tv_price_9subtitle, 47);
        sViewsWithIds.put(R.id.home_head_tv_price_9title, 48);
        sViewsWithIds.put(R.id.home_head_web_view, 49);
    }

    /**
     * mapBindings walks the view tree under root once and returns 50 entries: index 0 is the root
     * and indices 1 to 49 are the views listed in sViewsWithIds.
     */
    public ItemHomeHeadFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    /**
     * Each entry is cast to the type the base constructor expects, so a layout widget of another
     * type throws ClassCastException here. For example, R.id.home_head_web_view was put at slot
     * 49, so bindings[49] is cast to WebView and passed last. The 0 means no local fields are
     * observed.
     */
    private ItemHomeHeadFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (CountdownView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (SketchImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (SketchImageView) bindings[14]
            , (SketchImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (SketchImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (MarqueeView) bindings[26]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[29]
            , (ImageView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (WebView) bindings[49]);
        ((View) bindings[0]).setTag(null);
        // The line above cleared the root's marker tag; storing this binding as the root's tag
        // lets the library find the binding from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1, the single bit this binding uses, then asks the base class to
     * schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        // Locks on this binding, the same monitor that hasPendingBindings and executeBindings use
        // to read or clear mDirtyFlags.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the scheduled executeBindings has zeroed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Every id is refused with false and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only resets the flags to 0 and
     * hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
