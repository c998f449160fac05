/*
 * Plain holder for one collected article's id, title, image, date and page view count; values
 * arrive through setters and are read back unchanged.
 */
package com.dalsatec.exam.model;

/**
 * One collected article. id is a String because it is passed on as a String extra.
 */
public class MabBean {

    private String id;
    private String title;
    private String image;
    /**
     * A long, so a date counted in milliseconds fits; an int would overflow after about 24.8 days
     * of milliseconds.
     */
    private long add_date;
    /**
     * A plain int count with no range check.
     */
    private int page_view;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getAdd_date() {
        return add_date;
    }

    public void setAdd_date(long add_date) {
        this.add_date = add_date;
    }

    public int getPage_view() {
        return page_view;
    }

    public void setPage_view(int page_view) {
        this.page_view = page_view;
    }
}
