/*
 * Serializable bean holding an ArrayList of money strings and an ArrayList of MsgBean messages,
 * each a message and id pair.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class OfferBaseInfo implements Serializable {
    /**
     * Entries are strings such as "50", kept unparsed; the class imposes no order or format on
     * them.
     */
    private ArrayList<String> payMoneyList;
    private ArrayList<OfferBaseInfo.MsgBean> messageList;

    public ArrayList<String> getPayMoneyList() {
        return payMoneyList;
    }

    public void setPayMoneyList(ArrayList<String> payMoneyList) {
        this.payMoneyList = payMoneyList;
    }

    public ArrayList<OfferBaseInfo.MsgBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(ArrayList<OfferBaseInfo.MsgBean> messageList) {
        this.messageList = messageList;
    }

    /**
     * Static nested message entry; id is declared after the message accessors but is an ordinary
     * field like message.
     */
    public static class MsgBean implements Serializable {
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }


        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

}
