/*
 * Holds one step record as seventeen private fields, each reached through a getter that returns
 * the stored value and a setter that overwrites it, with no checks or derived values. Only id is a
 * primitive; name, content and url are Strings, and the other thirteen are typed Object, so they
 * take any value and read as null until set.
 */
package com.dalsatec.exam.model;

/**
 * 学习步骤
 *
 */
public class StepBean {

    /**
     * Primitive, so it reads as 0 until setId is called, and a zero cannot be told apart from an
     * unset id.
     */
    private int id;
    private String name;
    /**
     * introduction is Object while content is a String, so only content can be read as text
     * without a cast.
     */
    private Object introduction;
    private Object study_num;
    private String content;
    private String url;
    private Object status;
    private Object theme_id;
    private Object add_user;
    private Object upd_user;
    /**
     * Both date fields here are Object, unlike SearchMabBean's long upd_date, so callers must
     * check the runtime type before use.
     */
    private Object add_date;
    private Object upd_date;
    private Object del_flag;
    private Object course_pic;
    /**
     * Typed Object rather than boolean, so ispublic and is_open may hold any value, including
     * null, and their getters give it back untyped.
     */
    private Object ispublic;
    private Object theme_name;
    private Object is_open;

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

    public Object getIntroduction() {
        return introduction;
    }

    public void setIntroduction(Object introduction) {
        this.introduction = introduction;
    }

    public Object getStudy_num() {
        return study_num;
    }

    public void setStudy_num(Object study_num) {
        this.study_num = study_num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(Object theme_id) {
        this.theme_id = theme_id;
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

    public Object getAdd_date() {
        return add_date;
    }

    public void setAdd_date(Object add_date) {
        this.add_date = add_date;
    }

    public Object getUpd_date() {
        return upd_date;
    }

    public void setUpd_date(Object upd_date) {
        this.upd_date = upd_date;
    }

    public Object getDel_flag() {
        return del_flag;
    }

    public void setDel_flag(Object del_flag) {
        this.del_flag = del_flag;
    }

    public Object getCourse_pic() {
        return course_pic;
    }

    public void setCourse_pic(Object course_pic) {
        this.course_pic = course_pic;
    }

    public Object getIspublic() {
        return ispublic;
    }

    public void setIspublic(Object ispublic) {
        this.ispublic = ispublic;
    }

    public Object getTheme_name() {
        return theme_name;
    }

    public void setTheme_name(Object theme_name) {
        this.theme_name = theme_name;
    }

    public Object getIs_open() {
        return is_open;
    }

    public void setIs_open(Object is_open) {
        this.is_open = is_open;
    }
}
