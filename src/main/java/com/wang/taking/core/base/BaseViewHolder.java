/*
 * Holder whose constructor binds its ButterKnife-annotated fields to views found under the given
 * root.
 */
package com.wang.taking.core.base;

import android.view.View;

import butterknife.ButterKnife;

public class BaseViewHolder {

    public BaseViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
