package com.dalsatec.exam.model;

/**
 * One banner image of the bound organization, given by its file id.
 */
public class BannerBean {

    private String fid;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
