/*
 * Serializable holder that pairs a ThpInfo block with a data field of its own type, so one
 * AgreeApplyInfo can nest inside another until data is null. ThpInfo carries five strings (sign,
 * tphtrxcrtime, tphtrxid, trxflag, trxsn) that are only stored and returned.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class AgreeApplyInfo implements Serializable {
    private ThpInfo thpinfo;
    /**
     * Has the same type as the enclosing class, so getData() returns another AgreeApplyInfo with
     * its own thpinfo; a null value means there is no deeper level.
     */
    private AgreeApplyInfo data;

    public ThpInfo getThpinfo() {
        return thpinfo;
    }

    public void setThpinfo(ThpInfo thpinfo) {
        this.thpinfo = thpinfo;
    }

    public AgreeApplyInfo getData() {
        return data;
    }

    public void setData(AgreeApplyInfo data) {
        this.data = data;
    }

    public static class ThpInfo implements Serializable {
        private String sign;
        private String tphtrxcrtime;
        private String tphtrxid;
        private String trxflag;
        private String trxsn;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTphtrxcrtime() {
            return tphtrxcrtime;
        }

        public void setTphtrxcrtime(String tphtrxcrtime) {
            this.tphtrxcrtime = tphtrxcrtime;
        }

        public String getTphtrxid() {
            return tphtrxid;
        }

        public void setTphtrxid(String tphtrxid) {
            this.tphtrxid = tphtrxid;
        }

        public String getTrxflag() {
            return trxflag;
        }

        public void setTrxflag(String trxflag) {
            this.trxflag = trxflag;
        }

        public String getTrxsn() {
            return trxsn;
        }

        public void setTrxsn(String trxsn) {
            this.trxsn = trxsn;
        }

    }

}
