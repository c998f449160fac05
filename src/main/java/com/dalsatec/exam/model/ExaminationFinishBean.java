/*
 * Holds one finished exam as plain data: paper and organization ids, three long time values, int
 * status and is_pass codes, and the paper name. Getters and setters only read or assign their
 * field, so no status or pass value is derived from the score here.
 */
package com.dalsatec.exam.model;

public class ExaminationFinishBean {

    private long start_date;
    private long end_times;
    private long start_times;
    private int paper_id;
    private int organization_id;
    private int status;
    private int id;
    /**
     * is_pass is an int rather than a boolean, and MyResultBean keeps its own is_pass as Object,
     * so code reading both must convert each one separately.
     */
    private int is_pass;
    private String paper_name;
    /**
     * total_score is a String, so a numeric comparison needs the caller to parse it and to handle
     * a null or non-numeric value there.
     */
    private String total_score;

    public long getStart_date() {
        return start_date;
    }

    public void setStart_date(long start_date) {
        this.start_date = start_date;
    }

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

    public int getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public int getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(int organization_id) {
        this.organization_id = organization_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(int is_pass) {
        this.is_pass = is_pass;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }
}
