/*
 * Gson decodes a red-packet response into a flag, a count, two lists typed from NewUserHdInfo, a
 * list of NewRedPacket records and a redpack string. Each NewRedPacket carries a user's avatar and
 * name as nested objects, read through getUserAvatarInfo().getAvatar() and
 * getUserNameInfo().getName(). Money amounts and times stay strings. Absent keys leave lists and
 * objects null, the flag false and the count 0.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import com.wang.taking.ui.main.model.NewUserHdInfo;

import java.util.List;

public class NewRedPacketInfo {

    /**
     * Gson reads a JSON true or false here, and a missing key leaves false; the getter
     * isIs_shop_red adds the JavaBean "is" prefix to the raw field name.
     */
    @SerializedName(value = "is_shop_red")
    private boolean is_shop_red;
    /**
     * Filled from the num key and left at 0 when that key is missing, so 0 does not confirm an
     * empty count.
     */
    @SerializedName(value = "num")
    int redCount;
    //活动规则
    @SerializedName(value = "redpack_rule")
    List<NewUserHdInfo.Content> rulers;
    //领取红包列表
    @SerializedName(value = "redpack_list_msg")
    List<NewUserHdInfo> redpackList;
    /**
     * The plain list key holds NewRedPacket records, separate from redpackList, which uses the
     * NewUserHdInfo type.
     */
    @SerializedName(value = "list")
    List<NewRedPacket> list;
    /**
     * A single string, not a list; nothing here ties it to the records in list.
     */
    @SerializedName(value = "redpack")
    String redpack;

    public boolean isIs_shop_red() {
        return is_shop_red;
    }

    public void setIs_shop_red(boolean is_shop_red) {
        this.is_shop_red = is_shop_red;
    }

    public List<NewRedPacket> getList() {
        return list;
    }

    public int getRedCount() {
        return redCount;
    }

    public String getRedpack() {
        return redpack;
    }

    public List<NewUserHdInfo> getRedpackList() {
        return redpackList;
    }

    public List<NewUserHdInfo.Content> getRulers() {
        return rulers;
    }

    public void setList(List<NewRedPacket> list) {
        this.list = list;
    }

    public void setRedCount(int redCount) {
        this.redCount = redCount;
    }

    public void setRedpack(String redpack) {
        this.redpack = redpack;
    }

    public void setRedpackList(List<NewUserHdInfo> redpackList) {
        this.redpackList = redpackList;
    }

    public void setRulers(List<NewUserHdInfo.Content> rulers) {
        this.rulers = rulers;
    }

    /**
     * Non-static inner class: Gson fills its fields from each element of list, and code creating
     * one directly needs an enclosing instance, e.g. info.new NewRedPacket().
     */
    public class NewRedPacket {
        @SerializedName(value = "add_time")
        String add_time;
        @SerializedName(value = "id")
        int id;
        /**
         * The amount is text, e.g. "8.88"; parse it with new BigDecimal before adding amounts,
         * since string + would join "1" and "2" into "12".
         */
        @SerializedName(value = "money")
        String money;
        @SerializedName(value = "msg")
        String msg;
        @SerializedName(value = "open_time")
        String open_time;
        /**
         * order_sn and payee_uid are strings, so leading zeros in an id survive, which parsing to
         * a number would drop.
         */
        @SerializedName(value = "order_sn")
        String order_sn;
        @SerializedName(value = "payee_uid")
        String payee_uid;
        @SerializedName(value = "payment_method")
        String payment_method;
        @SerializedName(value = "payment_status")
        String payment_status;
        @SerializedName(value = "payment_time")
        String payment_time;
        @SerializedName(value = "rec")
        String rec;
        @SerializedName(value = "type")
        String type;//红包类型
        @SerializedName(value = "user_id")
        String user_id;
        /**
         * The JSON here must be an object carrying avatar, not a bare string; Gson rejects a
         * string at this key with a JsonSyntaxException.
         */
        @SerializedName(value = "user_avatar")
        UserAvatarInfo userAvatarInfo;
        /**
         * The same holds for user_name, which must be an object with a name key.
         */
        @SerializedName(value = "user_name")
        UserNameInfo userNameInfo;


        public String getAdd_time() {
            return add_time;
        }

        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getMsg() {
            return msg;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPayee_uid() {
            return payee_uid;
        }

        public String getPayment_method() {
            return payment_method;
        }

        public String getPayment_status() {
            return payment_status;
        }

        public String getPayment_time() {
            return payment_time;
        }

        public String getRec() {
            return rec;
        }

        public String getType() {
            return type;
        }

        public UserAvatarInfo getUserAvatarInfo() {
            return userAvatarInfo;
        }

        public UserNameInfo getUserNameInfo() {
            return userNameInfo;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setPayee_uid(String payee_uid) {
            this.payee_uid = payee_uid;
        }

        public void setPayment_method(String payment_method) {
            this.payment_method = payment_method;
        }

        public void setPayment_status(String payment_status) {
            this.payment_status = payment_status;
        }

        public void setPayment_time(String payment_time) {
            this.payment_time = payment_time;
        }

        public void setRec(String rec) {
            this.rec = rec;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserAvatarInfo(UserAvatarInfo userAvatarInfo) {
            this.userAvatarInfo = userAvatarInfo;
        }

        public void setUserNameInfo(UserNameInfo userNameInfo) {
            this.userNameInfo = userNameInfo;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Wrapper for the user_avatar object; its only field is the avatar string, which is null when
     * that key is absent.
     */
    public class UserAvatarInfo {
        @SerializedName(value = "avatar")
        String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Wrapper for the user_name object; a null name here and a null userNameInfo in the record are
     * separate cases to check.
     */
    public class UserNameInfo {
        @SerializedName(value = "name")
        String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
