/*
 * Holds the settings and counters of one course test: answer time, full and passing scores, and
 * the count and score for each question type (single choice, multiple choice, tfng). Most fields
 * are Object, so numeric use needs a type check and cast by the caller. Only answer_time,
 * total_number and adopt_number are primitive ints. Accessors only store and return values.
 */
package com.dalsatec.exam.model;

public class CourseTestInfoBean {

    /**
     * add_date : null
     * add_user : null
     * answer_time : 60
     * course_id : 1
     * course_name : null
     * del_flag : null
     * full_score : 100
     * id : null
     * multiple_choice_number : 5
     * multiple_choice_score : 10
     * passing_score : 60
     * practice_name : 考试名
     * remark : null
     * single_choice_number : 5
     * single_choice_score : 10
     * tfng_number : 5
     * tfng_score : 5
     * upd_date : null
     * upd_user : null
     */

    private Object id;
    private Object course_id;
    private Object practice_name;
    /**
     * A primitive int, so an absent key reads as 0; callers that start a timer from it must handle
     * 0. The sample shows 60, but the unit is not fixed by this class.
     */
    private int answer_time;
    /**
     * The score fields are Object even though the sample holds plain numbers, so arithmetic such
     * as comparing a result with passing_score needs a null check and a cast, and the cast must
     * match the type the mapper produced.
     */
    private Object full_score;
    private Object passing_score;
    /**
     * Each question type has a number field and a score field side by side, and this class never
     * combines them; any per-type total or check against full_score is computed by callers.
     */
    private Object single_choice_number;
    private Object single_choice_score;
    private Object multiple_choice_number;
    private Object multiple_choice_score;
    /**
     * tfng_number and tfng_score follow the same pattern and the same Object typing as the choice
     * fields above.
     */
    private Object tfng_number;
    private Object tfng_score;
    private Object remark;
    private Object add_date;
    private Object upd_date;
    private Object add_user;
    private Object upd_user;
    private Object del_flag;
    /**
     * Object because the sample was null, so readers must check for null before using it as text.
     */
    private Object course_name;
    /**
     * total_number and adopt_number are not in the sample above and are primitive ints, so a
     * payload that omits them yields 0 for each.
     */
    private int total_number;
    private int adopt_number;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getCourse_id() {
        return course_id;
    }

    public void setCourse_id(Object course_id) {
        this.course_id = course_id;
    }

    public Object getPractice_name() {
        return practice_name;
    }

    public void setPractice_name(Object practice_name) {
        this.practice_name = practice_name;
    }

    public int getAnswer_time() {
        return answer_time;
    }

    public void setAnswer_time(int answer_time) {
        this.answer_time = answer_time;
    }

    public Object getFull_score() {
        return full_score;
    }

    public void setFull_score(Object full_score) {
        this.full_score = full_score;
    }

    public Object getPassing_score() {
        return passing_score;
    }

    public void setPassing_score(Object passing_score) {
        this.passing_score = passing_score;
    }

    public Object getSingle_choice_number() {
        return single_choice_number;
    }

    public void setSingle_choice_number(Object single_choice_number) {
        this.single_choice_number = single_choice_number;
    }

    public Object getSingle_choice_score() {
        return single_choice_score;
    }

    public void setSingle_choice_score(Object single_choice_score) {
        this.single_choice_score = single_choice_score;
    }

    public Object getMultiple_choice_number() {
        return multiple_choice_number;
    }

    public void setMultiple_choice_number(Object multiple_choice_number) {
        this.multiple_choice_number = multiple_choice_number;
    }

    public Object getMultiple_choice_score() {
        return multiple_choice_score;
    }

    public void setMultiple_choice_score(Object multiple_choice_score) {
        this.multiple_choice_score = multiple_choice_score;
    }

    public Object getTfng_number() {
        return tfng_number;
    }

    public void setTfng_number(Object tfng_number) {
        this.tfng_number = tfng_number;
    }

    public Object getTfng_score() {
        return tfng_score;
    }

    public void setTfng_score(Object tfng_score) {
        this.tfng_score = tfng_score;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getAdd_date() {
        return add_date;
    }

    public void setAdd_date(Object add_date) {
        this.add_date = add_date;
    }

    public Object getUpd_date() {
        return upd_date;
    }

    public void setUpd_date(Object upd_date) {
        this.upd_date = upd_date;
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

    public Object getCourse_name() {
        return course_name;
    }

    public void setCourse_name(Object course_name) {
        this.course_name = course_name;
    }

    public int getTotal_number() {
        return total_number;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }

    public int getAdopt_number() {
        return adopt_number;
    }

    public void setAdopt_number(int adopt_number) {
        this.adopt_number = adopt_number;
    }
}
