/*
 * Models one exam paper as a paper id plus three lists of questions, and nests the question and
 * answer-option types those lists use. Each question holds its subject text, type codes, score and
 * a list of option records; each option holds its answer text, an answer_resolve string and an
 * is_true value. All three outer lists are declared with SingleChoiceBean as their element type,
 * and MultipleChoiceBean with its ListBean mirrors SingleChoiceBean and ListBeanX field for field.
 * Every class here only stores values, with no copying, checks or scoring.
 */
package com.dalsatec.exam.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试
 *
 */
public class TestQuestionBean {

    /**
     * Primitive int, so it reads as 0 until setPaper_id is called.
     */
    private int paper_id;
    /**
     * Declared with SingleChoiceBean elements, the same type as single_choice and tfng, so all
     * three lists accept the same question objects and a MultipleChoiceBean cannot be placed in
     * any of them.
     */
    private ArrayList<SingleChoiceBean> multiple_choice;
    private ArrayList<SingleChoiceBean> single_choice;
    /**
     * Stays null until setTfng is called; callers reading any of the three lists must allow for
     * null as well as an empty list.
     */
    private ArrayList<SingleChoiceBean> tfng;

    /**
     * Question record with the same sixteen fields and accessors as SingleChoiceBean, differing
     * only in that its option list uses the nested ListBean type instead of ListBeanX.
     */
    public static class MultipleChoiceBean {

        private int id;
        private String subject;
        /**
         * question_type is a primitive int that reads as 0 when unset, while q_type beside it is
         * an Object and reads as null; the two are stored independently.
         */
        private int question_type;
        private Object course_id;
        private Object chapter_id;
        private Object add_date;
        private Object upd_date;
        private Object add_user;
        private Object upd_user;
        private Object del_flag;
        private Object time;
        private Object q_type;
        /**
         * course_id1 and chapter_id1 are separate fields from course_id and chapter_id, and
         * nothing here keeps the pairs in step.
         */
        private Object course_id1;
        private Object chapter_id1;
        /**
         * Primitive int score, 0 until set; it is not summed or checked against the option list
         * anywhere in this class.
         */
        private int score;
        private List<ListBean> list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public int getQuestion_type() {
            return question_type;
        }

        public void setQuestion_type(int question_type) {
            this.question_type = question_type;
        }

        public Object getCourse_id() {
            return course_id;
        }

        public void setCourse_id(Object course_id) {
            this.course_id = course_id;
        }

