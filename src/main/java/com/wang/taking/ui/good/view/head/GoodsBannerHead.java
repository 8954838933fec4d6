/*
 * A ConstraintLayout subclass that only passes its context to the parent constructor.
 */
package com.wang.taking.ui.good.view.head;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public class GoodsBannerHead extends ConstraintLayout {

    public GoodsBannerHead(@NonNull Context context) {
        super(context);
    }
}
