/*
 * Activity that WeChat opens to deliver results. onCreate and onNewIntent both hand the intent to
 * the shared WeChatShare API, creating the API first if it is still null, and the API calls back
 * onReq or onResp. A successful send-message response fires the static ShareCallback once, and the
 * activity finishes after a callback or an unhandled intent.
 */
package com.wang.taking.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wang.taking.baseInterface.ShareCallback;

import app.util.WeChatShare;

/**
 * 微信回调页：微信分享完成后由微信拉起，分享成功时通知 WeChatShare 登记的 ShareCallback，随后关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static so a caller can register it before WeChat starts this activity.
     */
    private static ShareCallback shareCallback;

    public static void setShareCallback(ShareCallback callback) {
        shareCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent while the activity is reused.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (WeChatShare.wxApi == null) {
            WeChatShare.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        }
        // An intent the API does not handle produces no callback, so the activity closes here.
        if (!WeChatShare.wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX && resp.errCode == BaseResp.ErrCode.ERR_OK
                && shareCallback != null) {
            // The callback is copied and cleared before it is called, so a repeated response
            // cannot notify twice.
            ShareCallback callback = shareCallback;
            shareCallback = null;
            callback.onShared();
        }
        finish();
    }
}
