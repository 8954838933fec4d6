package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

// Stand-in for the Umeng share SDK (not served by the registry): sharing needs the QQ / WeChat
// apps, which aren't here, so a share ends in the listener's onError.
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** No share app returns a result here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
