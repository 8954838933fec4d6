/*
 * Plain mutable holder for one calendar cell: two text labels, two money strings, two flags and a
 * pair of Date bounds, each read and written through its own getter and setter with no checks or
 * derived values.
 */
package com.wang.taking.entity;

import java.util.Date;

public class DateInfo {

	private String day;
	private String date;
	private String money;
	private String money_intent;

	/**
	 * Both flags default to false until set; the setters drop the is prefix, so setCurrentMonth
	 * writes this field and setBiggerThanToday the next one.
	 */
	private boolean isCurrentMonth;
	private boolean isBiggerThanToday;
	/**
	 * The setters store the given Date reference itself, so later changes to that Date object show
	 * through the getters.
	 */
	private Date mondayDate;
	private Date sundayDate;

	public String getDate() {
		return date;
	}

	public String getDay() {
		return day;
	}

	public Date getMondayDate() {
		return mondayDate;
	}

	public String getMoney() {
		return money;
	}

	public String getMoney_intent() {
		return money_intent;
	}

	public Date getSundayDate() {
		return sundayDate;
	}

	public boolean isBiggerThanToday() {
		return isBiggerThanToday;
	}

	public boolean isCurrentMonth() {
		return isCurrentMonth;
	}

	public void setBiggerThanToday(boolean isBiggerThanToday) {
		this.isBiggerThanToday = isBiggerThanToday;
	}

	public void setCurrentMonth(boolean isCurrentMonth) {
		this.isCurrentMonth = isCurrentMonth;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public void setMondayDate(Date mondayDate) {
		this.mondayDate = mondayDate;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setMoney_intent(String money_intent) {
		this.money_intent = money_intent;
	}

	public void setSundayDate(Date sundayDate) {
		this.sundayDate = sundayDate;
	}

}
