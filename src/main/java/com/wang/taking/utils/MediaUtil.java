/*
 * Groups small media helpers: reading a video's duration through MediaMetadataRetriever, checking
 * a name against a comma-separated permission list, and mapping a file name to a MIME type through
 * the JDK file name map. The methods share no state.
 */
package com.wang.taking.utils;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import app.util.TimeFormatter;

import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.HashMap;

public class MediaUtil {
    /**
     * 获取视频播放时间
     */
    public static String getPlayTime(String videoUrl) {
        // Stays empty when a step throws. If extraction returns a value that parseInt rejects,
        // time already holds that raw value (null included), and that value is returned instead.
        String time = "";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据 url 获取总时长
            if (videoUrl != null) {
                // The headers are sent along when the retriever fetches a remote URL.
                HashMap<String, String> headers = new HashMap();
                //设置一个UA
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                retriever.setDataSource(videoUrl, headers);
            }
            //获取视频总时长
            time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration comes back in milliseconds, e.g. "125400". Integer division by 1000
            // truncates it to 125 seconds before formatting.
            time = TimeFormatter.formatDuration(Integer.parseInt(time) / 1000);
        } catch (Exception ex) {
            Log.e("TAG", "MediaMetadataRetriever exception " + ex);
        } finally {
            // Released in finally so the native retriever is freed on every path; on newer SDKs
            // release() declares IOException.
            try {
                retriever.release();
            } catch (java.io.IOException ex) {
                Log.e("TAG", "MediaMetadataRetriever release " + ex);
            }
        }
        return time;
    }

    // 判断是否有权限
    public static boolean isUserHavePermission(String permission, String permissions) {
        // Matching is exact and case-sensitive with no trimming: "b" is found in "a,b,c" but not
        // in "a, b,c". A null list string throws.
        String[] split = permissions.split(",");
        boolean isUserHavePermission = false;
        for (String temp : split) {
            if (temp.equals(permission)) {
                isUserHavePermission = true;
            }
        }
        return isUserHavePermission;
    }


    /**
     * 根据文件名获取mimeType类型
     *
     * @param filename 文件名
     */
    public static String getMimeType(String filename) {
        // The lookup goes by the name's extension and returns null when the platform table has no
        // entry for it.
        FileNameMap filenameMap = URLConnection.getFileNameMap();
        String contentType = filenameMap.getContentTypeFor(filename);
        return contentType;
    }

}
