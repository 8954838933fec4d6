/*
 * Clickable span that opens one of two agreement pages in MyWebViewActivity, passing a title and
 * the full URL as extras. Unlike NoLineClickSpan, it takes the index first and keeps both fields
 * final.
 */
package com.wang.taking.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.wang.taking.ui.web.MyWebViewActivity;

/**
 * 项目名:Taking
 * 描述:用于点击查看协议
 */
public class TextClick extends ClickableSpan {
    private final int index;
    private final Context context;
    public TextClick(int index, Context context){
        this.index = index;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // Index 0 picks the service agreement and 1 the privacy policy; any other value leaves the
        // tap without effect.
        if(index == 0){
            changeActivity("蚁商商城服务协议", "api/v1/agreement/ysRegister");
        }else if(index == 1){
            changeActivity("蚁商隐私政策", "api/v1/agreement/ysPrivacy");
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {

    }

    private void changeActivity(String titleName, String url){
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("title", titleName);
        // The page path is appended to a fixed base address.
        intent.putExtra("url","https://api.shop.example/" + url);
        context.startActivity(intent);
    }
}
