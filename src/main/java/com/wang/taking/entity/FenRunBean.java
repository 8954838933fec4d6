/*
 * Groups a response made of two lists of rule texts, a list of per-month rows, a list of month
 * labels and several string amounts and flags. Besides plain accessors, getOneDesc and getTwoDesc
 * turn the two rule lists into one display string each. Three nested static holder classes sit
 * alongside, and two of them type the list fields. All amounts are strings, so any arithmetic
 * needs parsing by the caller.
 */
package com.wang.taking.entity;

import java.util.List;

public class FenRunBean {
    /**
     * Both rule lists must be non-null before getOneDesc or getTwoDesc is called, since those
     * iterate them without a check.
     */
    private List<AwardsRule> explain_one_content;
    private List<AwardsRule> explain_two_content;
    private String img_bg;
    /**
     * Kept as a string; no code here interprets its value.
     */
    private String is_show_frmsg;
    private List<FenRun> list;
    private String sell_money;
    private String this_month;
    private String wanting_money;
    private List<YearMonth> year_month;

    public List<AwardsRule> getExplain_one_content() {
        return explain_one_content;
    }

    public List<AwardsRule> getExplain_two_content() {
        return explain_two_content;
    }

    public String getImg_bg() {
        return img_bg;
    }

    public String getIs_show_frmsg() {
        return is_show_frmsg;
    }

    public List<FenRun> getList() {
        return list;
    }

    /**
     * Formats each rule's content with %1$4s, which right-aligns it in a field at least four
     * characters wide, then appends a blank line. Example: contents "ab" and "hello" give "
     * ab\n\nhello\n\n"; longer texts are never cut. An empty list yields "", a null list throws
     * NullPointerException, and a null content prints as null.
     */
    public String getOneDesc() {
        StringBuilder sb = new StringBuilder();
        explain_one_content.forEach(awardsRule -> {
            sb.append(String.format("%1$4s", awardsRule.getContent()));
            sb.append("\n\n");
        });
        return sb.toString();
    }

    public String getSell_money() {
        return sell_money;
    }

    public String getThis_month() {
        return this_month;
    }

    /**
     * Same steps as getOneDesc applied to explain_two_content; a layout change there has to be
     * repeated here to keep both texts alike.
     */
    public String getTwoDesc() {
        StringBuilder sb = new StringBuilder();
        explain_two_content.forEach(awardsRule -> {
            sb.append(String.format("%1$4s", awardsRule.getContent()));
            sb.append("\n\n");
        });
        return sb.toString();
    }


    public String getWanting_money() {
        return wanting_money;
    }

    public List<YearMonth> getYear_month() {
        return year_month;
    }

    public void setExplain_one_content(List<AwardsRule> explain_one_content) {
        this.explain_one_content = explain_one_content;
    }

    public void setExplain_two_content(List<AwardsRule> explain_two_content) {
        this.explain_two_content = explain_two_content;
    }

    public void setImg_bg(String img_bg) {
        this.img_bg = img_bg;
    }

    public void setIs_show_frmsg(String is_show_frmsg) {
        this.is_show_frmsg = is_show_frmsg;
    }

    public void setList(List<FenRun> list) {
        this.list = list;
    }

    public void setSell_money(String sell_money) {
        this.sell_money = sell_money;
    }

    public void setThis_month(String this_month) {
        this.this_month = this_month;
    }

    public void setWanting_money(String wanting_money) {
        this.wanting_money = wanting_money;
    }

    public void setYear_month(List<YearMonth> year_month) {
        this.year_month = year_month;
    }

    /**
     * Wraps a single string per entry; year_month holds a list of these.
     */
    public static class YearMonth {
        private String year_month_list;

        public String getYear_month_list() {
            return year_month_list;
        }

        public void setYear_month_list(String year_month_list) {
            this.year_month_list = year_month_list;
        }
    }

    /**
     * Row holder with six string fields and only accessors, no logic.
     */
    public static class FenRunDetail {

        private String ds_code;
        private String ds_id;
        private String get_money;
        private String profit_time;
        private String share_money;
        private String share_number;

        public String getDs_code() {
            return ds_code;
        }

        public String getDs_id() {
            return ds_id;
        }

        public String getGet_money() {
            return get_money;
        }

        public String getProfit_time() {
            return profit_time;
        }

        public String getShare_money() {
            return share_money;
        }

        public String getShare_number() {
            return share_number;
        }

        public void setDs_code(String ds_code) {
            this.ds_code = ds_code;
        }

        public void setDs_id(String ds_id) {
            this.ds_id = ds_id;
        }

        public void setGet_money(String get_money) {
            this.get_money = get_money;
        }

        public void setProfit_time(String profit_time) {
            this.profit_time = profit_time;
        }

        public void setShare_money(String share_money) {
            this.share_money = share_money;
        }

        public void setShare_number(String share_number) {
            this.share_number = share_number;
        }
    }

    /**
     * Element type of list; share_money, share_number, share_total and total_ds are strings, so no
     * totals are computed or checked against each other here.
     */
    public static class FenRun {
        private String ds_code;
        private String ds_id;
        private String share_money;
        private String share_number;
        private String share_total;
        private String total_ds;
        /**
         * This year_month is a plain string, separate from the outer list of YearMonth objects
         * with the same name.
         */
        private String year_month;

        public String getDs_code() {
            return ds_code;
        }

        public String getDs_id() {
            return ds_id;
        }

        public String getShare_money() {
            return share_money;
        }

        public String getShare_number() {
            return share_number;
        }

        public String getShare_total() {
            return share_total;
        }

        public String getTotal_ds() {
            return total_ds;
        }

        public String getYear_month() {
            return year_month;
        }

        public void setDs_code(String ds_code) {
            this.ds_code = ds_code;
        }

        public void setDs_id(String ds_id) {
            this.ds_id = ds_id;
        }

        public void setShare_money(String share_money) {
            this.share_money = share_money;
        }

        public void setShare_number(String share_number) {
            this.share_number = share_number;
        }

        public void setShare_total(String share_total) {
            this.share_total = share_total;
        }

        public void setTotal_ds(String total_ds) {
            this.total_ds = total_ds;
        }

        public void setYear_month(String year_month) {
            this.year_month = year_month;
        }
    }
}
