/*
 * Plain holder for one article's numeric id, heading string and HTML text.
 */
package com.dalsatec.exam.model;

/**
 * One article: description is its heading, content its HTML text.
 */
public class ReadBean {

    private int id;
    private String description;
    /**
     * HTML markup, so it needs an HTML-capable view to render; shown as plain text the tags would
     * appear.
     */
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
