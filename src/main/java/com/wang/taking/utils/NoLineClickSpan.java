/*
 * Clickable span for agreement links. It picks a page by index and opens it in MyWebViewActivity,
 * passing a title and the full URL as extras.
 */
package com.wang.taking.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.wang.taking.ui.web.MyWebViewActivity;

public class NoLineClickSpan extends ClickableSpan {
    private int index;
    private Context context;
    public NoLineClickSpan(Context context, int index){
        this.index = index;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // Index 0 opens the service agreement and 1 the privacy policy; any other index makes the
        // tap do nothing.
        if(index == 0){
            changeActivity("蚁商服务协议", "api/v1/agreement/ysRegister");
        }else if(index == 1){
            changeActivity("蚁商隐私政策", "api/v1/agreement/ysPrivacy");
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
    }

    private void changeActivity(String titleName, String url){
        Intent intent = new Intent(context, MyWebViewActivity.class).putExtra(
                "title", titleName).putExtra(
                "url","https://api.shop.example/" + url);
        context.startActivity(intent);
    }
}
