/*
 * Plain holder for the details of one invoice, with no annotations, so reflection-based JSON
 * binding such as Gson's default matches these exact snake_case field names and renaming a field
 * changes the key it binds to. It is not Parcelable and cannot be put into an Intent or Bundle as
 * a Parcelable. When nothing sets them, the primitive fields stay at 0 and the strings stay null.
 */
package com.wang.taking.entity.enterprise;

/**
 * 发票详情
 */

public class InvoiceInfo {

    /**
     * add_time and open_time are held as long, while the other numeric fields are int.
     */
    private long add_time;
    private int id;
    /**
     * invoice_id is a String here, while Invoice keeps its invoice id as an Integer, so code that
     * moves values between the two classes has to convert.
     */
    private String invoice_id;
    private String invoice_mailbox;
    private String invoice_number;
    private String invoice_title;
    private String invoice_url;
    private int is_cy;
    private int mer_id;
    /**
     * Being an int, money holds only whole numbers, and a fractional JSON value cannot be stored
     * in it.
     */
    private int money;
    private long open_time;
    private String order_id;
    private int status;
    /**
     * uid is an int here but a String in Invoice.
     */
    private int uid;
    private int user_id;

    public long getAdd_time() {
        return add_time;
    }

    public int getId() {
        return id;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public String getInvoice_mailbox() {
        return invoice_mailbox;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public String getInvoice_title() {
        return invoice_title;
    }

    public String getInvoice_url() {
        return invoice_url;
    }

    public int getIs_cy() {
        return is_cy;
    }

    public int getMer_id() {
        return mer_id;
    }

    public int getMoney() {
        return money;
    }

    public long getOpen_time() {
        return open_time;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getStatus() {
        return status;
    }

    public int getUid() {
        return uid;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public void setInvoice_mailbox(String invoice_mailbox) {
        this.invoice_mailbox = invoice_mailbox;
    }

    public void setInvoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
    }

    public void setInvoice_title(String invoice_title) {
        this.invoice_title = invoice_title;
    }

    public void setInvoice_url(String invoice_url) {
        this.invoice_url = invoice_url;
    }

    public void setIs_cy(int is_cy) {
        this.is_cy = is_cy;
    }

    public void setMer_id(int mer_id) {
        this.mer_id = mer_id;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setOpen_time(long open_time) {
        this.open_time = open_time;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