        public Object getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(Object chapter_id) {
            this.chapter_id = chapter_id;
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

        public Object getTime() {
            return time;
        }

        public void setTime(Object time) {
            this.time = time;
        }

        public Object getQ_type() {
            return q_type;
        }

        public void setQ_type(Object q_type) {
            this.q_type = q_type;
        }

        public Object getCourse_id1() {
            return course_id1;
        }

        public void setCourse_id1(Object course_id1) {
            this.course_id1 = course_id1;
        }

        public Object getChapter_id1() {
            return chapter_id1;
        }

        public void setChapter_id1(Object chapter_id1) {
            this.chapter_id1 = chapter_id1;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given list reference as is, so later changes through that reference also show
         * through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Option record for a MultipleChoiceBean, field for field the same as ListBeanX.
         */
        public static class ListBean {

            private int id;
            private Object question_id;
            /**
             * is_true is an int and reads as 0 when unset, while is_true1 is a separate Object
             * field; neither is derived from the other.
             */
            private int is_true;
            private String answer;
            private String answer_resolve;
            private Object is_true1;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(Object question_id) {
                this.question_id = question_id;
            }

            public int getIs_true() {
                return is_true;
            }

            public void setIs_true(int is_true) {
                this.is_true = is_true;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getAnswer_resolve() {
                return answer_resolve;
            }

            public void setAnswer_resolve(String answer_resolve) {
                this.answer_resolve = answer_resolve;
            }

            public Object getIs_true1() {
                return is_true1;
            }

            public void setIs_true1(Object is_true1) {
                this.is_true1 = is_true1;
            }
        }
    }

    /**
     * Question record used as the element type of all three lists on TestQuestionBean; its options
     * are ListBeanX entries in list.
     */
    public static class SingleChoiceBean {

        private int id;
        private String subject;
        private int question_type;
        private Object course_id;
        private Object chapter_id;
        private Object add_date;
        private Object upd_date;
        private Object add_user;
        private Object upd_user;
        private Object del_flag;
        private Object time;
        private Object q_type;
        private Object course_id1;
        private Object chapter_id1;
        /**
         * Primitive int, read as 0 until setScore is called; any total for the paper must be
         * summed by callers.
         */
        private int score;
        /**
         * Null until setList is called, so code walking a question's options must check for null
         * first.
         */
        private List<ListBeanX> list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public int getQuestion_type() {
            return question_type;
        }

        public void setQuestion_type(int question_type) {
            this.question_type = question_type;
        }

        public Object getCourse_id() {
            return course_id;
        }

        public void setCourse_id(Object course_id) {
            this.course_id = course_id;
        }

        public Object getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(Object chapter_id) {
            this.chapter_id = chapter_id;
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

        public Object getTime() {
            return time;
        }

        public void setTime(Object time) {
            this.time = time;
        }

        public Object getQ_type() {
            return q_type;
        }

        public void setQ_type(Object q_type) {
            this.q_type = q_type;
        }

        public Object getCourse_id1() {
            return course_id1;
        }

        public void setCourse_id1(Object course_id1) {
            this.course_id1 = course_id1;
        }

        public Object getChapter_id1() {
            return chapter_id1;
        }

        public void setChapter_id1(Object chapter_id1) {
            this.chapter_id1 = chapter_id1;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Option record for a SingleChoiceBean; question_id is an Object, so it is not typed to
         * match the int id of the owning question.
         */
        public static class ListBeanX {

            private int id;
            private Object question_id;
            /**
             * Read as 0 when unset; callers comparing it must treat an unset option the same as
             * one whose is_true was set to 0.
             */
            private int is_true;
            private String answer;
            /**
             * Held as a String alongside answer, with no link to is_true or any check that it is
             * filled.
             */
            private String answer_resolve;
            private Object is_true1;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(Object question_id) {
                this.question_id = question_id;
            }

            public int getIs_true() {
                return is_true;
            }

            public void setIs_true(int is_true) {
                this.is_true = is_true;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getAnswer_resolve() {
                return answer_resolve;
            }

            public void setAnswer_resolve(String answer_resolve) {
                this.answer_resolve = answer_resolve;
            }

            public Object getIs_true1() {
                return is_true1;
            }

            public void setIs_true1(Object is_true1) {
                this.is_true1 = is_true1;
            }
        }
    }

    public int getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this paper's
     * question set directly.
     */
    public ArrayList<SingleChoiceBean> getMultiple_choice() {
        return multiple_choice;
    }

    /**
     * Takes any ArrayList of SingleChoiceBean, including null, and replaces the current reference
     * without copying.
     */
    public void setMultiple_choice(ArrayList<SingleChoiceBean> multiple_choice) {
        this.multiple_choice = multiple_choice;
    }

    public ArrayList<SingleChoiceBean> getSingle_choice() {
        return single_choice;
    }

    /**
     * Same replacing behaviour as setMultiple_choice; passing the same list to both setters makes
     * them share one list object.
     */
    public void setSingle_choice(ArrayList<SingleChoiceBean> single_choice) {
        this.single_choice = single_choice;
    }

    public ArrayList<SingleChoiceBean> getTfng() {
        return tfng;
    }

    /**
     * Replaces the tfng reference outright; the earlier list object is no longer held by this
     * paper.
     */
    public void setTfng(ArrayList<SingleChoiceBean> tfng) {
        this.tfng = tfng;
    }

}
