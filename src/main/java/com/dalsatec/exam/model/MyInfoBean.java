/*
 * Holds one user profile as plain data: an id, names and contact numbers, identity fields, int sex
 * and is_test codes, and thirteen fields typed Object. Each getter and setter only reads or
 * assigns its field, so nothing is derived, validated or copied.
 */
package com.dalsatec.exam.model;

public class MyInfoBean {

    private int id;
    private String train_name;
    private String id_card;
    private String address;
    /**
     * sex is an int with no range check; an unset value reads as 0, the same as an explicit 0.
     */
    private int sex;
    /**
     * qq_num and wechat_num are Strings, so any leading zeros are kept exactly as given.
     */
    private String qq_num;
    private String wechat_num;
    private String id_photo;
    /**
     * password and is_password are separate Object fields, and setting one does not change the
     * other.
     */
    private Object password;
    private String phone;
    /**
     * openedExams, orgs and openedClass are Object rather than typed lists, so a caller must check
     * the runtime type before iterating any of them.
     */
    private Object openedExams;
    private Object add_user;
    /**
     * Both dates are Object here while MechanismBean keeps its dates as long, so shared date
     * handling must accept either form.
     */
    private Object add_date;
    private Object upd_user;
    private Object upd_date;
    private Object del_flag;
    private Object is_password;
    private Object orgs;
    /**
     * is_test is one of only three int fields in this class; an unset value reads as 0.
     */
    private int is_test;
    private Object code;
    private Object openedClass;
    /**
     * orgName is Object here but a String in MechanismBean, ExaminationBeginBean and MyResultBean,
     * so moving it between them needs a cast or conversion.
     */
    private Object orgName;
    private Object subscribe;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrain_name() {
        return train_name;
    }

    public void setTrain_name(String train_name) {
        this.train_name = train_name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getQq_num() {
        return qq_num;
    }

    public void setQq_num(String qq_num) {
        this.qq_num = qq_num;
    }

    public String getWechat_num() {
        return wechat_num;
    }

    public void setWechat_num(String wechat_num) {
        this.wechat_num = wechat_num;
    }

    public String getId_photo() {
        return id_photo;
    }

    public void setId_photo(String id_photo) {
        this.id_photo = id_photo;
    }

    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Object getOpenedExams() {
        return openedExams;
    }

    public void setOpenedExams(Object openedExams) {
        this.openedExams = openedExams;
    }

    public Object getAdd_user() {
        return add_user;
    }

    public void setAdd_user(Object add_user) {
        this.add_user = add_user;
    }

    public Object getAdd_date() {
        return add_date;
    }

    public void setAdd_date(Object add_date) {
        this.add_date = add_date;
    }

    public Object getUpd_user() {
        return upd_user;
    }

    public void setUpd_user(Object upd_user) {
        this.upd_user = upd_user;
    }

    public Object getUpd_date() {
        return upd_date;
    }

    public void setUpd_date(Object upd_date) {
        this.upd_date = upd_date;
    }

    public Object getDel_flag() {
        return del_flag;
    }

    public void setDel_flag(Object del_flag) {
        this.del_flag = del_flag;
    }

    public Object getIs_password() {
        return is_password;
    }

    public void setIs_password(Object is_password) {
        this.is_password = is_password;
    }

    public Object getOrgs() {
        return orgs;
    }

    public void setOrgs(Object orgs) {
        this.orgs = orgs;
    }

    public int getIs_test() {
        return is_test;
    }

    public void setIs_test(int is_test) {
        this.is_test = is_test;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getOpenedClass() {
        return openedClass;
    }

    public void setOpenedClass(Object openedClass) {
        this.openedClass = openedClass;
    }

    public Object getOrgName() {
        return orgName;
    }

    public void setOrgName(Object orgName) {
        this.orgName = orgName;
    }

    public Object getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(Object subscribe) {
        this.subscribe = subscribe;
    }
}
