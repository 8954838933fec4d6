/*
 * Holds one home entry: ids, four titles and a nested DishesMsgBean with its own image, product_id
 * and store_name. The outer and nested product_id are separate fields that nothing here keeps in
 * sync.
 */
package com.wang.taking.entity;

public class HomeDishBean {
    /**
     * May be null when not set; getDishes_msg() returns it unchecked, so callers reading its
     * fields must handle null.
     */
    private DishesMsgBean dishes_msg;
    private int mer_id;
    private int product_id;
    private String title_1;
    private String title_2;
    /**
     * title_3 and title_4 are typed Object, so any value type can be stored and a caller must
     * check the runtime type before casting.
     */
    private Object title_3;
    private Object title_4;

    public DishesMsgBean getDishes_msg() {
        return dishes_msg;
    }

    public int getMer_id() {
        return mer_id;
    }

    public int getProduct_id() {
        return product_id;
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

    public void setDishes_msg(DishesMsgBean dishes_msg) {
        this.dishes_msg = dishes_msg;
    }

    public void setMer_id(int mer_id) {
        this.mer_id = mer_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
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
     * Nested static holder whose fields are reached only through its own accessors.
     */
    public static class DishesMsgBean {
        private String image;
        private int product_id;
        private String store_name;

        public String getImage() {
            return image;
        }

        public int getProduct_id() {
            return product_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }
    }
}
