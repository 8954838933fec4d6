/*
 * Models one order as a Serializable bean, with getters and setters and no logic. It holds
 * order-level status text, money strings, int and boolean counters and flags, and a nested
 * FactoryInfo. Its lines are an ArrayList of OrderBean, each also Serializable, so one OrderInfo
 * carries its lines with it. The String factory_id and FactoryInfo's int factory_id are separate
 * fields that nothing keeps in step.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderInfo implements Serializable {

    /**
     * original_total, pay_total, coupon_decr and redpack_decr are String amounts, which callers
     * must parse themselves. A null from an unset field has to be checked first.
     */
    private String original_total;
    private String order_sn;
    private String refund_text;
    private String status;
    private String coupon_decr;
    private String pay_total;
    private String harvest_status;
    private String order_status_code;
    private String shipping_status;
    private String redpack_decr;
    /**
     * is_remind, refund_num, goods_num, query_shipping_btn and wait_num are primitive int, so an
     * unset value reads 0. That is the same as a real zero.
     */
    private int is_remind;
    private int refund_num;
    private String wait_text;
    private String payment_status;
    /**
     * Defaults to false when never set; its accessor follows the boolean isX naming, so it is
     * isMany_shippings, not getMany_shippings.
     */
    private boolean many_shippings;
    private String order_status_string;
    private int goods_num;
    private String add_comment;
    private int query_shipping_btn;
    private int wait_num;
    /**
     * Kept as String here, while FactoryInfo.factory_id is an int. Comparing them needs a
     * conversion on one side.
     */
    private String factory_id;
    private String order_id;

    /**
     * Declared as the concrete ArrayList type, matching the getter and setter. It is null until
     * setOrder_goods runs.
     */
    private ArrayList<OrderBean> order_goods;

    /**
     * Static, so a FactoryInfo can be created and serialized without an OrderInfo instance. It
     * implements Serializable on its own so that the factory field can be written with the order.
     */
    public static class FactoryInfo implements Serializable{

        /**
         * Primitive int, so it reads 0 when never set.
         */
        private int factory_id;
        private String nickname;
        private String hx_id;
        private String factory_logo_pic;

        public int getFactory_id() {
            return factory_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHx_id() {
            return hx_id;
        }

        public String getFactory_logo_pic() {
            return factory_logo_pic;
        }

        public void setFactory_id(int factory_id) {
            this.factory_id = factory_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setHx_id(String hx_id) {
            this.hx_id = hx_id;
        }

        public void setFactory_logo_pic(String factory_logo_pic) {
            this.factory_logo_pic = factory_logo_pic;
        }
    }

    public String getOriginal_total() {
        return original_total;
    }

    public void setOriginal_total(String original_total) {
        this.original_total = original_total;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getRefund_text() {
        return refund_text;
    }

    public void setRefund_text(String refund_text) {
        this.refund_text = refund_text;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCoupon_decr() {
        return coupon_decr;
    }

    public void setCoupon_decr(String coupon_decr) {
        this.coupon_decr = coupon_decr;
    }

    public String getPay_total() {
        return pay_total;
    }

    public void setPay_total(String pay_total) {
        this.pay_total = pay_total;
    }

    public String getHarvest_status() {
        return harvest_status;
    }

    public void setHarvest_status(String harvest_status) {
        this.harvest_status = harvest_status;
    }

    public String getOrder_status_code() {
        return order_status_code;
    }

    public void setOrder_status_code(String order_status_code) {
        this.order_status_code = order_status_code;
    }

    public String getShipping_status() {
        return shipping_status;
    }

    public void setShipping_status(String shipping_status) {
        this.shipping_status = shipping_status;
    }

    public String getRedpack_decr() {
        return redpack_decr;
    }

    public void setRedpack_decr(String redpack_decr) {
        this.redpack_decr = redpack_decr;
    }

    public int getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(int is_remind) {
        this.is_remind = is_remind;
    }

    public int getRefund_num() {
        return refund_num;
    }

    public void setRefund_num(int refund_num) {
        this.refund_num = refund_num;
    }

    public String getWait_text() {
        return wait_text;
    }

    public void setWait_text(String wait_text) {
        this.wait_text = wait_text;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public boolean isMany_shippings() {
        return many_shippings;
    }

    public void setMany_shippings(boolean many_shippings) {
        this.many_shippings = many_shippings;
    }

    public String getOrder_status_string() {
        return order_status_string;
    }

    public void setOrder_status_string(String order_status_string) {
        this.order_status_string = order_status_string;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public String getAdd_comment() {
        return add_comment;
    }

    public void setAdd_comment(String add_comment) {
        this.add_comment = add_comment;
    }

    public int getQuery_shipping_btn() {
        return query_shipping_btn;
    }

    public void setQuery_shipping_btn(int query_shipping_btn) {
        this.query_shipping_btn = query_shipping_btn;
    }

    public int getWait_num() {
        return wait_num;
    }

    public void setWait_num(int wait_num) {
        this.wait_num = wait_num;
    }

    public FactoryInfo getFactory() {
        return factory;
    }

    public void setFactory(FactoryInfo factory) {
        this.factory = factory;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * Null until setFactory is called; nothing creates a default FactoryInfo.
     */
    private FactoryInfo factory;

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    /**
     * Returns the stored list itself, so adding or removing lines through it changes this order.
     */
    public ArrayList<OrderBean> getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(ArrayList<OrderBean> order_goods) {
        this.order_goods = order_goods;
    }
}
