/*
 * Holds which payment methods the server has switched on, and the user's balances. Each PaySwitch
 * flag is a string, so callers compare text and never a boolean. Fields without a SerializedName
 * are read from JSON keys equal to their field names.
 */
package com.wang.taking.ui.order.model;

import com.google.gson.annotations.SerializedName;

public class PayWayInfo {
    /**
     * The JSON key is switch, a reserved word in Java, so the field is named paySwitch.
     */
    @SerializedName(value = "switch")
    PaySwitch paySwitch;
    /**
     * balance and redpack_balance are strings as sent.
     */
    @SerializedName(value = "balance")
    String balance;
    @SerializedName(value = "redpack_balance")
    String redpack_balance;
    /**
     * A non-static inner class holding one string flag per payment channel.
     */
    public class PaySwitch{
        @SerializedName(value = "Alipay_switch")
        private String Alipay_switch;
        @SerializedName(value = "TonglianWx_switch")
        private String TonglianWx_switch;
        @SerializedName(value = "TonglianBank_switch")
        private String TonglianBank_switch;
        @SerializedName(value = "Balance_switch")
        private String Balance_switch;
        @SerializedName(value = "Redpack_switch")
        private String Redpack_switch;
        /**
         * No annotation, so the key is Xfjzhifu_switch with a capital X; Gson matches names
         * case-sensitively.
         */
        private String Xfjzhifu_switch;

        public String getXfdzhifu_switch() {
            return xfdzhifu_switch;
        }

        public void setXfdzhifu_switch(String xfdzhifu_switch) {
            this.xfdzhifu_switch = xfdzhifu_switch;
        }

        /**
         * Read from the key xfdzhifu_switch; it is a separate value from Xfjzhifu_switch, and the
         * names differ in one letter and in case.
         */
        private String xfdzhifu_switch;

        public String getXfjzhifu_switch() {
            return Xfjzhifu_switch;
        }

        public void setXfjzhifu_switch(String xfjzhifu_switch) {
            Xfjzhifu_switch = xfjzhifu_switch;
        }
        public String getAlipay_switch() {
            return Alipay_switch;
        }

        public void setAlipay_switch(String alipay_switch) {
            Alipay_switch = alipay_switch;
        }

        public String getTonglianWx_switch() {
            return TonglianWx_switch;
        }

        public void setTonglianWx_switch(String tonglianWx_switch) {
            TonglianWx_switch = tonglianWx_switch;
        }

        public String getTonglianBank_switch() {
            return TonglianBank_switch;
        }

        public void setTonglianBank_switch(String tonglianBank_switch) {
            TonglianBank_switch = tonglianBank_switch;
        }

        public String getBalance_switch() {
            return Balance_switch;
        }

        public void setBalance_switch(String balance_switch) {
            Balance_switch = balance_switch;
        }

        public String getRedpack_switch() {
            return Redpack_switch;
        }

        public void setRedpack_switch(String redpack_switch) {
            Redpack_switch = redpack_switch;
        }




    }

    public PaySwitch getPaySwitch() {
        return paySwitch;
    }

    public void setPaySwitch(PaySwitch paySwitch) {
        this.paySwitch = paySwitch;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getRedpack_balance() {
        return redpack_balance;
    }

    public void setRedpack_balance(String redpack_balance) {
        this.redpack_balance = redpack_balance;
    }

    public String getXf_money() {
        return xf_money;
    }

    public void setXf_money(String xf_money) {
        this.xf_money = xf_money;
    }

    /**
     * No annotation, so it is read from the key xf_money.
     */
    String xf_money;

    public String getXfd_money() {
        return xfd_money;
    }

    public void setXfd_money(String xfd_money) {
        this.xfd_money = xfd_money;
    }

    /**
     * Read from the key xfd_money; it is independent of xf_money.
     */
    private String xfd_money;
}
