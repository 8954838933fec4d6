/*
 * Holds one question with its id, title and answer text, all Strings read and written through
 * plain accessors; an unset field reads null.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class QuestionInfo implements Serializable {
    private String title;
    private String id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    private String answer;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
