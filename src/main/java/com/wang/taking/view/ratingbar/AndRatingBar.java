/*
 * Rating bar that behaves as AppCompatRatingBar; its constructors only pass their arguments on, so
 * it works both from layout XML and from code.
 */
package com.wang.taking.view.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * 星级评分条（评价页的商品描述 / 服务评分）
 */
public class AndRatingBar extends AppCompatRatingBar {

    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
