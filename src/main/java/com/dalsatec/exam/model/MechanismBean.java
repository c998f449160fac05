/*
 * Holds one organization record as plain data: names, picture references, contact details,
 * registration and legal details, audit and deletion markers, and add and update stamps. Every
 * member is a private field whose getter and setter only read or assign it, with no check of
 * phone, email or identity formats. Eight fields are typed Object, so they accept any value, and
 * callers must check the runtime type before use.
 */
package com.dalsatec.exam.model;

public class MechanismBean {

    private int id;
    private String orgName;
    private String orgPic;
    private String licencePic;
    /**
     * setUpDate is a long while open_org_date is an Object; the class does not convert one to the
     * other, and an unset setUpDate reads as 0.
     */
    private long setUpDate;
    /**
     * Typed Object, so any value, including null, is stored as given; a caller must check its type
     * before casting, or the cast fails with a ClassCastException.
     */
    private Object register;
    /**
     * unitProperties holds an int code and unitPropertiesName a text; nothing keeps the two in
     * step, so setting one leaves the other unchanged.
     */
    private int unitProperties;
    private String qualifications;
    private String charge;
    private String job;
    private String address;
    private String website;
    private String legalPerson;
    private String idCard;
    /**
     * idCard, telphone, phone and email are plain Strings with no format check; telphone and phone
     * are separate fields, and neither falls back to the other.
     */
    private String telphone;
    private Object teachers;
    private String phone;
    private String email;
    /**
     * add_user is Object but upd_user is a String, so the two user stamps cannot share one code
     * path without a type check.
     */
    private Object add_user;
    private String upd_user;
    private long add_date;
    private long upd_date;
    /**
     * del_flag is an int here but an Object in MyInfoBean, MyResultBean and NurseryBean; the
     * setter accepts any int, and an unset flag reads as 0.
     */
    private int del_flag;
    private String qrCode;
    private Object idCode;
    private Object charge_phone;
    private Object id_photo;
    /**
     * audit_status is Object, so no set of states is enforced here; comparing it with an int needs
     * a type check and cast first.
     */
    private Object audit_status;
    private String unitPropertiesName;
    private Object open_org_date;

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

    public String getOrgPic() {
        return orgPic;
    }

    public void setOrgPic(String orgPic) {
        this.orgPic = orgPic;
    }

    public String getLicencePic() {
        return licencePic;
    }

    public void setLicencePic(String licencePic) {
        this.licencePic = licencePic;
    }

    public long getSetUpDate() {
        return setUpDate;
    }

    public void setSetUpDate(long setUpDate) {
        this.setUpDate = setUpDate;
    }

    public Object getRegister() {
        return register;
    }

    public void setRegister(Object register) {
        this.register = register;
    }

    public int getUnitProperties() {
        return unitProperties;
    }

    public void setUnitProperties(int unitProperties) {
        this.unitProperties = unitProperties;
    }

    public String getQualifications() {
        return qualifications;
    }

    public void setQualifications(String qualifications) {
        this.qualifications = qualifications;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public Object getTeachers() {
        return teachers;
    }

    public void setTeachers(Object teachers) {
        this.teachers = teachers;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Object getAdd_user() {
        return add_user;
    }

    public void setAdd_user(Object add_user) {
        this.add_user = add_user;
    }

    public String getUpd_user() {
        return upd_user;
    }

    public void setUpd_user(String upd_user) {
        this.upd_user = upd_user;
    }

    public long getAdd_date() {
        return add_date;
    }

    public void setAdd_date(long add_date) {
        this.add_date = add_date;
    }

    public long getUpd_date() {
        return upd_date;
    }

    public void setUpd_date(long upd_date) {
        this.upd_date = upd_date;
    }

    public int getDel_flag() {
        return del_flag;
    }

    public void setDel_flag(int del_flag) {
        this.del_flag = del_flag;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public Object getIdCode() {
        return idCode;
    }

    public void setIdCode(Object idCode) {
        this.idCode = idCode;
    }

    public Object getCharge_phone() {
        return charge_phone;
    }

    public void setCharge_phone(Object charge_phone) {
        this.charge_phone = charge_phone;
    }

    public Object getId_photo() {
        return id_photo;
    }

    public void setId_photo(Object id_photo) {
        this.id_photo = id_photo;
    }

    public Object getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(Object audit_status) {
        this.audit_status = audit_status;
    }

    public String getUnitPropertiesName() {
        return unitPropertiesName;
    }

    public void setUnitPropertiesName(String unitPropertiesName) {
        this.unitPropertiesName = unitPropertiesName;
    }

    public Object getOpen_org_date() {
        return open_org_date;
    }

    public void setOpen_org_date(Object open_org_date) {
        this.open_org_date = open_org_date;
    }
}
