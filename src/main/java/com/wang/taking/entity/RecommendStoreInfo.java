/*
 * Describes one recommended store mapped by Gson: its id, nickname and follow text, four image
 * references, "app_interface" and "collect". Every field is package-private and is null when its
 * key is absent.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class RecommendStoreInfo {
   @SerializedName("factory_id")
   String storeId;

   @SerializedName("nickname")
   String nickname;

   public String getFollow() {
		return follow;
	}

	public void setFollow(String follow) {
		this.follow = follow;
	}

	@SerializedName("follow")
   String follow;

	/**
	 * Its accessors are getlImg and setlImg, following the field name as it stands, with a
	 * lower-case l after get and set.
	 */
	@SerializedName("shop_max_pic")
	String lImg;

	public String getlImg() {
		return lImg;
	}

	public void setlImg(String lImg) {
		this.lImg = lImg;
	}

	@SerializedName("shop_logo_pic")
	String logo;

   @SerializedName("shop_right_on_pic")
   String rtopImg;

	@SerializedName("shop_right_down_pic")
	String rdownImg;

   /**
    * rangeType takes its value from "app_interface", not from a key of the same name.
    */
   @SerializedName("app_interface")
   String rangeType;

	/**
	 * Typed Object, so Gson stores whatever JSON type "collect" has. A number becomes a Double by
	 * default, a string a String, and true or false a Boolean. Callers must check the runtime type
	 * before casting.
	 */
	@SerializedName("collect")
	Object isFocus;


	public Object getIsFocus() {
		return isFocus;
	}

	public void setIsFocus(Object isFocus) {
		this.isFocus = isFocus;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getRtopImg() {
		return rtopImg;
	}

	public void setRtopImg(String rtopImg) {
		this.rtopImg = rtopImg;
	}

	public String getRdownImg() {
		return rdownImg;
	}

	public void setRdownImg(String rdownImg) {
		this.rdownImg = rdownImg;
	}

	public String getRangeType() {
		return rangeType;
	}

	public void setRangeType(String rangeType) {
		this.rangeType = rangeType;
	}
}
