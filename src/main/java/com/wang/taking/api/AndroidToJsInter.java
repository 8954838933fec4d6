/*
 * Gives JavaScript in a WebView a set of calls into the app: opening goods, store, web and image
 * screens, going home or back, and reading the logged-in user's id and token. Each method marked
 * @JavascriptInterface can be called by page script once the object is registered with the
 * WebView. Methods start activities from the stored activity or finish it, and user data comes
 * from the User passed in.
 */
package com.wang.taking.api;

import app.login.LoginUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.wang.taking.activity.MyWebViewNoTitleActivity;
import com.wang.taking.activity.NewYearCollectionCardActivity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.ShowGoodsDetailImageActivity;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.main.view.MainActivity;

import java.util.Date;

import app.util.AppDialogs;

public class AndroidToJsInter {

    private final AppCompatActivity activity;
    private final User user;

    /**
     * Called from script with two arguments; the overload below adds a type extra for the goods
     * screen.
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void onGoodsClicked(String goodsId, String flag) {
        activity.startActivity(new Intent(activity, GoodActivity.class).putExtra("goodsId", goodsId).putExtra("flag", flag));
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void onGoodsClicked(String goodsId, String flag, String type) {
        activity.startActivity(new Intent(activity, GoodActivity.class).putExtra("goodsId", goodsId).putExtra("type", type).putExtra("flag", flag));
    }

    public AndroidToJsInter(AppCompatActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void backHome() {
        Log.e("tag", "backHome()");
        activity.finish();
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void bannerClick(String type, String url) {

        // The type code picks the target: "1" opens url in a web page, "2" treats url as a goods
        // id, "3" treats it as a store id; other codes and an empty url do nothing.
        if (type.equals("1")) {
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(activity, MyWebViewNoTitleActivity.class);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }
        } else if (type.equals("3")) {
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(activity, StoreActivity.class);
                intent.putExtra("storeId", url);
                // The store screen is given an empty goods id alongside the store id.
                intent.putExtra("goodsId", "");
                activity.startActivity(intent);
            }
        } else if (type.equals("2")) {
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(activity, GoodActivity.class);
                intent.putExtra("goodsId", url);
                activity.startActivity(intent);
            }
        }
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String getUserId() {
        return user.getId();
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String getUserToken() {
        return user.getToken();
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String getZhouNian() {
        return "abcd";
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void goToHome() {
        // Opens the main screen with flag "home", which that screen reads to choose its page.
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("flag", "home"));
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void goToJiFu() {
        // Needs a user with both id and token; otherwise the login screen opens instead.
        if (user == null || TextUtils.isEmpty(user.getId()) || TextUtils.isEmpty(user.getToken())) {
            LoginUtils.startLoginActivity(activity, "");
            return;
        }
        activity.startActivity(new Intent(activity, NewYearCollectionCardActivity.class));
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void onBackClick(boolean isShowHome) {
        // false leaves the page open; true closes the hosting activity.
        if (isShowHome) {
            activity.finish();
        }
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void onStoreClicked(String storeId) {
        if (TextUtils.isEmpty(storeId)) {
            return;
        }
        activity.startActivity(new Intent(activity, StoreActivity.class).putExtra("storeId", storeId));
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void register(String imagePath) {
        // Only null is ignored; the image name is the current time in milliseconds, so each call
        // gets a distinct name.
        if (imagePath == null) {
            return;
        }
        activity.startActivity(new Intent(activity, ShowGoodsDetailImageActivity.class)
                .putExtra("path", imagePath)
                .putExtra("name", "" + new Date().getTime()));
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String sendUserMsg() {
        // Returns an empty string when there is no id, otherwise id and token joined by a comma,
        // for example "12,abc" for id 12 and token abc.
        if (user.getId() == null || TextUtils.isEmpty(user.getId())) {
            return "";
        }
        return user.getId() + "" + "," + user.getToken();
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void setCouponItemClicked(String code, String storeId, String storeHxId) {
        // "600" leads to the logout dialog; only "200" with a non-empty store id opens the store,
        // with the store's hx id passed along.
        if (code.equals("600")) {
            AppDialogs.logout2(activity, "600");
            return;
        }
        if (!"200".equals(code) || TextUtils.isEmpty(storeId)) {
            return;
        }
        Intent intent = new Intent(activity, StoreActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("hxId", storeHxId);
        activity.startActivity(intent);
    }
}
