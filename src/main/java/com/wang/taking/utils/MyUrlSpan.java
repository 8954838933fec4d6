/*
 * Makes a stretch of rich text clickable. A tap starts MyWebViewNoTitleActivity from the stored
 * context and passes the constructor's URL as the "url" extra.
 */
package com.wang.taking.utils;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.wang.taking.activity.MyWebViewNoTitleActivity;

/**
 * 项目名:Taking
 * 描述:富文本点击事件
 */
public class MyUrlSpan extends ClickableSpan {

    private final String url;
    private final Context mContext;

    public MyUrlSpan(Context mContext, String url) {
        super();
        this.mContext = mContext;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(mContext, MyWebViewNoTitleActivity.class);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }
}
