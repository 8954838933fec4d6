/*
 * Builds a vertical TranslateAnimation measured in the view's own height. Type 0 moves from -1
 * (one height above) to 0; any other type, not only 1, moves from 0 to -1.
 */
package com.wang.taking.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 下拉面板的动画：type 0 从上方滑入，type 1 向上方滑出
 */
public final class AnimationUtil {

    private AnimationUtil() {
    }

    public static Animation createAnimation(int type, long duration) {
        float fromY = type == 0 ? -1f : 0f;
        float toY = type == 0 ? 0f : -1f;
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }
}
