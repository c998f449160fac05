/*
 * Holds the fields of a password login reply (a token, two ids, a phone number, two names and a
 * picture), each stored and returned exactly as set, with no checks or conversions.
 */
package com.dalsatec.exam.model;

/**
 * Reply of the password login. organ is the name of the bound organization.
 */
public class PwdLoginBean {

    /**
     * Held as a plain String; this class neither stores it elsewhere nor checks it.
     */
    private String token;
    /**
     * An int, while orgId below is a String, so code comparing ids has to match each field's type.
     */
    private int uuid;
    private String phone_no;
    private String name;
    private String orgId;
    /**
     * A raw int flag; no meaning is attached to its values here.
     */
    private int is_att;
    private String organ;
    private String user_img;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUuid() {
        return uuid;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public int getIs_att() {
        return is_att;
    }

    public void setIs_att(int is_att) {
        this.is_att = is_att;
    }

    public String getOrgan() {
        return organ;
    }

    public void setOrgan(String organ) {
        this.organ = organ;
    }

    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }
}
