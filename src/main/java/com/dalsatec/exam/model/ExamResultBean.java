/*
 * Holds the score of a finished paper beside its pass threshold and a pass flag, plus one
 * ResultBean per question. A caller counts right answers by counting the entries whose score is
 * above 0, for example three entries scoring 2, 0 and 5 give two right.
 */
package com.dalsatec.exam.model;

import java.util.List;

/**
 * Score of one finished paper, with one entry per question.
 */
public class ExamResultBean {

    private int score;
    private String info;
    /**
     * A raw int flag, stored apart from score and passing_score; nothing here derives one from the
     * others.
     */
    private int is_pass;
    private int passing_score;
    /**
     * Null until setResult is called, so a caller must test it before iterating.
     */
    private List<ResultBean> result;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(int is_pass) {
        this.is_pass = is_pass;
    }

    public int getPassing_score() {
        return passing_score;
    }

    public void setPassing_score(int passing_score) {
        this.passing_score = passing_score;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One question of the result; a score above 0 means answered correctly.
     */
    public static class ResultBean {

        private int score;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
