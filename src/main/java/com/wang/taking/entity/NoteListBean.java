/*
 * Generic serializable entry with id, title and add_time strings and a content of type T.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class NoteListBean<T> implements Serializable {
    private String id;
    private String title;
    /**
     * Java serialization writes this field too, so serializing fails with NotSerializableException
     * if the runtime content object is not Serializable.
     */
    private T content;
    private String add_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

}
