/*
 * Holds a code string and a boolean flag behind plain getters and setters with no checks.
 */
package com.dalsatec.exam.model;

public class RegisterCodeBean {
    private String code;
    /**
     * False until setIsRegistor is called.
     */
    private boolean isRegistor;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isIsRegistor() {
        return isRegistor;
    }

    public void setIsRegistor(boolean isRegistor) {
        this.isRegistor = isRegistor;
    }
}
