package com.umeng.socialize.media;

import android.content.Context;

// Stand-in for the Umeng share SDK (not served by the registry): sharing needs the QQ / WeChat
// apps, which aren't here, so a share ends in the listener's onError.
public class UMImage {
    public final Object source;

    /** The source is a drawable id or a picture's address. */
    public UMImage(Context context, Object source) {
        this.source = source;
    }
}
