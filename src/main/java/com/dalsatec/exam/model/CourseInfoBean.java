/*
 * Holds the detail for one course: a summary string plus a list of teacher entries, each a
 * TeacherslistBean whose fields match snake_case JSON keys. A mapper fills the outer object and
 * builds the nested list elements; the accessors only store and return values.
 */
package com.dalsatec.exam.model;

import java.util.List;

public class CourseInfoBean {

    /**
     * summary : 课程摘要
     * teacherslist : [{"add_date":null,"add_user":null,"del_flag":null,"id":"1","image":"http://dldir1.qq.com/weixin/tools/research_setup1.png","name":"xiaolaoshi","remark":"remark","sex":"0","upd_date":null,"upd_user":null}]
     */

    private String summary;
    /**
     * Null until set, so callers must check for null before iterating, as well as allowing for an
     * empty list.
     */
    private List<TeacherslistBean> teacherslist;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<TeacherslistBean> getTeacherslist() {
        return teacherslist;
    }

    public void setTeacherslist(List<TeacherslistBean> teacherslist) {
        this.teacherslist = teacherslist;
    }

    /**
     * A static nested class, so mappers can build each list element without an outer
     * CourseInfoBean.
     */
    public static class TeacherslistBean {
        /**
         * add_date : null
         * add_user : null
         * del_flag : null
         * id : 1
         * image : http://dldir1.qq.com/weixin/tools/research_setup1.png
         * name : xiaolaoshi
         * remark : remark
         * sex : 0
         * upd_date : null
         * upd_user : null
         */

        private String id;
        /**
         * id, name, sex, remark and image are Strings; in the sample both id and sex arrive as
         * quoted text, so an id stays textual here, unlike the int ids in the other beans.
         */
        private String name;
        /**
         * Keeps the code exactly as the server sends it; this class does not interpret or check
         * its values.
         */
        private String sex;
        private String remark;
        private String image;
        /**
         * The audit fields are typed Object and were null in the sample, so readers must check for
         * null and runtime type before use.
         */
        private Object add_date;
        private Object upd_date;
        private Object add_user;
        private Object upd_user;
        private Object del_flag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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
    }
}
