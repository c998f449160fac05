/*
 * Holds what one section shows (a video, a picture and text), the ids of its neighbouring sections
 * and a chain of Parent links toward the root. A caller gets a full location by following
 * getParent() upward and collecting each name until a parent is null.
 */
package com.dalsatec.exam.model;

/**
 * Content of one catalog section; upper_id and down_id are -1 at either end.
 */
public class CourseContentBean {

    private String video;
    private String pic;
    private String content;
    /**
     * upper_id and down_id let a caller step to the previous and next section, but each must be
     * tested for the end value before it is used as an id.
     */
    private int upper_id;
    private int down_id;
    /**
     * The nearest ancestor only; its own parent field leads one level higher.
     */
    private Parent parent;
    /**
     * Kept as the raw int flag; nothing here turns it into a boolean.
     */
    private int is_paper;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUpper_id() {
        return upper_id;
    }

    public void setUpper_id(int upper_id) {
        this.upper_id = upper_id;
    }

    public int getDown_id() {
        return down_id;
    }

    public void setDown_id(int down_id) {
        this.down_id = down_id;
    }

    public Parent getParent() {
        return parent;
    }

    public void setParent(Parent parent) {
        this.parent = parent;
    }

    public int getIs_paper() {
        return is_paper;
    }

    public void setIs_paper(int is_paper) {
        this.is_paper = is_paper;
    }

    /**
     * A parent node of the section; parent is null at the root.
     */
    public static class Parent {

        /**
         * The name of this one level; a caller that wants the whole path must walk the chain and
         * join the names itself.
         */
        private String name;
        private Parent parent;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Parent getParent() {
            return parent;
        }

        public void setParent(Parent parent) {
            this.parent = parent;
        }
    }
}
