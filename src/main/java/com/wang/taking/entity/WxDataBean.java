/*
 * Wraps one nested OrderSnBean under order_sn, so every value is read through getOrder_sn(). That
 * getter stays null until setOrder_sn is called, so callers must null-check it before reading the
 * nested fields. The nested bean holds eight Strings with plain accessors and no validation.
 * timestamp is one of them, so no numeric range or format is enforced on it.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class WxDataBean implements Serializable {
    private WxDataBean.OrderSnBean order_sn;

    public WxDataBean.OrderSnBean getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(WxDataBean.OrderSnBean order_sn) {
        this.order_sn = order_sn;
    }

    /**
     * OrderSnBean is a static nested class, so it can be built and serialized on its own without
     * an enclosing WxDataBean instance.
     */
    public static class OrderSnBean implements Serializable {
        private String appid;
        private String noncestr;
        /**
         * package is a reserved word in Java, so no field can carry that exact name. Any mapping
         * between this field and a key named package has to be configured outside this class.
         */
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String timestamp;
        private String sign;
        private String order;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

    }

}
