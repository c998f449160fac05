/*
 * Carries one record as sixteen private fields, each with a getter that returns the stored value
 * and a setter that overwrites it, with no validation, copying or derived state. Fields typed
 * Object accept any value and stay null until set; id, page_view and upd_date are primitives and
 * read as 0 until set.
 */
package com.dalsatec.exam.model;

public class SearchMabBean {

    /**
     * Primitive, so an unset id reads as 0 rather than null; callers cannot tell a missing id from
     * a zero id.
     */
    private int id;
    private Object chapter_id;
    private String title;
    private String description;
    private String fid;
    /**
     * Primitive int, read as 0 until setPage_view is called.
     */
    private int page_view;
    private Object add_date;
    /**
     * Unlike add_date this is a primitive long, so it reads as 0 when never set, while add_date
     * reads as null.
     */
    private long upd_date;
    private Object add_user;
    private Object upd_user;
    private Object del_flag;
    private Object chapter_name;
    /**
     * A String, separate from add_date and upd_date; the class never fills it or relates it to
     * those fields.
     */
    private String time;
    private Object n_name;
    private String image;
    private Object content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(Object chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public int getPage_view() {
        return page_view;
    }

    public void setPage_view(int page_view) {
        this.page_view = page_view;
    }

    public Object getAdd_date() {
        return add_date;
    }

    public void setAdd_date(Object add_date) {
        this.add_date = add_date;
    }

    public long getUpd_date() {
        return upd_date;
    }

    public void setUpd_date(long upd_date) {
        this.upd_date = upd_date;
    }

    public Object getAdd_user() {
        return add_user;
    }

    public void setAdd_user(Object add_user) {
        this.add_user = add_user;
    }

    public Object getUpd_user() {
        return upd_user;
    }

    public void setUpd_user(Object upd_user) {
        this.upd_user = upd_user;
    }

    public Object getDel_flag() {
        return del_flag;
    }

    public void setDel_flag(Object del_flag) {
        this.del_flag = del_flag;
    }

    public Object getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(Object chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Object getN_name() {
        return n_name;
    }

    public void setN_name(Object n_name) {
        this.n_name = n_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
