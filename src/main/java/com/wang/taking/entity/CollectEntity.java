/*
 * Wraps a single nested Msg record describing a course (id, image, name and video length) behind
 * one msg field. Callers reach every value through getMsg(), which is null until setMsg runs.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class CollectEntity implements Serializable {

    /**
     * Static and Serializable, so it can be created on its own and written out with the outer
     * bean.
     */
    public static class Msg implements Serializable {

        private String course_id;

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        private String course_image;

        public String getCourse_image() {
            return course_image;
        }

        public void setCourse_image(String course_image) {
            this.course_image = course_image;
        }

        private String course_name;

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        /**
         * The length is held as a String, not a number, so durations must be parsed before any
         * arithmetic.
         */
        private String videolength;

        public String getVideolength() {
            return videolength;
        }

        public void setVideolength(String videolength) {
            this.videolength = videolength;
        }
    }

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }
}
