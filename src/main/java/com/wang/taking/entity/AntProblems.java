/*
 * Serializable group with one title string plus a list of QuestionInfo entries, both null until
 * set; serializing it requires the assigned list to be Serializable.
 */
package com.wang.taking.entity;

import java.util.List;
import java.io.Serializable;

public class AntProblems implements Serializable {
    private String title;
    private List<QuestionInfo> problemList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<QuestionInfo> getProblemList() {
        return problemList;
    }

    public void setProblemList(List<QuestionInfo> problemList) {
        this.problemList = problemList;
    }

}
