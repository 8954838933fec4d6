/*
 * LinearLayout that sizes itself from the system status bar height. It reads the platform
 * status_bar_height dimension once when it is built. In mode 0 it measures to exactly that height;
 * in mode 1 it measures normally but uses that height as its top padding.
 */
package com.wang.taking.utils.statusbarutil;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.wang.taking.R;

public class StatusBarHeightView extends LinearLayout {
    private int statusBarHeight;
    //0：高度为状态栏高度；1：顶部留出状态栏高度的内边距
    private int mode;

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attributeSet){
        //获取状态栏高度资源的id
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform resource is missing, the height stays 0, so mode 0 measures to zero
        // height.
        if (resourceId > 0) {
            //根据资源id获取到状态栏高度
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        if(attributeSet != null){
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.StatusBarHeightView);
            // Reads the styleable's first attribute; when the attribute is absent, or no
            // AttributeSet is given, mode keeps its default of 0.
            mode = typedArray.getInt(0, 0);
            typedArray.recycle();
        }
        if(mode == 1){
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(mode == 0){
            // The height ignores heightMeasureSpec and the children; the width follows the normal
            // default rules.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
