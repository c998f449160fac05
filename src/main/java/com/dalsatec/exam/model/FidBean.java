package com.dalsatec.exam.model;

/**
 * File id of an uploaded image.
 */
public class FidBean {

    private String fid;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
