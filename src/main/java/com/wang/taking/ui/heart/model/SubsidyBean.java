/*
 * Holds a Gson-parsed response with no @SerializedName annotations. Each JSON key must therefore
 * equal a Java field name exactly, and renaming a field stops it from being filled. The top level
 * carries a list of Content items, a BuyExplain, a Data and a list of SubsidyHistoryBean records,
 * and BuyExplain turns its Content list into one indented display string. The outer class, both
 * nested classes and SubsidyHistoryBean implement Serializable, so the whole object graph can go
 * through Java serialization provided Content is serializable as well.
 */
package com.wang.taking.ui.heart.model;

import com.wang.taking.entity.Content;

import java.io.Serializable;
import java.util.List;

public class SubsidyBean implements Serializable {
    private List<Content> buy_agreement_explain;
    private BuyExplain buy_explain;
    private Data front_subsidy;
    private List<SubsidyHistoryBean> history_subsidy_list;

    public List<Content> getBuy_agreement_explain() {
        return buy_agreement_explain;
    }

    public BuyExplain getBuy_explain() {
        return buy_explain;
    }

    public Data getFront_subsidy() {
        return front_subsidy;
    }

    public List<SubsidyHistoryBean> getHistory_subsidy_list() {
        return history_subsidy_list;
    }

    public void setBuy_agreement_explain(List<Content> buy_agreement_explain) {
        this.buy_agreement_explain = buy_agreement_explain;
    }

    public void setBuy_explain(BuyExplain buy_explain) {
        this.buy_explain = buy_explain;
    }

    public void setFront_subsidy(Data front_subsidy) {
        this.front_subsidy = front_subsidy;
    }

    public void setHistory_subsidy_list(List<SubsidyHistoryBean> history_subsidy_list) {
        this.history_subsidy_list = history_subsidy_list;
    }

    /**
     * The class is static, so Gson can create it without an outer SubsidyBean instance. There is
     * no getter for the raw content list; callers read it only through getContentStr.
     */
    public static class BuyExplain implements Serializable {
        private List<Content> content;
        private String money;
        private String title;

        /**
         * Walks the items in order and, for each one, appends eight spaces, the item's
         * getContent() value and two newlines. For items a and b the result is eight spaces, a,
         * two newlines, eight spaces, b, two newlines. An empty list gives an empty string, and a
         * null list (no content key in the JSON) makes the loop throw NullPointerException.
         */
        public String getContentStr() {
            StringBuilder stringBuilder = new StringBuilder();
            // The loop variable shadows the field of the same name, so inside the loop content
            // means the current item, not the list.
            for (Content content : content) {
                stringBuilder.append("        ").append(content.getContent()).append("\n\n");
            }
            return stringBuilder.toString();
        }

        public String getMoney() {
            return money;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Despite its name, this class is what the front_subsidy field holds. Every value, money and
     * status included, is kept as text.
     */
    public static class Data implements Serializable {
        private String already_money;
        private String cycle;
        private String get_money;
        private String get_shares;
        private String left_money;
        private String price;
        private String start_time;
        private String status;

        public String getAlready_money() {
            return already_money;
        }

        public String getCycle() {
            return cycle;
        }

        public String getGet_money() {
            return get_money;
        }

        public String getGet_shares() {
            return get_shares;
        }

        public String getLeft_money() {
            return left_money;
        }

        public String getPrice() {
            return price;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStatus() {
            return status;
        }

        public void setAlready_money(String already_money) {
            this.already_money = already_money;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public void setGet_money(String get_money) {
            this.get_money = get_money;
        }

        public void setGet_shares(String get_shares) {
            this.get_shares = get_shares;
        }

        public void setLeft_money(String left_money) {
            this.left_money = left_money;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
