package com.dalsatec.exam.model;

/**
 * Reply of an ID card photo upload; vaild holds what was read from the front side.
 */
public class UploadIdCardBean {

    private String side;
    private String fid;
    private VaildBean vaild;

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public VaildBean getVaild() {
        return vaild;
    }

    public void setVaild(VaildBean vaild) {
        this.vaild = vaild;
    }

    /**
     * Name and ID number read from the card.
     */
    public static class VaildBean {

        private String name;
        private String idNumber;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }
    }
}
