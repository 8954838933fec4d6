/*
 * Holds one response's data: the Strings theme_background, total, balance and take_money, a list
 * of text lines in project_explain, and one nested YiJinBean in recom. The nesting runs YiJinInfo
 * to recom (YiJinBean) to projectBean (ProjectBean). Reading a project's title therefore takes
 * getRecom().getProjectBean().getTitle(), and either link in that chain can be null. Values that
 * look numeric, such as total, balance, take_money and rec_money, are kept as Strings and must be
 * parsed before any arithmetic.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class YiJinInfo implements Serializable {
    private String theme_background;
    private String total;
    private String balance;
    private String take_money;
    /**
     * project_explain is stored by reference as given. A null list and an empty list are both
     * possible and should be handled separately by callers.
     */
    private List<String> project_explain;
    private YiJinInfo.YiJinBean recom;

    public String getTheme_background() {
        return theme_background;
    }

    public void setTheme_background(String theme_background) {
        this.theme_background = theme_background;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTake_money() {
        return take_money;
    }

    public void setTake_money(String take_money) {
        this.take_money = take_money;
    }

    public List<String> getProject_explain() {
        return project_explain;
    }

    public void setProject_explain(List<String> project_explain) {
        this.project_explain = project_explain;
    }

    public YiJinInfo.YiJinBean getRecom() {
        return recom;
    }

    public void setRecom(YiJinInfo.YiJinBean recom) {
        this.recom = recom;
    }

    /**
     * YiJinInfo does not hold a ProjectBean directly. The only reference to one is
     * YiJinBean.projectBean, reached through recom.
     */
    public static class ProjectBean implements Serializable {
        private String title;
        private String rec_money;
        /**
         * end_time is a String, so no date parsing or ordering is done here. Compare or format it
         * only after converting it.
         */
        private String end_time;
        private String cover;
        private String id;
        private String path;
        private String introduction;
        /**
         * share_power is a String like the other fields, not a boolean. Any flag it carries
         * arrives as text to be compared.
         */
        private String share_power;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRec_money() {
            return rec_money;
        }

        public void setRec_money(String rec_money) {
            this.rec_money = rec_money;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getShare_power() {
            return share_power;
        }

        public void setShare_power(String share_power) {
            this.share_power = share_power;
        }

    }

    /**
     * YiJinBean links a free-text content and a type String to an optional ProjectBean.
     */
    public static class YiJinBean implements Serializable {
        private String content;
        /**
         * Nothing here ties the value of type to whether content or projectBean is filled. Callers
         * should check each one for null rather than infer it from type.
         */
        private String type;
        private YiJinInfo.ProjectBean projectBean;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public YiJinInfo.ProjectBean getProjectBean() {
            return projectBean;
        }

        public void setProjectBean(YiJinInfo.ProjectBean projectBean) {
            this.projectBean = projectBean;
        }

    }

}
