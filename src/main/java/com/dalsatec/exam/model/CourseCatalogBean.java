/*
 * Plain holder for one catalog's numeric id and its name, cover and preview strings; it only
 * stores and returns what its setters are given.
 */
package com.dalsatec.exam.model;

/**
 * One course catalog of the catalog grid.
 */
public class CourseCatalogBean {

    /**
     * As an int field, the id reads 0 until setId is called.
     */
    private int id;
    private String name;
    private String cover;
    private String preview;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }
}
