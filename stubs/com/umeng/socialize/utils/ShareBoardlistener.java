package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

// Stand-in for the Umeng share SDK (not served by the registry): sharing needs the QQ / WeChat
// apps, which aren't here, so a share ends in the listener's onError.
public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media);
}
