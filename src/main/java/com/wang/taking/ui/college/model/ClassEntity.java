/*
 * ClassEntity has no fields of its own. It only namespaces the static nested ClassInfo, which is
 * the item type of both lists in CollegeData.NewMessage and CollegeData.Recommend. ClassInfo holds
 * nineteen Strings and one boolean, each with a plain getter and setter. Counts, money and lengths
 * are kept as text.
 */
package com.wang.taking.ui.college.model;

import java.io.Serializable;

public class ClassEntity implements Serializable {

    /**
     * ClassInfo is Serializable along with its outer class, so one object can be written out
     * whole. All its fields are simple Strings or a boolean, with no nested objects.
     */
    public static class ClassInfo implements Serializable {
        /**
         * course_id and id are separate fields, and nothing here links or syncs them. Read the one
         * the consuming code expects.
         */
        private String course_id;
        private String title;
        private String url;
        private String introduction;
        private String cover;
        private String share_power;
        private String id;
        /**
         * level_rule and level are independent Strings. Setting one never changes the other.
         */
        private String level_rule;
        /**
         * course_image, cover and course_name sit beside cover and title as separate fields. A
         * caller reading one does not get a fallback from another when it is null.
         */
        private String course_image;
        private String course_name;
        /**
         * click and vm_click are both counts kept as Strings. Parse them before adding or
         * comparing; for example "12" and "3" compare as text with "3" greater.
         */
        private String click;
        private String like;
        private String vm_click;
        private String add_time;
        /**
         * order_money and price are both Strings with no currency or decimal handling here. Any
         * rounding happens where they are parsed.
         */
        private String order_money;
        /**
         * videolength is free text. No unit or format is enforced by this class.
         */
        private String videolength;
        private String price;

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getShare_power() {
            return share_power;
        }

        public void setShare_power(String share_power) {
            this.share_power = share_power;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLevel_rule() {
            return level_rule;
        }

        public void setLevel_rule(String level_rule) {
            this.level_rule = level_rule;
        }

        public String getCourse_image() {
            return course_image;
        }

        public void setCourse_image(String course_image) {
            this.course_image = course_image;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public String getLike() {
            return like;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public String getVm_click() {
            return vm_click;
        }

        public void setVm_click(String vm_click) {
            this.vm_click = vm_click;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getOrder_money() {
            return order_money;
        }

        public void setOrder_money(String order_money) {
            this.order_money = order_money;
        }

        public String getVideolength() {
            return videolength;
        }

        public void setVideolength(String videolength) {
            this.videolength = videolength;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }


        /**
         * view_role is a primitive boolean, so a ClassInfo whose value was never set reads false.
         * The String fields read null instead.
         */
        private boolean view_role;

        public boolean isView_role() {
            return view_role;
        }

        public void setView_role(boolean view_role) {
            this.view_role = view_role;
        }

        private String level;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        /**
         * is_recommend is a String rather than a boolean, so its flag value has to be compared as
         * text.
         */
        private String is_recommend;

        public String getIs_recommend() {
            return is_recommend;
        }

        public void setIs_recommend(String is_recommend) {
            this.is_recommend = is_recommend;
        }
    }

}
