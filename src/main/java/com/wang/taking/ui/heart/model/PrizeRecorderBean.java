/*
 * Holds one score record as three strings with plain accessors and no JSON annotations, so a
 * mapper must match keys to these field names. Callers must parse score before any arithmetic.
 */
package com.wang.taking.ui.heart.model;

public class PrizeRecorderBean {

    private String add_time;
    private String explain;
    private String score;

    public String getAdd_time() {
        return add_time;
    }

    public String getExplain() {
        return explain;
    }

    public String getScore() {
        return score;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
