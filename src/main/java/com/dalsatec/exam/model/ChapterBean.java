/*
 * Plain data holder for one chapter record. Its fields mirror the snake_case keys of the sample in
 * the field comment, so a mapper that matches JSON keys to field names can fill it directly. Keys
 * that were null in the sample are typed Object, and the two timestamps are long. Each getter and
 * setter passes its field through unchanged, with no checks.
 */
package com.dalsatec.exam.model;

public class ChapterBean {

    /**
     * add_date : 1540051584000
     * add_user : null
     * del_flag : null
     * id : 38
     * name : 第一章 PMP证书
     * theme_id : 7
     * theme_name : null
     * time : null
     * upd_date : 1540051588000
     * upd_user : null
     */

    private long add_date;
    /**
     * Object gives no hint of the content type; any value can be stored, and readers must check
     * its runtime type before casting.
     */
    private Object add_user;
    private Object del_flag;
    /**
     * Primitive int and long fields default to 0 when never set, so a missing key looks the same
     * as a real 0.
     */
    private int id;
    private String name;
    private int theme_id;
    private Object theme_name;
    private Object time;
    private long upd_date;
    private Object upd_user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(int theme_id) {
        this.theme_id = theme_id;
    }

    public long getAdd_date() {
        return add_date;
    }

    public void setAdd_date(long add_date) {
        this.add_date = add_date;
    }

    public long getUpd_date() {
        return upd_date;
    }

    public void setUpd_date(long upd_date) {
        this.upd_date = upd_date;
    }

    public Object getAdd_user() {
        return add_user;
    }

    public void setAdd_user(Object add_user) {
        this.add_user = add_user;
    }

    public Object getUpd_user() {
        return upd_user;
    }

    public void setUpd_user(Object upd_user) {
        this.upd_user = upd_user;
    }

    public Object getDel_flag() {
        return del_flag;
    }

    public void setDel_flag(Object del_flag) {
        this.del_flag = del_flag;
    }

    public Object getTheme_name() {
        return theme_name;
    }

    public void setTheme_name(Object theme_name) {
        this.theme_name = theme_name;
    }

    public Object getTime() {
        return time;
    }

    public void setTime(Object time) {
        this.time = time;
    }
}
