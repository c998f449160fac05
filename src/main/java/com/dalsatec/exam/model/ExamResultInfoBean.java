/*
 * Holds one exam result as plain data: top-level score and timing values, plus three lists of
 * questions. Each list has its own nested question class, and each question holds its own list of
 * answer options. Every member is a private field whose public getter and setter only read or
 * assign it, so nothing here is computed, checked or converted. Unset ints read as 0 and unset
 * Strings and lists as null, so callers must allow for null before iterating any list.
 */
package com.dalsatec.exam.model;

import java.util.List;

public class ExamResultInfoBean {

    /**
     * exam_time is an int while my_time is a String; nothing here converts or compares the two, so
     * a check of time used against time allowed must parse my_time itself.
     */
    private int exam_time;
    /**
     * The three scores are independent ints, with no check that my_score or passing_score lies
     * between 0 and full_score. An unset score reads as 0, so a bean whose my_score was never set
     * looks the same as one with a real 0.
     */
    private int full_score;
    private int my_score;
    /**
     * Any pass decision, such as my_score 60 against passing_score 60, is left to the caller,
     * including whether equality counts as a pass.
     */
    private int passing_score;
    private String my_time;
    /**
     * paper_id is an int here, while MyResultBean stores its paper_id as Object, so matching the
     * two needs a cast or conversion by the caller.
     */
    private int paper_id;
    /**
     * The three question lists use separate element types even though those classes share the same
     * fields, so a list of one kind cannot be passed where another kind is expected.
     */
    private List<MultipleChoiceBean> multiple_choice;
    private List<SingleChoiceBean> single_choice;
    private List<TfngBean> tfng;

    public int getExam_time() {
        return exam_time;
    }

    public void setExam_time(int exam_time) {
        this.exam_time = exam_time;
    }

    public int getFull_score() {
        return full_score;
    }

    public void setFull_score(int full_score) {
        this.full_score = full_score;
    }

    public int getMy_score() {
        return my_score;
    }

    public void setMy_score(int my_score) {
        this.my_score = my_score;
    }

    public int getPassing_score() {
        return passing_score;
    }

    public void setPassing_score(int passing_score) {
        this.passing_score = passing_score;
    }

    public String getMy_time() {
        return my_time;
    }

    public void setMy_time(String my_time) {
        this.my_time = my_time;
    }

    public int getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public List<MultipleChoiceBean> getMultiple_choice() {
        return multiple_choice;
    }

    /**
     * Stores the given list reference without copying it. Later changes made through the caller's
     * list, or through the list the getter returns, change this bean too. A null argument is
     * accepted, and the getter then returns null.
     */
    public void setMultiple_choice(List<MultipleChoiceBean> multiple_choice) {
        this.multiple_choice = multiple_choice;
    }

    public List<SingleChoiceBean> getSingle_choice() {
        return single_choice;
    }

    public void setSingle_choice(List<SingleChoiceBean> single_choice) {
        this.single_choice = single_choice;
    }

    public List<TfngBean> getTfng() {
        return tfng;
    }

    public void setTfng(List<TfngBean> tfng) {
        this.tfng = tfng;
    }

    /**
     * One question in the multiple-choice list; its fields match SingleChoiceBean and TfngBean one
     * for one, but they are separate classes, so adding a field to one does not add it to the
     * others.
     */
    public static class MultipleChoiceBean {

        /**
         * number is a String, not an int, so sorting questions by its natural String order puts
         * "10" before "2".
         */
        private String number;
        private String a_sub;
        private int id;
        private int question_type;
        /**
         * Per-question score; nothing ties the sum of these to the parent's full_score.
         */
        private int score;
        private String subject;
        /**
         * Answer options for this question, typed by the nested ListBean class; null until set.
         */
        private List<ListBean> list;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getA_sub() {
            return a_sub;
        }

        public void setA_sub(String a_sub) {
            this.a_sub = a_sub;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getQuestion_type() {
            return question_type;
        }

        public void setQuestion_type(int question_type) {
            this.question_type = question_type;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One answer option. is_true and train_answer are plain ints with no range enforced, so
         * what each value stands for is decided by the code that fills and reads them.
         */
        public static class ListBean {

            private String answer;
            private String answer_resolve;
            private int id;
            private int is_true;
            private int train_answer;

            public int getTrain_answer() {
                return train_answer;
            }

            public void setTrain_answer(int train_answer) {
                this.train_answer = train_answer;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_true() {
                return is_true;
            }

            public void setIs_true(int is_true) {
                this.is_true = is_true;
            }
        }
    }

    /**
     * Same field set as MultipleChoiceBean, but its options are ListBeanX, a type separate from
     * ListBean, so option-handling code written for one does not compile against the other.
     */
    public static class SingleChoiceBean {

        private String number;
        private String a_sub;
        private int id;
        private int question_type;
        private int score;
        private String subject;
        private List<ListBeanX> list;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getA_sub() {
            return a_sub;
        }

        public void setA_sub(String a_sub) {
            this.a_sub = a_sub;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getQuestion_type() {
            return question_type;
        }

        public void setQuestion_type(int question_type) {
            this.question_type = question_type;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Field for field the same as ListBean and ListBeanXX; converting between them means
         * copying each of the five fields by hand.
         */
        public static class ListBeanX {

            private String answer;
            private String answer_resolve;
            private int id;
            private int is_true;
            private int train_answer;

            public int getTrain_answer() {
                return train_answer;
            }

            public void setTrain_answer(int train_answer) {
                this.train_answer = train_answer;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_true() {
                return is_true;
            }

            public void setIs_true(int is_true) {
                this.is_true = is_true;
            }
        }
    }

    /**
     * Holds the same seven fields as the other two question classes, declared in a different
     * order; declaration order does not affect any getter or setter.
     */
    public static class TfngBean {

        private String a_sub;
        private int id;
        private int question_type;
        private int score;
        private String subject;
        private String number;
        private List<ListBeanXX> list;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public List<ListBeanXX> getList() {
            return list;
        }

        public void setList(List<ListBeanXX> list) {
            this.list = list;
        }

        public String getA_sub() {
            return a_sub;
        }

        public void setA_sub(String a_sub) {
            this.a_sub = a_sub;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getQuestion_type() {
            return question_type;
        }

        public void setQuestion_type(int question_type) {
            this.question_type = question_type;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        /**
         * Option type for TfngBean's list; like the other two option classes it does no
         * validation, so an answer or answer_resolve that was never set comes back as null.
         */
        public static class ListBeanXX {

            private String answer;
            private String answer_resolve;
            private int id;
            private int is_true;
            private int train_answer;

            public int getTrain_answer() {
                return train_answer;
            }

            public void setTrain_answer(int train_answer) {
                this.train_answer = train_answer;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_true() {
                return is_true;
            }

            public void setIs_true(int is_true) {
                this.is_true = is_true;
            }
        }
    }
}
