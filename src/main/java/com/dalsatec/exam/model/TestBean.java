/*
 * Holds the answer given to one question together with that question's id, type and score. The
 * no-argument constructor leaves every field at its default, while the five-argument one sets them
 * all at once.
 */
package com.dalsatec.exam.model;

/**
 * Answer to one question. number is the 1-based position of the question in the paper.
 */
public class TestBean {

    private String answer;
    private int question_id;
    private int question_type;
    private int score;
    /**
     * A String although it holds a position, so a caller sorting by it must parse it first: as
     * text "10" sorts before "2".
     */
    private String number;

    public TestBean() {
    }

    /**
     * AnswerFragmentItemAdapter builds its entries through this constructor, passing an empty
     * answer and an empty number that are filled in later.
     */
    public TestBean(String answer, int question_id, int question_type, int score, String number) {
        this.answer = answer;
        this.question_id = question_id;
        this.question_type = question_type;
        this.score = score;
        this.number = number;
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
