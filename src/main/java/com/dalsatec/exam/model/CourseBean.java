/*
 * Wraps a theme's image string and its course list, where each ListBean is one course whose fields
 * match snake_case JSON keys. Callers reach the courses through getList and read each one's fields
 * directly. The accessors store and return values as given.
 */
package com.dalsatec.exam.model;

import java.util.List;

public class CourseBean {

    private String theme_img;

    /**
     * Stays null until setList is called or a mapper fills it, so callers must handle null as well
     * as an empty list.
     */
    private List<ListBean> list;

    public String getTheme_img() {
        return theme_img;
    }

    public void setTheme_img(String theme_img) {
        this.theme_img = theme_img;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared static so that it can be built without an enclosing CourseBean, which lets
     * reflective mappers create list elements on their own.
     */
    public static class ListBean {
        /**
         * add_date : null
         * add_user : null
         * content : null
         * course_pic : http://dldir1.qq.com/weixin/tools/research_setup1.png
         * del_flag : null
         * id : 3
         * name : 课程4
         * status : null
         * study_num : 0
         * theme_id : 2
         * theme_name : 公共基础
         * upd_date : null
         * upd_user : null
         * url : 5
         * introduction: 的地方
         */

        private int id;
        /**
         * ispublic, is_open and theme_type are not in the sample above, so their values come only
         * from the live payload. CourseLikeBean stores is_open as Object and theme_type as int, so
         * the same JSON does not give the same Java types in the two classes.
         */
        private String name;
        private String introduction;
        private int study_num;
        /**
         * Content, status, the user and date fields and del_flag are Object, so no type is fixed;
         * readers must check the runtime type before casting. Here the dates are not long as they
         * are in ChapterBean.
         */
        private Object content;
        private String url;
        private Object status;
        private int theme_id;
        private Object add_user;
        private Object upd_user;
        private Object add_date;
        private Object upd_date;
        private Object del_flag;
        private String course_pic;
        /**
         * A primitive int, so it reads 0 when the key is absent and cannot tell "missing" from an
         * explicit 0.
         */
        private int ispublic;
        private String theme_name;
        private String is_open;
        private String theme_type;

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

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public int getStudy_num() {
            return study_num;
        }

        public void setStudy_num(int study_num) {
            this.study_num = study_num;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public int getTheme_id() {
            return theme_id;
        }

        public void setTheme_id(int theme_id) {
            this.theme_id = theme_id;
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

        public Object getAdd_date() {
            return add_date;
        }

        public void setAdd_date(Object add_date) {
            this.add_date = add_date;
        }

        public Object getUpd_date() {
            return upd_date;
        }

        public void setUpd_date(Object upd_date) {
            this.upd_date = upd_date;
        }

        public Object getDel_flag() {
            return del_flag;
        }

        public void setDel_flag(Object del_flag) {
            this.del_flag = del_flag;
        }

        public String getCourse_pic() {
            return course_pic;
        }

        public void setCourse_pic(String course_pic) {
            this.course_pic = course_pic;
        }

        public int getIspublic() {
            return ispublic;
        }

        public void setIspublic(int ispublic) {
            this.ispublic = ispublic;
        }

        public String getTheme_name() {
            return theme_name;
        }

        public void setTheme_name(String theme_name) {
            this.theme_name = theme_name;
        }

        public String getIs_open() {
            return is_open;
        }

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        public String getTheme_type() {
            return theme_type;
        }

        public void setTheme_type(String theme_type) {
            this.theme_type = theme_type;
        }
    }
}
