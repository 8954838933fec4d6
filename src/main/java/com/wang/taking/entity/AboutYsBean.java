/*
 * Serializable holder for a keFu Service block, a list of Kefu title/value pairs, a content
 * string, a list of CompanyInfoBean entries and the hx_id and hx_uname strings. Service nests a
 * Work_time object with time and tips. Every nested type is static and Serializable, so the whole
 * graph can be serialized together as long as the assigned lists are serializable too. Each field
 * stays null, and CompanyInfoBean.type stays 0, until set.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AboutYsBean implements Serializable {
    /**
     * A single Service object, a different type from the Kefu entries in the list below despite
     * the similar name.
     */
    private AboutYsBean.Service keFu;
    /**
     * Declared as List, so serializing the bean only works if the assigned list implementation is
     * itself Serializable.
     */
    private List<AboutYsBean.Kefu> kefuList;
    private String content;
    /**
     * Declared as ArrayList, unlike kefuList, so the setter requires that concrete type.
     */
    private ArrayList<CompanyInfoBean> company_details;

    public AboutYsBean.Service getKeFu() {
        return keFu;
    }

    public void setKeFu(AboutYsBean.Service keFu) {
        this.keFu = keFu;
    }

    public List<AboutYsBean.Kefu> getKefuList() {
        return kefuList;
    }

    public void setKefuList(List<AboutYsBean.Kefu> kefuList) {
        this.kefuList = kefuList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<CompanyInfoBean> getCompany_details() {
        return company_details;
    }

    public void setCompany_details(ArrayList<CompanyInfoBean> company_details) {
        this.company_details = company_details;
    }

    /**
     * Title/content entry with an int type that reads 0 when it was never set.
     */
    public static class CompanyInfoBean implements Serializable {
        private String title;
        private String content;
        private int type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }

    /**
     * Title/value pair; its value field is declared after the title accessors but belongs to the
     * same entry.
     */
    public static class Kefu implements Serializable {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Work_time is nested inside Service, so outside code refers to it as
     * AboutYsBean.Service.Work_time.
     */
    public static class Service implements Serializable {
        private String bg_pic;
        private String phone;
        private Work_time work_time;

        public String getBg_pic() {
            return bg_pic;
        }

        public void setBg_pic(String bg_pic) {
            this.bg_pic = bg_pic;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Work_time getWork_time() {
            return work_time;
        }

        public void setWork_time(Work_time work_time) {
            this.work_time = work_time;
        }

        public static class Work_time implements Serializable {
            private String time;
            private String tips;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

        }

    }


    /**
     * hx_id and hx_uname are declared at the end of the class, but they are ordinary fields of
     * AboutYsBean like the ones above.
     */
    private String hx_id;

    public String getHx_id() {
        return hx_id;
    }

    public void setHx_id(String hx_id) {
        this.hx_id = hx_id;
    }

    private String hx_uname;

    public String getHx_uname() {
        return hx_uname;
    }

    public void setHx_uname(String hx_uname) {
        this.hx_uname = hx_uname;
    }
}
