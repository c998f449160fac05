/*
 * Holds the rules of one paper as a name and plain ints: a time limit, full and pass scores, and a
 * count and per-question score for each of three question types. A type's share of the paper is
 * its count times its score, so 20 single-choice questions at 2 points give 40.
 */
package com.dalsatec.exam.model;

/**
 * Rules of one paper: time in minutes, scores and the number of questions of each type.
 */
public class ExamRuleBean {

    private String paper_name;
    /**
     * In minutes, so a countdown in milliseconds needs answer_time * 60 * 1000: 90 minutes is
     * 5,400,000 ms, which still fits an int.
     */
    private int answer_time;
    /**
     * Stored on its own; nothing here checks that it equals the sum of count times score over the
     * three types.
     */
    private int full_score;
    /**
     * Kept as delivered, with no check against full_score.
     */
    private int passing_score;
    private int single_choice_number;
    private int single_choice_score;
    private int multiple_choice_number;
    private int multiple_choice_score;
    /**
     * Count and per-question score of the third type, used like the other two pairs: 10 questions
     * at 1 point add 10.
     */
    private int tfng_number;
    private int tfng_score;

    public String getPaper_name() {
        return paper_name;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public int getAnswer_time() {
        return answer_time;
    }

    public void setAnswer_time(int answer_time) {
        this.answer_time = answer_time;
    }

    public int getFull_score() {
        return full_score;
    }

    public void setFull_score(int full_score) {
        this.full_score = full_score;
    }

    public int getPassing_score() {
        return passing_score;
    }

    public void setPassing_score(int passing_score) {
        this.passing_score = passing_score;
    }

    public int getSingle_choice_number() {
        return single_choice_number;
    }

    public void setSingle_choice_number(int single_choice_number) {
        this.single_choice_number = single_choice_number;
    }

    public int getSingle_choice_score() {
        return single_choice_score;
    }

    public void setSingle_choice_score(int single_choice_score) {
        this.single_choice_score = single_choice_score;
    }

    public int getMultiple_choice_number() {
        return multiple_choice_number;
    }

    public void setMultiple_choice_number(int multiple_choice_number) {
        this.multiple_choice_number = multiple_choice_number;
    }

    public int getMultiple_choice_score() {
        return multiple_choice_score;
    }

    public void setMultiple_choice_score(int multiple_choice_score) {
        this.multiple_choice_score = multiple_choice_score;
    }

    public int getTfng_number() {
        return tfng_number;
    }

    public void setTfng_number(int tfng_number) {
        this.tfng_number = tfng_number;
    }

    public int getTfng_score() {
        return tfng_score;
    }

    public void setTfng_score(int tfng_score) {
        this.tfng_score = tfng_score;
    }
}
