/*
 * Serializable bean holding three strings, path, add_url and game_name, each with a plain getter
 * and setter; fields declared between the accessors still belong to the one instance, and all
 * default to null.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class GameInfo implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }


    private String add_url;

    public String getAdd_url() {
        return add_url;
    }

    public void setAdd_url(String add_url) {
        this.add_url = add_url;
    }

    private String game_name;

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }
}
