/*
 * Describes one button in a swipe menu: background, icon, size, title, text styling and weight.
 * Setters return this, so calls chain, as in new SwipeMenuItem(ctx).setWidth(w).setTitle(t). Only
 * background, height, title, title color, text size and width have setters here; icon, text
 * gravity, typeface and weight keep their defaults of null, 0, null and 0.
 */
package app.swipemenu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class SwipeMenuItem {

    /**
     * Kept only to resolve resource ids in setBackground(int).
     */
    private Context context;

    private Drawable background;
    private Drawable icon;
    /**
     * -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so an unset width or height means wrap
     * content if used as a layout size.
     */
    private int width = -2;
    private int height = -2;
    private String title;
    private ColorStateList titleColor;
    private int textSize;
    private int textGravity;
    private Typeface typeface;
    private int weight = 0;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Drawable getBackground() {
        return background;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public SwipeMenuItem setBackground(int resId) {
        return setBackground(ContextCompat.getDrawable(context, resId));
    }

    public SwipeMenuItem setBackground(Drawable background) {
        this.background = background;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ColorStateList getTitleColor() {
        return titleColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextGravity() {
        return textGravity;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public SwipeMenuItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public SwipeMenuItem setTitleColor(int color) {
        // ColorStateList.valueOf wraps the single color so it applies in every view state.
        this.titleColor = ColorStateList.valueOf(color);
        return this;
    }

    public SwipeMenuItem setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }
}
