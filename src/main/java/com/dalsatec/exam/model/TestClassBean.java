package com.dalsatec.exam.model;

/**
 * Answer to one quiz question as sent to the server.
 */
public class TestClassBean {

    private String answer;
    private int question_id;
    private int question_type;
    private int score;

    public TestClassBean(String answer, int question_id, int question_type, int score) {
        this.answer = answer;
        this.question_id = question_id;
        this.question_type = question_type;
        this.score = score;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
