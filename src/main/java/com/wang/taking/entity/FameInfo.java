/*
 * Groups one Boss record with a list of Fame records and a list of plain strings. Boss and Fame
 * carry the same five fields (id, cover, title, click and vm_click) but are distinct types. A Boss
 * therefore cannot be placed in boss_list without copying its fields into a Fame. All three
 * top-level fields are null until set.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class FameInfo implements Serializable {
    private Boss boss;
    /**
     * Despite its name, this list holds Fame elements, not Boss. Serializing the outer bean
     * requires the runtime list type to be serializable.
     */
    private List<Fame> boss_list;
    /**
     * Holds bare Strings with no nested type, unlike boss_list.
     */
    private List<String> family_list;

    public Boss getBoss() {
        return boss;
    }

    public void setBoss(Boss boss) {
        this.boss = boss;
    }

    public List<Fame> getBoss_list() {
        return boss_list;
    }

    public void setBoss_list(List<Fame> boss_list) {
        this.boss_list = boss_list;
    }

    public List<String> getFamily_list() {
        return family_list;
    }

    public void setFamily_list(List<String> family_list) {
        this.family_list = family_list;
    }

    /**
     * Static nested and Serializable, so it can be built on its own and written out with its
     * parent.
     */
    public static class Boss implements Serializable {
        private String cover;
        private String title;
        /**
         * click and vm_click are two separate text counts that nothing here sums or compares. A
         * total such as "10" plus "5" giving 15 must be parsed and added by the caller.
         */
        private String click;
        private String vm_click;
        private String id;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public String getVm_click() {
            return vm_click;
        }

        public void setVm_click(String vm_click) {
            this.vm_click = vm_click;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }

    /**
     * Has the same fields as Boss in a different order. Field order does not affect the accessors,
     * but because these are two types, any field change must be made in both.
     */
    public static class Fame implements Serializable {
        private String id;
        private String cover;
        private String title;
        private String click;
        private String vm_click;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public String getVm_click() {
            return vm_click;
        }

        public void setVm_click(String vm_click) {
            this.vm_click = vm_click;
        }

    }

}
