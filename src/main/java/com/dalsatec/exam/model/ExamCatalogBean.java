/*
 * Holds one exam catalog entry: paper name, picture, info text, a num count, the owning
 * organization, and start and end times kept as text. Fields match JSON keys so a mapper can fill
 * them by name; the getters and setters do no parsing or checks.
 */
package com.dalsatec.exam.model;

public class ExamCatalogBean {

    /**
     * add_date : 1541905783000
     * add_user : null
     * end_time : 2018-11-14
     * id : 1
     * info : 模拟考试，随机组卷
     * num : 50
     * organization_id : 18
     * paper_id : null
     * paper_name : 嘿嘿
     * paper_pic : http://dldir1.qq.com/weixin/tools/research_jingling.png!
     * time : 2018-11-11
     * trainee_id : null
     */

    private long add_date;
    /**
     * add_user, paper_id and trainee_id are Object and null in the sample, so callers must check
     * for null and runtime type before use.
     */
    private Object add_user;
    /**
     * Kept as the raw text sent by the server; nothing here parses or checks it, so ordering or
     * comparison is left to callers.
     */
    private String end_time;
    private int id;
    private String info;
    /**
     * A primitive int, so it reads 0 when absent; this class places no bound on its value.
     */
    private int num;
    /**
     * The only camelCase field and absent from the sample, so a name-matching mapper fills it only
     * when the payload uses the key "orgName".
     */
    private String orgName;
    private int organization_id;
    private Object paper_id;
    private String paper_name;
    private String paper_pic;
    private String time;
    private Object trainee_id;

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

    public int getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(int organization_id) {
        this.organization_id = organization_id;
    }

    public Object getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(Object paper_id) {
        this.paper_id = paper_id;
    }

    public Object getAdd_user() {
        return add_user;
    }

    public void setAdd_user(Object add_user) {
        this.add_user = add_user;
    }

    public long getAdd_date() {
        return add_date;
    }

    public void setAdd_date(long add_date) {
        this.add_date = add_date;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPaper_pic() {
        return paper_pic;
    }

    public void setPaper_pic(String paper_pic) {
        this.paper_pic = paper_pic;
    }
}
