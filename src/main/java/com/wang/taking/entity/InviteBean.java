/*
 * Gson model for a custom invite card: a background, a QR code image and its center icon, a name,
 * several link fields, and a share_pic object with text, phone, address and three extra fields.
 * Top-level fields bind under their own names. Getters and setters only store and return values,
 * and nothing is checked or derived.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

/**
 *      自定义邀请码信息展示实体类
 */
public class InviteBean {
    /**
     * The top-level fields carry no SerializedName, unlike share_pic, so renaming one of them changes the
     * name it is bound under.
     */
    private String background;      // 背景图
    private String code_img;        // 二维码图片
    private String name;
    private String qr_center_img;   // 二维码中心图标
    private String url;
    /**
     * Like url, ys_url and yssj_url, this field binds to a JSON key spelled exactly like the
     * field.
     */
    private String ys_cygl_url;
    private String ys_url;

    private String yssj_url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getYs_cygl_url() {
        return ys_cygl_url;
    }

    public void setYs_cygl_url(String ys_cygl_url) {
        this.ys_cygl_url = ys_cygl_url;
    }

    public String getYs_url() {
        return ys_url;
    }

    public void setYs_url(String ys_url) {
        this.ys_url = ys_url;
    }

    public String getYssj_url() {
        return yssj_url;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this prefix.
     */
    public void setYssj_url(String ysUrl) {
        yssj_url = ysUrl;
    }

    /**
     * A non-static inner class, so each Pic instance belongs to an enclosing InviteBean. The
     * share_pic field holds the one read from the response.
     */
    public class Pic {
        @SerializedName("main_text")
        private String main_text;       // 文字描述
        @SerializedName("phone")
        private String phone;           // 手机号
        @SerializedName("address")
        private String address;         // 地址
        /**
         * Bound to the key "green" and exposed unchanged through getGreen and setGreen.
         */
        @SerializedName("green")
        private String green;

        /**
         * The three new_mig fields have no SerializedName, unlike the other Pic fields.
         */
        private String new_mig1;
        private String new_mig2;
        private String new_mig3;

        public String getMain_text() {
            return main_text;
        }

        /**
         * The parameter is called name, but it sets main_text, the field bound to "main_text", not
         * the outer name field.
         */
        public void setMain_text(String name) {
            this.main_text = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getGreen() {
            return green;
        }

        /**
         * The parameter text is stored into green as given.
         */
        public void setGreen(String text) {
            this.green = text;
        }

        public String getNew_mig1() {
            return new_mig1;
        }

        public void setNew_mig1(String newMig1) {
            new_mig1 = newMig1;
        }

        public String getNew_mig2() {
            return new_mig2;
        }

        public void setNew_mig2(String newMig2) {
            new_mig2 = newMig2;
        }

        public String getNew_mig3() {
            return new_mig3;
        }

        public void setNew_mig3(String newMig3) {
            new_mig3 = newMig3;
        }
    }


    /**
     * The only top-level field with SerializedName. Its key equals the field name, so it binds
     * just as the unannotated fields do.
     */
    @SerializedName("share_pic")
    private Pic share_pic;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public Pic getShare_pic() {
        return share_pic;
    }

    public void setShare_pic(Pic pic) {
        share_pic = pic;
    }

    public String getCode_img() {
        return code_img;
    }

    public void setCode_img(String code_img) {
        this.code_img = code_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQr_center_img() {
        return qr_center_img;
    }

    public void setQr_center_img(String qr_center_img) {
        this.qr_center_img = qr_center_img;
    }


}
