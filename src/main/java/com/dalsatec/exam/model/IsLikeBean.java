package com.dalsatec.exam.model;

/**
 * Whether the user has collected an item; type 0 means not collected.
 */
public class IsLikeBean {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
