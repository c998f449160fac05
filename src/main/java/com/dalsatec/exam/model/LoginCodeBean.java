package com.dalsatec.exam.model;

/**
 * Verification code sent by SMS.
 */
public class LoginCodeBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
