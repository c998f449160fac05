package com.dalsatec.exam.model;

/**
 * Answer to one quiz question as sent to the server: a TestBean without the question's number.
 */
public class TestClassBean extends TestBean {

    public TestClassBean(String answer, int question_id, int question_type, int score) {
        super(answer, question_id, question_type, score, null);
    }
}
