package com.wang.taking.entity;

import S0.c_2;

public class RecommendStoreInfo {
   @c_2("factory_id")
   String storeId;

   @c_2("nickname")
   String nickname;

   public String getFollow() {
		return follow;
	}

	public void setFollow(String follow) {
		this.follow = follow;
	}

	@c_2("follow")
   String follow;

	@c_2("shop_max_pic")
	String lImg;

	/**
	 * The lower-case l matches the field lImg. Renaming this to getLImg would make bean tools see
	 * the property as "LImg".
	 */
	public String getlImg() {
		return lImg;
	}

	public void setlImg(String lImg) {
		this.lImg = lImg;
	}

	@c_2("shop_logo_pic")
	String logo;

   @c_2("shop_right_on_pic")
   String rtopImg;

	@c_2("shop_right_down_pic")
	String rdownImg;

   @c_2("app_interface")
   String rangeType;

	/**
	 * Declared as Object, so the value keeps whatever type was stored. Check it with instanceof
	 * before casting.
	 */
	@c_2("collect")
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
