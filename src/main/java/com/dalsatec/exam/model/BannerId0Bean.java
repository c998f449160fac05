/*
 * Plain holder for four picture strings, each set and read on its own through a matching setter
 * and getter; nothing here checks, orders or joins them, so a picture that was never set reads
 * back as null.
 */
package com.dalsatec.exam.model;

/**
 * Default banner set (org_id 0): four image paths relative to the host.
 */
public class BannerId0Bean {

    private String pic1;
    private String pic2;
    private String pic3;
    private String pic4;

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public String getPic4() {
        return pic4;
    }

    public void setPic4(String pic4) {
        this.pic4 = pic4;
    }
}
