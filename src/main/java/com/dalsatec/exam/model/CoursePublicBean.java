/*
 * Plain holder for one free course: display strings, counts and ids, filled field by field through
 * setters whose names keep the data's keys, underscores included. Nothing here converts, checks or
 * links the values.
 */
package com.dalsatec.exam.model;

/**
 * One free course of the home page list. The date key is spelled add_data.
 */
public class CoursePublicBean {

    private int id;
    private String name;
    private String introduction;
    /**
     * A plain int count; no range check is made on what the setter receives.
     */
    private int study_num;
    private String url;
    /**
     * theme_id and theme_name are separate fields and nothing here keeps them in step.
     */
    private int theme_id;
    private String course_pic;
    /**
     * A raw int flag; no meaning is given to its values in this class.
     */
    private int ispublic;
    private String theme_name;
    private String speaker;
    /**
     * A long, so a date counted in milliseconds fits; an int would run out after 2^31 ms, about
     * 24.8 days.
     */
    private long add_data;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(int theme_id) {
        this.theme_id = theme_id;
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

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public long getAdd_data() {
        return add_data;
    }

    public void setAdd_data(long add_data) {
        this.add_data = add_data;
    }
}
