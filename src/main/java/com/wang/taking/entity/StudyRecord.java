/*
 * Describes one studied course: image, name, time, video length and course id, all as Strings with
 * plain accessors.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class StudyRecord implements Serializable {
    private String course_image;
    private String course_name;
    private String time;
    /**
     * Stored as text in whatever form was set, with no unit fixed here. Code that formats it must
     * know which form it receives.
     */
    private String videolength;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVideolength() {
        return videolength;
    }

    public void setVideolength(String videolength) {
        this.videolength = videolength;
    }


    /**
     * Held apart from course_name, so two records with the same name can still carry different
     * ids.
     */
    private String course_id;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }
}
