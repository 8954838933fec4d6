/*
 * Holds seven values, set either all at once through the full constructor or one by one through
 * setters after the empty constructor. Nothing here validates or relates the values, and with no
 * @SerializedName annotations any Gson mapping under default naming uses the field names as keys.
 */
package com.wang.taking.entity;

public class Sjcc {

    /**
     * The four time values are long, so values beyond the int limit of 2147483647, such as epoch
     * milliseconds, fit without overflow.
     */
    private long add_time;
    private long begin_time;
    private long delete_time;
    private String id;
    private String money;
    private long receive_time;
    private String state;



    /**
     * Argument order is add, begin, delete, id, money, receive, state. Swapping two of the long
     * arguments still compiles but stores the wrong times.
     */
    public Sjcc(long add_time, long begin_time, long delete_time, String id, String money, long receive_time, String state) {
        this.add_time = add_time;
        this.begin_time = begin_time;
        this.delete_time = delete_time;
        this.id = id;
        this.money = money;
        this.receive_time = receive_time;
        this.state = state;
    }

    /**
     * Required because declaring the seven-argument constructor removes Java's implicit
     * no-argument constructor.
     */
    public Sjcc(){

    }
    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public long getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public long getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(long delete_time) {
        this.delete_time = delete_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public long getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(long receive_time) {
        this.receive_time = receive_time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
