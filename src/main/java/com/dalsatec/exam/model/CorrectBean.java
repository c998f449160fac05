package com.dalsatec.exam.model;

/**
 * Number of questions answered correctly in a skill quiz.
 */
public class CorrectBean {

    private int correct;

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }
}
