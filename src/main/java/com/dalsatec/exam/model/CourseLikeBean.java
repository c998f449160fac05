/*
 * Holds one course record in flat form, typed more precisely than CourseBean.ListBean: status,
 * del_flag and theme_type are ints, the two dates are long, and the user fields are Strings.
 * Fields match snake_case JSON keys so a mapper can fill them by name. Getters and setters pass
 * values through unchanged.
 */
package com.dalsatec.exam.model;

public class CourseLikeBean {

    /**
     * add_date : 1471400926000
     * add_user : 1
     * content : null
     * course_pic : http://dldir1.qq.com/weixin/tools/research_shuidian.png
     * del_flag : 0
     * id : 1
     * introduction:  介绍
     * is_open: 开放不开放
     * name : 课程分类1
     * status : 1
     * study_num : 0
     * theme_id : 1
     * theme_name : 主题分类1
     * upd_date : 1590634332000
     * upd_user : 1
     * url : 1
     */

    private int id;
    private String name;
    private String introduction;
    private int study_num;
    /**
     * Content is a String here but Object in CourseBean.ListBean, so copying between the two needs
     * an explicit conversion.
     */
    private String content;
    private String url;
    private int status;
    private int theme_id;
    /**
     * Typed String even though the sample shows an unquoted number, so deserialization depends on
     * the mapper turning a JSON number into text.
     */
    private String add_user;
    private String upd_user;
    /**
     * Primitive long, so an absent or null timestamp reads as 0 rather than null; callers must
     * treat 0 as "not set".
     */
    private long add_date;
    private long upd_date;
    /**
     * Primitive int, so a missing del_flag reads as 0, the same as the sample's explicit 0.
     */
    private int del_flag;
    private String course_pic;
    /**
     * Not listed in the sample above; it defaults to 0 when the payload omits it.
     */
    private int ispublic;
    private String theme_name;
    /**
     * Typed Object, so whatever the mapper produces is stored without conversion, and readers must
     * check the runtime type.
     */
    private Object is_open;
    private int theme_type;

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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getStudy_num() {
        return study_num;
    }

    public void setStudy_num(int study_num) {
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(int theme_id) {
        this.theme_id = theme_id;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getUpd_user() {
        return upd_user;
    }

    public void setUpd_user(String upd_user) {
        this.upd_user = upd_user;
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

    public int getDel_flag() {
        return del_flag;
    }

    public void setDel_flag(int del_flag) {
        this.del_flag = del_flag;
    }

    public String getCourse_pic() {
        return course_pic;
    }

    public void setCourse_pic(String course_pic) {
        this.course_pic = course_pic;
    }

    public int getIspublic() {
        return ispublic;
    }

    public void setIspublic(int ispublic) {
        this.ispublic = ispublic;
    }

    public String getTheme_name() {
        return theme_name;
    }

    public void setTheme_name(String theme_name) {
        this.theme_name = theme_name;
    }

    public Object getIs_open() {
        return is_open;
    }

    public void setIs_open(Object is_open) {
        this.is_open = is_open;
    }

    public int getTheme_type() {
        return theme_type;
    }

    public void setTheme_type(int theme_type) {
        this.theme_type = theme_type;
    }
}
