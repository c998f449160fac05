/*
 * Shows the graded result of one exam paper. It reads a paper id and title from the launching
 * Intent, asks ExamMainPresenter to fetch the result, and turns the reply into a summary sentence
 * and a RecyclerView list. initView must create and attach the presenter before initData sends the
 * request. The presenter then calls back into getExamPaperInfoSuccess or getExamPaperInfoError,
 * and both dismiss the loading indicator that initData shows. On success, single-choice,
 * multiple-choice and true/false questions become ResultInfoBean rows in that order and go to
 * ExamMainAdapter.
 */
package com.dalsatec.exam.mvp.main.exam.examMain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.model.ExamResultInfoBean;
import com.dalsatec.exam.mvp.main.MainActivity;
import com.dalsatec.exam.util.GapClick.GapClick;
import com.dalsatec.exam.util.LoadingUtil;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ExamMainActivity extends BaseActivity implements ExamMainContract.View {
    @BindView(R.id.rv_answer)
    RecyclerView rv_answer;
    @BindView(R.id.tv_exam_info)
    TextView tv_exam_info;

    /**
     * Set in initView and detached in onDestroy. It stays null until initView runs, which is why
     * onDestroy checks it first.
     */
    private ExamMainPresenter mPresenter;

    @Override
    protected int getLayout() {
        // The layout must contain rv_answer, tv_exam_info and btn_result_ok, because the view
        // binding looks each one up as a required view.
        return R.layout.activity_two_answer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The presenter gets the base class's httpHelper. It is attached to this view before any
        // request, so its success and error callbacks have somewhere to go.
        mPresenter = new ExamMainPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setActivity(this);
        // The layout manager has to be set here, because a RecyclerView with no LayoutManager lays
        // out no items once the adapter arrives.
        rv_answer.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        // The caller is expected to put both extras. A missing one reads as null, and that null is
        // passed unchanged to the presenter and to initTitle.
        String id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        initTitle(title,false);
        ToolLog.e("答案解析获取的试卷ID",id + title);

        // Every request shown here is paired with LoadingUtil.disLoading in both presenter
        // callbacks, so the indicator closes whether the fetch succeeds or fails.
        LoadingUtil.showLoading(this);
        mPresenter.getExamPaperInfo(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity. The null
        // check covers destruction before initView has run.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @OnClick({R.id.btn_result_ok})
    @GapClick
    public void okClick(Button button){
        // Utils.finishThis runs first, then this activity finishes, and only then is MainActivity
        // started with a plain Intent.
        Utils.finishThis(context);
        finish();
        startActivity(new Intent(context,MainActivity.class));
    }

    /**
     * One row of the answer list: the state and text of up to four options (A to D), the
     * correct-answer hint, the question text, a type label and the score as text.
     */
    class ResultInfoBean{
        private int a_state; // 0：没有该选项 1：是正确答案，也选择 2：是正确选项，没选择 3:不是正确答案，也选了 4:不是正确答案，没选
        private int b_state;
        private int c_state;
        private int d_state;
        /**
         * Option texts default to an empty string when the question has fewer than four options.
         */
        private String a_answer;
        private String b_answer;
        private String c_answer;
        private String d_answer;
        /**
         * Holds "正确答案" followed by the letters of the correct options in order, for example
         * "正确答案AC".
         */
        private String hint;
        private String subject;
        /**
         * Set by getExamPaperInfoSuccess to one of "单选题", "多选题" or "判断题", depending on which list
         * the question came from.
         */
        private String type;
        private String score;

        public ResultInfoBean() {
        }

        public ResultInfoBean(int a_state, int b_state, int c_state, int d_state, String a_answer, String b_answer, String c_answer, String d_answer, String hint, String subject, String type, String score) {
            this.a_state = a_state;
            this.b_state = b_state;
            this.c_state = c_state;
            this.d_state = d_state;
            this.a_answer = a_answer;
            this.b_answer = b_answer;
            this.c_answer = c_answer;
            this.d_answer = d_answer;
            this.hint = hint;
            this.subject = subject;
            this.type = type;
            this.score = score;
        }

        public int getA_state() {
            return a_state;
        }

        public void setA_state(int a_state) {
            this.a_state = a_state;
        }

        public int getB_state() {
            return b_state;
        }

        public void setB_state(int b_state) {
            this.b_state = b_state;
        }

        public int getC_state() {
            return c_state;
        }

        public void setC_state(int c_state) {
            this.c_state = c_state;
        }

        public int getD_state() {
            return d_state;
        }

        public void setD_state(int d_state) {
            this.d_state = d_state;
        }

        public String getA_answer() {
            return a_answer;
        }

        public void setA_answer(String a_answer) {
            this.a_answer = a_answer;
        }

        public String getB_answer() {
            return b_answer;
        }

        public void setB_answer(String b_answer) {
            this.b_answer = b_answer;
        }

        public String getC_answer() {
            return c_answer;
        }

        public void setC_answer(String c_answer) {
            this.c_answer = c_answer;
        }

        public String getD_answer() {
            return d_answer;
        }

        public void setD_answer(String d_answer) {
            this.d_answer = d_answer;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }

    @Override
    public void getExamPaperInfoSuccess(ExamResultInfoBean examResultInfoBean) {
        // The indicator is dismissed before the summary and rows are built.
        LoadingUtil.disLoading();
        ToolLog.e("考试结果解析请求","考试结果解析获取成功");
        int exam_time = examResultInfoBean.getExam_time();
        int full_score = examResultInfoBean.getFull_score();
        int my_score = examResultInfoBean.getMy_score();
        int passing_score = examResultInfoBean.getPassing_score();
        String my_time = examResultInfoBean.getMy_time();

        // The pass rule is my_score >= passing_score. With a passing score of 60, a score of 60
        // gives 0 and shows the pass text, while 59 gives -1 and shows the fail text. Both
        // sentences otherwise carry the same time and score values.
        if (my_score - passing_score >= 0){
            tv_exam_info.setText("本次考试限时" + exam_time + "分钟，满分" + full_score +
                    "分，您用时" + my_time + "，得分为" + my_score + "分，恭喜您通过本次考试");
        }else {
            tv_exam_info.setText("本次考试限时" + exam_time + "分钟，满分" + full_score +
                    "分，您用时" + my_time + "，得分为" + my_score + "分，很遗憾您未能通过本次考试");
        }

        // Rows are collected in a fixed order: all single-choice questions, then multiple-choice,
        // then true/false. The adapter shows them in that order.
        List<ResultInfoBean> data = new ArrayList<>();

        List<ExamResultInfoBean.SingleChoiceBean> choiceBeanList = examResultInfoBean.getSingle_choice();
        // The for-each dereferences the list, so getSingle_choice must return a list, even if it
        // is empty.
        for (ExamResultInfoBean.SingleChoiceBean singleChoiceBean : choiceBeanList) {
            List<ExamResultInfoBean.SingleChoiceBean.ListBeanX> listBeanXES = singleChoiceBean.getList();
            // Every state starts at 0 and every text at "", so an option the list does not supply
            // keeps the "no such option" state.
            int a_state = 0; // 0：没有该选项 1：是正确答案，也选择 2：是正确选项，没选择 3:不是正确答案，也选了 4:不是正确答案，没选
            int b_state = 0;
            int c_state = 0;
            int d_state = 0;
            String a_answer = "";
            String b_answer = "";
            String c_answer = "";
            String d_answer = "";
            StringBuffer hint = new StringBuffer("正确答案");
            // List position picks the letter: index 0 is A, 1 is B, 2 is C, 3 is D. The switch has
            // no default, so a fifth or later option is skipped.
            for (int i = 0; i < listBeanXES.size(); i++) {
                ExamResultInfoBean.SingleChoiceBean.ListBeanX listBeanX = listBeanXES.get(i);
                switch (i){
                    case 0:
                        // Only is_true == 1 counts as correct, and only train_answer == 1 counts
                        // as chosen. For example, is_true 1 with train_answer 0 gives state 2, and
                        // is_true 0 with train_answer 1 gives state 3.
                        if (listBeanX.getIs_true() == 1){
                            // Letters are added in option order, so correct options B and D give
                            // "正确答案BD". If no option is correct, the hint stays "正确答案" alone.
                            hint.append("A");
                            a_state = listBeanX.getTrain_answer() == 1 ? 1 : 2;
                        }else {
                            a_state = listBeanX.getTrain_answer() == 1 ? 3 : 4;
                        }
                        a_answer = listBeanX.getAnswer();
                        break;
                    case 1:
                        if (listBeanX.getIs_true() == 1){
                            hint.append("B");
                            b_state = listBeanX.getTrain_answer() == 1 ? 1 : 2;
                        }else {
                            b_state = listBeanX.getTrain_answer() == 1 ? 3 : 4;
                        }
                        b_answer = listBeanX.getAnswer();
                        break;
                    case 2:
                        if (listBeanX.getIs_true() == 1){
                            hint.append("C");
                            c_state = listBeanX.getTrain_answer() == 1 ? 1 : 2;
                        }else {
                            c_state = listBeanX.getTrain_answer() == 1 ? 3 : 4;
                        }
                        c_answer = listBeanX.getAnswer();
                        break;
                    case 3:
                        if (listBeanX.getIs_true() == 1){
                            hint.append("D");
                            d_state = listBeanX.getTrain_answer() == 1 ? 1 : 2;
                        }else {
                            d_state = listBeanX.getTrain_answer() == 1 ? 3 : 4;
                        }
                        d_answer = listBeanX.getAnswer();
                        break;
                }

            }
            // Appending "" turns getScore's value into the text ResultInfoBean stores. Each
            // question adds exactly one row.
            data.add(new ResultInfoBean(a_state,b_state,c_state,d_state,a_answer,b_answer,c_answer,d_answer,hint.toString(),singleChoiceBean.getSubject(),"单选题",singleChoiceBean.getScore()+""));
        }

        List<ExamResultInfoBean.MultipleChoiceBean> multipleChoiceBeans = examResultInfoBean.getMultiple_choice();
        // Uses the same mapping as the single-choice loop. Several options may have is_true 1, so
        // the hint can hold more than one letter.
        for (ExamResultInfoBean.MultipleChoiceBean multipleChoiceBean : multipleChoiceBeans) {
            List<ExamResultInfoBean.MultipleChoiceBean.ListBean> listBeans = multipleChoiceBean.getList();
            int a_state = 0; // 0：没有该选项 1：是正确答案，也选择 2：是正确选项，没选择 3:不是正确答案，也选了 4:不是正确答案，没选
            int b_state = 0;
            int c_state = 0;
            int d_state = 0;
            String a_answer = "";
            String b_answer = "";
            String c_answer = "";
            String d_answer = "";
            StringBuffer hint = new StringBuffer("正确答案");
            for (int i = 0; i < listBeans.size(); i++) {
                ExamResultInfoBean.MultipleChoiceBean.ListBean listBean = listBeans.get(i);
                switch (i){
                    case 0:
                        if (listBean.getIs_true() == 1){
                            hint.append("A");
                            a_state = listBean.getTrain_answer() == 1 ? 1 : 2;
                        }else {
                            a_state = listBean.getTrain_answer() == 1 ? 3 : 4;
                        }
                        a_answer = listBean.getAnswer();
                        break;
                    case 1:
                        if (listBean.getIs_true() == 1){
                            hint.append("B");
                            b_state = listBean.getTrain_answer() == 1 ? 1 : 2;
                        }else {
                            b_state = listBean.getTrain_answer() == 1 ? 3 : 4;
                        }
                        b_answer = listBean.getAnswer();
                        break;
                    case 2:
                        if (listBean.getIs_true() == 1){
                            hint.append("C");
                            c_state = listBean.getTrain_answer() == 1 ? 1 : 2;
                        }else {
                            c_state = listBean.getTrain_answer() == 1 ? 3 : 4;
                        }
                        c_answer = listBean.getAnswer();
                        break;
                    case 3:
                        if (listBean.getIs_true() == 1){
                            hint.append("D");
                            d_state = listBean.getTrain_answer() == 1 ? 1 : 2;
                        }else {
                            d_state = listBean.getTrain_answer() == 1 ? 3 : 4;
                        }
                        d_answer = listBean.getAnswer();
                        break;
                }
            }
            data.add(new ResultInfoBean(a_state,b_state,c_state,d_state,a_answer,b_answer,c_answer,d_answer,hint.toString(),multipleChoiceBean.getSubject(),"多选题",multipleChoiceBean.getScore()+""));
        }

        // This loop applies the same option mapping again, with the "判断题" type label.
        List<ExamResultInfoBean.TfngBean> trueFalseBeans = examResultInfoBean.getTfng();
        // If a question's list has only two entries, c_state and d_state stay 0 and their texts
        // stay empty.
        for (ExamResultInfoBean.TfngBean trueFalseBean : trueFalseBeans) {
            List<ExamResultInfoBean.TfngBean.ListBeanXX> listBeanXXES = trueFalseBean.getList();
            int a_state = 0; // 0：没有该选项 1：是正确答案，也选择 2：是正确选项，没选择 3:不是正确答案，也选了 4:不是正确答案，没选
            int b_state = 0;
            int c_state = 0;
            int d_state = 0;
            String a_answer = "";
            String b_answer = "";
            String c_answer = "";
            String d_answer = "";
            StringBuffer hint = new StringBuffer("正确答案");
            for (int i = 0; i < listBeanXXES.size(); i++) {
                ExamResultInfoBean.TfngBean.ListBeanXX listBeanXX = listBeanXXES.get(i);
                switch (i){
                    case 0:
                        if (listBeanXX.getIs_true() == 1){
                            hint.append("A");
                            a_state = listBeanXX.getTrain_answer() == 1 ? 1 : 2;
                        }else {
                            a_state = listBeanXX.getTrain_answer() == 1 ? 3 : 4;
                        }
                        a_answer = listBeanXX.getAnswer();
                        break;
                    case 1:
                        if (listBeanXX.getIs_true() == 1){
                            hint.append("B");
                            b_state = listBeanXX.getTrain_answer() == 1 ? 1 : 2;
                        }else {
                            b_state = listBeanXX.getTrain_answer() == 1 ? 3 : 4;
                        }
                        b_answer = listBeanXX.getAnswer();
                        break;
                    case 2:
                        if (listBeanXX.getIs_true() == 1){
                            hint.append("C");
                            c_state = listBeanXX.getTrain_answer() == 1 ? 1 : 2;
                        }else {
                            c_state = listBeanXX.getTrain_answer() == 1 ? 3 : 4;
                        }
                        c_answer = listBeanXX.getAnswer();
                        break;
                    case 3:
                        if (listBeanXX.getIs_true() == 1){
                            hint.append("D");
                            d_state = listBeanXX.getTrain_answer() == 1 ? 1 : 2;
                        }else {
                            d_state = listBeanXX.getTrain_answer() == 1 ? 3 : 4;
                        }
                        d_answer = listBeanXX.getAnswer();
                        break;
                }
            }
            data.add(new ResultInfoBean(a_state,b_state,c_state,d_state,a_answer,b_answer,c_answer,d_answer,hint.toString(),trueFalseBean.getSubject(),"判断题",trueFalseBean.getScore()+""));
        }
        // A new adapter replaces any earlier one, holding all three groups of rows.
        rv_answer.setAdapter(new ExamMainAdapter(data,context));

    }

    @Override
    public void getExamPaperInfoError() {
        // On failure only the indicator is closed and a log entry written. The summary text and
        // list are left as they were.
        LoadingUtil.disLoading();
        ToolLog.e("考试结果解析请求","考试结果解析获取失败");
    }
}
