/*
 * Pairs a course id with an int is_open code; both read as 0 until set, and neither setter checks
 * its value.
 */
package com.dalsatec.exam.model;

public class OpenBean {
    private int course_id;
    private int is_open;

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }
}
