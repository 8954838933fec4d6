/*
 * Carries invite sharing data: a share link, an invite code, and two records of a table booking at
 * a merchant, held in content and fx_msg. The outer class and FxMsgBean both implement Parcelable
 * so they can pass through an Android Parcel. The outer class parcels only fx_url. FxMsgBean
 * writes all 22 of its fields in a fixed order, and its Parcel constructor must read them in the
 * same order.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteInfo implements Parcelable {
    /**
     * None of the four outer fields has SerializedName, so Gson binds each one to a JSON key equal
     * to its name.
     */
    private String fx_url;
    private String invite_code;
    private FxMsgBean content;
    private FxMsgBean fx_msg;

    /**
     * Reads a single string to match writeToParcel. After unparceling, invite_code, content and
     * fx_msg are null.
     */
    protected InviteInfo(Parcel in) {
        fx_url = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * Parcel. newArray only allocates an empty array of the requested size.
     */
    public static final Creator<InviteInfo> CREATOR = new Creator<InviteInfo>() {
        @Override
        public InviteInfo createFromParcel(Parcel in) {
            return new InviteInfo(in);
        }

        @Override
        public InviteInfo[] newArray(int size) {
            return new InviteInfo[size];
        }
    };

    public FxMsgBean getFx_msg() {
        return fx_msg;
    }

    public void setFx_msg(FxMsgBean fx_msg) {
        this.fx_msg = fx_msg;
    }



    /**
     * A static nested class, so it needs no outer InviteInfo instance and carries its own CREATOR
     * for unparceling.
     */
    public static class FxMsgBean implements Parcelable{

        private int id;
        private int user_id;
        private int uid;
        private int is_cy;

        private String user_name;
        private String firm_name;

        private String eat_time;
        private String eat_time_frame;

        private int mer_id;
        private String mer_name;

        private String table_name;
        private String table_type;
        private String table_people;
        private String mer_phone;
        private String mer_address;
        /**
         * The JSON key "long" is a Java keyword, so the field is named longX and bound through
         * this annotation. It is the only renamed field in FxMsgBean.
         */
        @SerializedName("long")
        private String longX;
        private String lat;
        /**
         * This is an int, while the outer class keeps invite_code as a String. Gson throws when
         * the JSON holds a non-numeric value for it.
         */
        private int invite_code;
        private int order_table_id;
        private String mer_banner;
        private int add_time;
        private String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getIs_cy() {
            return is_cy;
        }

        public void setIs_cy(int is_cy) {
            this.is_cy = is_cy;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getFirm_name() {
            return firm_name;
        }

        public void setFirm_name(String firm_name) {
            this.firm_name = firm_name;
        }

        public String getEat_time() {
            return eat_time;
        }

        public void setEat_time(String eat_time) {
            this.eat_time = eat_time;
        }

        public String getEat_time_frame() {
            return eat_time_frame;
        }

        public void setEat_time_frame(String eat_time_frame) {
            this.eat_time_frame = eat_time_frame;
        }

        public int getMer_id() {
            return mer_id;
        }

        public void setMer_id(int mer_id) {
            this.mer_id = mer_id;
        }

        public String getMer_name() {
            return mer_name;
        }

        public void setMer_name(String mer_name) {
            this.mer_name = mer_name;
        }

        public String getTable_name() {
            return table_name;
        }

        public void setTable_name(String table_name) {
            this.table_name = table_name;
        }

        public String getTable_type() {
            return table_type;
        }

        public void setTable_type(String table_type) {
            this.table_type = table_type;
        }

        public String getTable_people() {
            return table_people;
        }

        public void setTable_people(String table_people) {
            this.table_people = table_people;
        }

        public String getMer_phone() {
            return mer_phone;
        }

        public void setMer_phone(String mer_phone) {
            this.mer_phone = mer_phone;
        }

        public String getMer_address() {
            return mer_address;
        }

        public void setMer_address(String mer_address) {
            this.mer_address = mer_address;
        }

        public String getLongX() {
            return longX;
        }

        public void setLongX(String longX) {
            this.longX = longX;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public int getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(int invite_code) {
            this.invite_code = invite_code;
        }

        public int getOrder_table_id() {
            return order_table_id;
        }

        public void setOrder_table_id(int order_table_id) {
            this.order_table_id = order_table_id;
        }

        public String getMer_banner() {
            return mer_banner;
        }

        public void setMer_banner(String mer_banner) {
            this.mer_banner = mer_banner;
        }

        public int getAdd_time() {
            return add_time;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * Parcel entries carry no names, so this order must mirror writeToParcel exactly: seven
         * ints (id through order_table_id), then thirteen strings (user_name through mer_banner),
         * then the int add_time, then create_time. If a field is added or moved in only one of the
         * two methods, every later read shifts. For example, a string slot would then be read as
         * an int.
         */
        protected FxMsgBean(Parcel in) {
            id = in.readInt();
            user_id = in.readInt();
            uid = in.readInt();
            is_cy = in.readInt();
            mer_id = in.readInt();
            invite_code = in.readInt();
            order_table_id = in.readInt();
            user_name = in.readString();
            firm_name = in.readString();
            eat_time = in.readString();
            eat_time_frame = in.readString();
            mer_name = in.readString();
            table_name = in.readString();
            table_type = in.readString();
            table_people = in.readString();
            mer_phone = in.readString();
            mer_address = in.readString();
            longX = in.readString();
            lat = in.readString();
            mer_banner = in.readString();
            add_time = in.readInt();
            create_time = in.readString();
        }

        /**
         * Each unparceled FxMsgBean is built through the protected Parcel constructor above.
         */
        public static final Creator<FxMsgBean> CREATOR = new Creator<FxMsgBean>() {
            @Override
            public FxMsgBean createFromParcel(Parcel in) {
                return new FxMsgBean(in);
            }

            @Override
            public FxMsgBean[] newArray(int size) {
                return new FxMsgBean[size];
            }
        };

        /**
         * Returns 0 because no file descriptors are written to the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ints and strings in the order the Parcel constructor reads them. The flags
         * argument i is not used.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeInt(user_id);
            parcel.writeInt(uid);
            parcel.writeInt(is_cy);
            parcel.writeInt(mer_id);
            parcel.writeInt(invite_code);
            parcel.writeInt(order_table_id);
            parcel.writeString(user_name);
            parcel.writeString(firm_name);
            parcel.writeString(eat_time);
            parcel.writeString(eat_time_frame);
            parcel.writeString(mer_name);
            parcel.writeString(table_name);
            parcel.writeString(table_type);
            parcel.writeString(table_people);
            parcel.writeString(mer_phone);
            parcel.writeString(mer_address);
            parcel.writeString(longX);
            parcel.writeString(lat);
            parcel.writeString(mer_banner);
            parcel.writeInt(add_time);
            parcel.writeString(create_time);
        }
    }

    /**
     * After unparceling an InviteInfo this returns null, because only fx_url travels through the
     * Parcel.
     */
    public FxMsgBean getContent() {
        return content;
    }

    public void setContent(FxMsgBean content) {
        this.content = content;
    }

    public String getFx_url() {
        return fx_url;
    }

    public void setFx_url(String fx_url) {
        this.fx_url = fx_url;
    }

    /**
     * Returns the String code bound from the outer JSON, not the int inside FxMsgBean.
     */
    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fx_url alone, so a receiver of the parceled object gets the link and nothing else.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(fx_url);
    }
}
