/*
 * Holds one home entry made of an int mer_id, four titles and a nested MerMsgBean with a banner
 * string and its own mer_id.
 */
package com.wang.taking.entity;

public class HomeShopBean {
    private int mer_id;
    /**
     * The nested mer_id is a separate field from the outer one; nothing here keeps them equal, and
     * mer_msg may be null.
     */
    private MerMsgBean mer_msg;
    private String title_1;
    private String title_2;
    /**
     * title_3 and title_4 are typed Object, so a caller must check the runtime type before using
     * them.
     */
    private Object title_3;
    private Object title_4;


    public int getMer_id() {
        return mer_id;
    }

    public MerMsgBean getMer_msg() {
        return mer_msg;
    }

    public String getTitle_1() {
        return title_1;
    }

    public String getTitle_2() {
        return title_2;
    }

    public Object getTitle_3() {
        return title_3;
    }

    public Object getTitle_4() {
        return title_4;
    }

    public void setMer_id(int mer_id) {
        this.mer_id = mer_id;
    }

    public void setMer_msg(MerMsgBean mer_msg) {
        this.mer_msg = mer_msg;
    }

    public void setTitle_1(String title_1) {
        this.title_1 = title_1;
    }

    public void setTitle_2(String title_2) {
        this.title_2 = title_2;
    }

    public void setTitle_3(Object title_3) {
        this.title_3 = title_3;
    }

    public void setTitle_4(Object title_4) {
        this.title_4 = title_4;
    }

    /**
     * Nested static holder with plain accessors; its int mer_id defaults to 0.
     */
    public static class MerMsgBean {
        private String mer_banner;
        private int mer_id;

        public String getMer_banner() {
            return mer_banner;
        }

        public int getMer_id() {
            return mer_id;
        }

        public void setMer_banner(String mer_banner) {
            this.mer_banner = mer_banner;
        }

        public void setMer_id(int mer_id) {
            this.mer_id = mer_id;
        }
    }
}
