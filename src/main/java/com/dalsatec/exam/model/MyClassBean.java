/*
 * Plain holder for the name and preview string of one course, with no logic beyond its getters and
 * setters.
 */
package com.dalsatec.exam.model;

/**
 * One course opened for the user.
 */
public class MyClassBean {

    private String name;
    private String preview;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }
}
