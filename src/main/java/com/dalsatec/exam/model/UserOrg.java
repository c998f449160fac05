/*
 * Plain holder for one bound organization's id, orgName, charge, telphone and opening time, each
 * stored and returned as set.
 */
package com.dalsatec.exam.model;

/**
 * An organization the user is bound to. open_org_time is in milliseconds, 0 when unknown.
 */
public class UserOrg {

    private int id;
    private String orgName;
    private String charge;
    private String telphone;
    /**
     * A long, because a millisecond count passes the int range after about 24.8 days; a caller
     * must test for 0 before formatting it as a date.
     */
    private long open_org_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public long getOpen_org_time() {
        return open_org_time;
    }

    public void setOpen_org_time(long open_org_time) {
        this.open_org_time = open_org_time;
    }
}
