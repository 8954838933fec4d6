/*
 * Sends text, web page and image shares to WeChat through its open SDK, and can open WeChat with
 * text already on the clipboard. All methods share the static wxApi, which WXAPIFactory creates on
 * first use and later calls reuse. Each method first checks isWeChatUnavailable and shows a toast
 * instead when it reports true. The share methods otherwise fill a WXMediaMessage, wrap it in a
 * SendMessageToWX.Req with a transaction string and a scene, and hand it to sendReq.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wang.taking.R;
import com.wang.taking.wxapi.WXEntryActivity;

import java.util.List;

import image.BitmapUtils;
import com.wang.taking.baseInterface.ShareCallback;

public abstract class WeChatShare {
    /**
     * Public and shared by all calls. Whichever method runs first creates it with the Context it
     * was given.
     */
    public static IWXAPI wxApi;

    public static void shareText(Context context, boolean shareFriend, String text) {
        if (wxApi == null)
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);

        if (isWeChatUnavailable(context)) {
            Toast.makeText(context, "请安装微信客户端后使用", Toast.LENGTH_SHORT).show();
            return;
        }

        // 初始化一个WXTextObject对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "text" followed by the current time in milliseconds.
        req.transaction = buildTransaction("text");
        req.message = msg;
        // shareFriend true targets a chat session, and false targets the timeline scene.
        req.scene = (!shareFriend) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    public static void shareWebpage(Context context, boolean shareFriend, String url, String title, String description, Bitmap thumb) {
        if (wxApi == null)
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);

        if (isWeChatUnavailable(context)) {
            Toast.makeText(context, "请安装微信客户端后使用", Toast.LENGTH_SHORT).show();
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage); //设置超链接
        msg.title = title; //设置分享的标题
        msg.description = description; //设置分享的内容
        // Without a thumb, the app icon is decoded and scaled to 150×150 without keeping its
        // aspect ratio. A supplied thumb over 1024 by BitmapUtils.getSizeKb goes through
        // BitmapUtils.compressBitmap, and a smaller one is used as it is.
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon);
            thumb = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        } else if (BitmapUtils.getSizeKb(thumb) > 1024) {
            thumb = BitmapUtils.compressBitmap(thumb);
        }
        msg.setThumbImage(thumb); //设置分享的图标

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Here the transaction is just the current milliseconds as a string.
        req.transaction = System.currentTimeMillis() + "";
        req.message = msg;
        req.scene = (!shareFriend) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        wxApi.sendReq(req);
    }

    //可以设置回调
    public static void shareWebpageWithCallback(Context context, boolean shareFriend, String url, String title, String description, Bitmap thumb, ShareCallback shareCallback) {
        if (wxApi == null)
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);

        if (isWeChatUnavailable(context)) {
            Toast.makeText(context, "请安装微信客户端后使用", Toast.LENGTH_SHORT).show();
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage); //设置超链接
        msg.title = title; //设置分享的标题
        msg.description = description; //设置分享的内容
        // Unlike shareWebpage, the default icon is centre-cropped to a square first, so the
        // 150×150 scale keeps its proportions.
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon);
            thumb = cropToSquare(thumb);
            thumb = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        } else if (BitmapUtils.getSizeKb(thumb) > 1024) {
            thumb = BitmapUtils.compressBitmap(thumb);
        }
        msg.setThumbImage(thumb); //设置分享的图标

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis() + "";
        req.message = msg;
        req.scene = (!shareFriend) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        wxApi.sendReq(req);

        // The callback is registered with WXEntryActivity only after sendReq; a null callback
        // skips the registration.
        if (shareCallback != null)
            WXEntryActivity.setShareCallback(shareCallback);
    }

    public static void openWeChatWithText(AppCompatActivity activity, String text) {
        if (isWeChatUnavailable(activity)) {
            Toast.makeText(activity, "请安装微信客户端后使用", Toast.LENGTH_SHORT).show();
            return;
        }

        // The text is copied first, with its toast, so it can be pasted once WeChat opens. The
        // intent is WeChat's launch entry as given by the package manager.
        TextHelper.copyToClipboard(activity, text); //复制到剪切板

        Intent mIntent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        activity.startActivity(mIntent);
    }

    public static String buildTransaction(final String type) {
        // A type of "text" gives "text" plus the current milliseconds, and a null type gives the
        // milliseconds alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    //图片裁剪为正方形
    private static Bitmap cropToSquare(Bitmap bitmap) {
        // 获取原始Bitmap的宽度和高度
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        try {
            // Centre-crops to the shorter side: a 300×200 bitmap gives cropStartX (300-200)/2 = 50
            // and a 200×200 result. If createBitmap throws, the original bitmap is returned
            // uncropped.
            if (width >= height) {
                // 如果宽度大于高度，裁剪宽度
                int cropStartX = (width - height) / 2;
                return Bitmap.createBitmap(bitmap, cropStartX, 0, height, height);
            } else {
                // 如果高度大于宽度，裁剪高度
                int cropStartY = (height - width) / 2;
                return Bitmap.createBitmap(bitmap, 0, cropStartY, width, width);
            }
        } catch (Exception ignored) {
            return bitmap;
        }
    }

    //判断微信是否安装
    @SuppressLint("QueryPermissionsNeeded")
    private static boolean isWeChatUnavailable(Context context) {
        // Reports WeChat unavailable only when both the SDK's isWXAppInstalled and a scan of
        // installed packages fail to find it. The scan runs only after the SDK says no.
        if (wxApi == null)
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);

        // 判断是否安装了微信客户端
        if (!wxApi.isWXAppInstalled()) {
            List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
            for (int i = 0; i < packages.size(); i++) {
                if (packages.get(i).packageName.equals("com.tencent.mm")) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static void shareImage(Context context, Bitmap bitmap, int scene) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        }
        if (isWeChatUnavailable(context)) {
            Toast.makeText(context, "请安装微信客户端后使用", Toast.LENGTH_SHORT).show();
            return;
        }
        // The bitmap becomes the image data and no thumbnail is set. scene is passed through
        // unchanged, so callers choose session or timeline with the SDK's scene constants.
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imageData");
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }
}
