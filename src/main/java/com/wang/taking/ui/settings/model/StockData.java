/*
 * Serializable model for share holdings: a total given as a name and value pair, a show flag as a
 * String, a list of holding groups and an agreement url. Each group (SharesList) holds its own
 * list of ShareData entries, a name object and a share count; each ShareData entry holds a detail
 * object, a payment time and a share count. The nested classes are plain holders with no logic,
 * and every count and time is a String, so any totals or sorting are computed elsewhere.
 */
package com.wang.taking.ui.settings.model;

import java.io.Serializable;
import java.util.List;

public class StockData implements Serializable {
    /**
     * Typed as AllSharesBean, a name and value pair, not as the Shares_count class below.
     */
    private StockData.AllSharesBean shares_count;
    /**
     * A String, not a boolean, so callers compare its text to decide visibility.
     */
    private String is_show;
    /**
     * Outer groups, each holding its own list of ShareData entries.
     */
    private List<StockData.SharesList> list;
    private String agreement_url;

    public StockData.AllSharesBean getShares_count() {
        return shares_count;
    }

    public void setShares_count(StockData.AllSharesBean shares_count) {
        this.shares_count = shares_count;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public List<StockData.SharesList> getList() {
        return list;
    }

    public void setList(List<StockData.SharesList> list) {
        this.list = list;
    }

    public String getAgreement_url() {
        return agreement_url;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
    }

    /**
     * Total holdings as a name with a value, both Strings.
     */
    public static class AllSharesBean implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * One entry inside a group: a detail object, a payment time and a share count.
     */
    public static class ShareData implements Serializable {
        private PartnerDetail partnerDetail;
        private String payment_time;
        private String shares_number;

        public PartnerDetail getPartnerDetail() {
            return partnerDetail;
        }

        public void setPartnerDetail(PartnerDetail partnerDetail) {
            this.partnerDetail = partnerDetail;
        }

        public String getPayment_time() {
            return payment_time;
        }

        public void setPayment_time(String payment_time) {
            this.payment_time = payment_time;
        }

        public String getShares_number() {
            return shares_number;
        }

        public void setShares_number(String shares_number) {
            this.shares_number = shares_number;
        }

        /**
         * Wraps a single shares_name string.
         */
        public static class PartnerDetail implements Serializable {
            private String shares_name;

            public String getShares_name() {
                return shares_name;
            }

            public void setShares_name(String shares_name) {
                this.shares_name = shares_name;
            }

        }

    }

    /**
     * A group of entries; its shares_number is its own stored String and is never summed from
     * shares_list here.
     */
    public static class SharesList implements Serializable {
        private List<ShareData> shares_list;
        private PartnerName partnerName;
        private String shares_number;

        public List<ShareData> getShares_list() {
            return shares_list;
        }

        public void setShares_list(List<ShareData> shares_list) {
            this.shares_list = shares_list;
        }

        public PartnerName getPartnerName() {
            return partnerName;
        }

        public void setPartnerName(PartnerName partnerName) {
            this.partnerName = partnerName;
        }

        public String getShares_number() {
            return shares_number;
        }

        public void setShares_number(String shares_number) {
            this.shares_number = shares_number;
        }

        /**
         * Same single-field shape as PartnerDetail, kept as a separate type.
         */
        public static class PartnerName implements Serializable {
            private String shares_name;

            public String getShares_name() {
                return shares_name;
            }

            public void setShares_name(String shares_name) {
                this.shares_name = shares_name;
            }

        }

    }

    /**
     * Carries a single value string, like AllSharesBean without the name.
     */
    public static class Shares_count implements Serializable {

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
