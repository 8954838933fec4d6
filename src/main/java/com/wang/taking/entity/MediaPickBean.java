package com.wang.taking.entity;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.Serializable;

/**
 * Serializable record of a picked media item with an int type, a Uri and a Bitmap, string uri and
 * url forms, plus refund_num, key_name and order_goods_id.
 */
public class MediaPickBean implements Serializable {
    /**
     * Primitive int that defaults to 0; the class assigns no meaning to particular values.
     */
    private int type;
    /**
     * Marked transient, as bitmap is, so Java serialization skips both: after a round trip
     * mediaUri and bitmap come back null, while the String uri and url survive.
     */
    private transient Uri mediaUri;
    private String uri;
    private transient Bitmap bitmap;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Uri getMediaUri() {
        return mediaUri;
    }

    public void setMediaUri(Uri mediaUri) {
        this.mediaUri = mediaUri;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * Defaults to 0; nothing here bounds it or ties it to order_goods_id.
     */
    private int refund_num;

    public int getRefund_num() {
        return refund_num;
    }

    public void setRefund_num(int refund_num) {
        this.refund_num = refund_num;
    }

    private String key_name;

    public String getKey_name() {
        return key_name;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    private String order_goods_id;

    public String getOrder_goods_id() {
        return order_goods_id;
    }

    public void setOrder_goods_id(String order_goods_id) {
        this.order_goods_id = order_goods_id;
    }
}
