/*
 * Holds a report record: string fields for ids, type, cause, results, add_time and schedule, plus
 * a nested Factory and an array of credentials. All of them are set and read through plain
 * accessors with no checks.
 */
package com.wang.taking.ui.good.model;

/**
 * Unlike the goods beans, no field here has a SerializedName key, so each name stands as written.
 */
public class ReportBean {

    /**
     * Every field is a String except factory and credentials, so any ids or times needed as
     * numbers must be parsed by callers.
     */
    private String id;
    private String user_id;
    private String factory_id;
    private String type;
    private String cause;
    private String results;
    private String add_time;
    private String schedule;
    /**
     * Nested Factory object, which stays null when it is never supplied.
     */
    private Factory factory;
    /**
     * Stored as an array; getCredentials returns the array itself, so writing into it changes this
     * bean, and it may be null.
     */
    private String[] credentials;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getResults() {
        return results;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public Factory getFactory() {
        return factory;
    }

    public void setFactory(Factory factory) {
        this.factory = factory;
    }

    public String[] getCredentials() {
        return credentials;
    }

    /**
     * Keeps the passed array, not a copy.
     */
    public void setCredentials(String[] credentials) {
        this.credentials = credentials;
    }

    /**
     * Declared static, so it can be created without a ReportBean instance; it holds the factory's
     * id, nickname and factory_name.
     */
    public static class Factory {

        /**
         * This factory_id and ReportBean's own factory_id are separate fields, and nothing keeps
         * them equal.
         */
        private String factory_id;
        private String nickname;
        private String factory_name;

        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }
    }
}
