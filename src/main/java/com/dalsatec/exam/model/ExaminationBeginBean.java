/*
 * Holds one exam entry as plain data: a paper id, name and picture, the owning organization's id
 * and name, and three long time values. Each getter and setter only reads or assigns its field, so
 * nothing links start_times, end_times and last_time, and nothing checks that last_time lies
 * between the other two.
 */
package com.dalsatec.exam.model;

public class ExaminationBeginBean {

    /**
     * The times are longs, unlike the int and String times in ExamResultInfoBean; an unset one
     * reads as 0.
     */
    private long start_times;
    private long last_time;
    private int id;
    private long end_times;
    private String orgName;
    private String paper_pic;
    private int organization_id;
    private String paper_name;

    public long getEnd_times() {
        return end_times;
    }

    public void setEnd_times(long end_times) {
        this.end_times = end_times;
    }

    public long getStart_times() {
        return start_times;
    }

    public void setStart_times(long start_times) {
        this.start_times = start_times;
    }

    public long getLast_time() {
        return last_time;
    }

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }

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

    public int getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(int organization_id) {
        this.organization_id = organization_id;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public String getPaper_pic() {
        return paper_pic;
    }

    public void setPaper_pic(String paper_pic) {
        this.paper_pic = paper_pic;
    }
}
