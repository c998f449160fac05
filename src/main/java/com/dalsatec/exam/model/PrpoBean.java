/*
 * Plain holder for one prop's name, image and count, stored and returned as given.
 */
package com.dalsatec.exam.model;

/**
 * One prop used by a course, with its count.
 */
public class PrpoBean {

    private String name;
    private String image;
    /**
     * An int count taken as set; nothing here stops it from being zero or negative.
     */
    private int num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
