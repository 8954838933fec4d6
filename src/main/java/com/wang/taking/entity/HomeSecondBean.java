/*
 * Models a response with eight fixed slots, area_1 to area_8, each an AreaBean holding a caption
 * and a list of GoodsBean items. Each slot is bound to its JSON key by SerializedName and returned
 * as stored, so an absent key leaves that slot null. GoodsBean keeps ids, a link, a picture and
 * prices as strings.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeSecondBean {

    /**
     * The slots are separate fields rather than a list, so adding a ninth area needs a new field,
     * annotation, getter and setter.
     */
    @SerializedName("area_1")
    private AreaBean area_1;
    @SerializedName("area_2")
    private AreaBean area_2;
    @SerializedName("area_3")
    private AreaBean area_3;
    @SerializedName("area_4")
    private AreaBean area_4;
    @SerializedName("area_5")
    private AreaBean area_5;
    @SerializedName("area_6")
    private AreaBean area_6;
    @SerializedName("area_7")
    private AreaBean area_7;
    @SerializedName("area_8")
    private AreaBean area_8;

    public AreaBean getArea_1() {
        return area_1;
    }

    public AreaBean getArea_2() {
        return area_2;
    }

    public AreaBean getArea_3() {
        return area_3;
    }

    public AreaBean getArea_4() {
        return area_4;
    }

    public AreaBean getArea_5() {
        return area_5;
    }

    public AreaBean getArea_6() {
        return area_6;
    }

    public AreaBean getArea_7() {
        return area_7;
    }

    public AreaBean getArea_8() {
        return area_8;
    }

    /**
     * Setters replace a slot wholesale, including with null.
     */
    public void setArea_1(AreaBean area_1) {
        this.area_1 = area_1;
    }

    public void setArea_2(AreaBean area_2) {
        this.area_2 = area_2;
    }

    public void setArea_3(AreaBean area_3) {
        this.area_3 = area_3;
    }

    public void setArea_4(AreaBean area_4) {
        this.area_4 = area_4;
    }

    public void setArea_5(AreaBean area_5) {
        this.area_5 = area_5;
    }

    public void setArea_6(AreaBean area_6) {
        this.area_6 = area_6;
    }

    public void setArea_7(AreaBean area_7) {
        this.area_7 = area_7;
    }

    public void setArea_8(AreaBean area_8) {
        this.area_8 = area_8;
    }

    /**
     * Shared shape for every slot: the JSON key goods_msg fills goodList and title_explain fills
     * the caption.
     */
    public static class AreaBean {
        /**
         * May be null or empty; nothing here guards iteration over it.
         */
        @SerializedName("goods_msg")
        private List<GoodsBean> goodList;
        @SerializedName("title_explain")
        private String title_explain;

        public List<GoodsBean> getGoodList() {
            return goodList;
        }

        public String getTitle_explain() {
            return title_explain;
        }

        public void setGoodList(List<GoodsBean> goodList) {
            this.goodList = goodList;
        }

        public void setTitle_explain(String title_explain) {
            this.title_explain = title_explain;
        }
    }

    /**
     * Item in an AreaBean list; all seven fields are strings keyed by annotations that match their
     * names.
     */
    public static class GoodsBean {
        /**
         * factory_id and goods_id are strings, so ids compare as text, not as numbers.
         */
        @SerializedName("factory_id")
        private String factory_id;
        @SerializedName("goods_id")
        private String goods_id;
        /**
         * link is stored as received, with no check of its form.
         */
        @SerializedName("link")
        private String link;
        /**
         * market_price and price are both text, so comparing or formatting them requires parsing
         * by the caller.
         */
        @SerializedName("market_price")
        private String market_price;
        @SerializedName("pic")
        private String pic;

        @SerializedName("price")
        private String price;
        @SerializedName("tag")
        private String tag;

        public String getFactory_id() {
            return factory_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getLink() {
            return link;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public String getTag() {
            return tag;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
