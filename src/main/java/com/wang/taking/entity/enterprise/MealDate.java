package com.wang.taking.entity.enterprise;

import java.util.Date;

/**
 * One day offered in the meal-time filter, with whether it is the picked one.
 */
public class MealDate {
    private Date date;
    private boolean check;

    public MealDate(Date date, boolean check) {
        this.date = date;
        this.check = check;
    }

    public Date getDate() {
        return date;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
