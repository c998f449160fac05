/*
 * Holds one result entry as plain data: an int id and score, a long add_date, and the paper
 * picture, name, info and organization name as Strings, with every other field typed Object.
 * Getters and setters only read or assign their field, so is_pass is never derived from score
 * here.
 */
package com.dalsatec.exam.model;

public class MyResultBean {

    private int id;
    /**
     * Both ids are Object, so comparing them with the int ids in other beans needs a type check
     * and cast first.
     */
    private Object trainee_id;
    private Object paper_id;
    /**
     * score is an int while ExaminationFinishBean keeps total_score as a String; an unset score
     * reads as 0, so a real zero and an absent score look the same.
     */
    private int score;
    private Object is_pass;
    private Object add_user;
    private Object upd_user;
    private Object del_flag;
    /**
     * add_date is a long but upd_date is Object, so the two stamps need different handling.
     */
    private long add_date;
    private Object upd_date;
    private String paper_pic;
    private String name;
    private String info;
    private String orgName;
    /**
     * answer, type, question_type, question_id and list are all Object; list in particular is not
     * declared as a java.util.List, so a caller must check and cast it before iterating.
     */
    private Object answer;
    private Object type;
    private Object question_type;
    private Object question_id;
    private Object list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getTrainee_id() {
        return trainee_id;
    }

    public void setTrainee_id(Object trainee_id) {
        this.trainee_id = trainee_id;
    }

    public Object getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(Object paper_id) {
        this.paper_id = paper_id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public Object getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(Object is_pass) {
        this.is_pass = is_pass;
    }

    public Object getAdd_user() {
        return add_user;
    }

    public void setAdd_user(Object add_user) {
        this.add_user = add_user;
    }

    public Object getUpd_user() {
        return upd_user;
    }

    public void setUpd_user(Object upd_user) {
        this.upd_user = upd_user;
    }

    public Object getDel_flag() {
        return del_flag;
    }

    public void setDel_flag(Object del_flag) {
        this.del_flag = del_flag;
    }

    public long getAdd_date() {
        return add_date;
    }

    public void setAdd_date(long add_date) {
        this.add_date = add_date;
    }

    public Object getUpd_date() {
        return upd_date;
    }

    public void setUpd_date(Object upd_date) {
        this.upd_date = upd_date;
    }

    public String getPaper_pic() {
        return paper_pic;
    }

    public void setPaper_pic(String paper_pic) {
        this.paper_pic = paper_pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Object getAnswer() {
        return answer;
    }

    public void setAnswer(Object answer) {
        this.answer = answer;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(Object question_type) {
        this.question_type = question_type;
    }

    public Object getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(Object question_id) {
        this.question_id = question_id;
    }

    public Object getList() {
        return list;
    }

    public void setList(Object list) {
        this.list = list;
    }
}
