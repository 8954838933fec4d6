/*
 * Shows a list of notices as single-line text views inside a ViewFlipper, switching every three
 * seconds, with the next line sliding up from below while the current one slides up out of view.
 */
package com.wang.taking.view.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 垂直翻滚的公告栏：每条公告一行，自下而上轮换
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Offsets are fractions of the view's own height: 1 starts a full height below, -1 ends a
        // full height above.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /** 以默认样式显示公告并开始翻滚 */
    public void showNoticesDefault(List<?> notices) {
        // Stopping and clearing first makes a repeated call replace the old notices instead of
        // adding to them; null leaves the view empty.
        stopFlipping();
        removeAllViews();
        if (notices == null) {
            return;
        }
        for (Object notice : notices) {
            // String.valueOf turns any element, null included, into text.
            addView(createTextView(String.valueOf(notice)));
        }
        // A single notice stays still; nothing is left to switch to.
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    private TextView createTextView(String text) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // One line with an end ellipsis keeps every notice inside one row.
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }
}
