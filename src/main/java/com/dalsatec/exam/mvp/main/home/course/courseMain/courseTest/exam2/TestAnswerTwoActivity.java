/*
 * Runs a course quiz screen: it asks the presenter for questions by course id and type, shows them
 * one per page in a horizontal RecyclerView that cannot be swiped, and pages only through the
 * previous and next buttons. Each question gets an empty answer entry in the static testMap, which
 * is also handed to AnswerFragmentAdapter. On submit, the entries are turned into a JSON body with
 * the paper id and sent through the presenter. The presenter reports back through the View
 * callbacks, and a successful submit opens CourseTestResultActivity with the paper id and a time
 * string.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.exam2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.model.TestBean;
import com.dalsatec.exam.model.TestClassBean;
import com.dalsatec.exam.model.TestQuestionBean;
import com.dalsatec.exam.mvp.answer.dialogFragment.AnswerDialogFragment;
import com.dalsatec.exam.mvp.exam.AnswerFragmentAdapter;
import com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.testResult.CourseTestResultActivity;
import com.dalsatec.exam.util.DateTimeUtil;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TestAnswerTwoActivity extends BaseActivity implements TestAnswerTwoContract.View, AnswerDialogFragment.OnItemPickerListener {
    /**
     * Created in initView and used by initData, so initView must run before initData.
     */
    private TestAnswerTwoPresenter mPresenter;
    // Empty until the questions arrive, so the buttons do nothing before that.
    List<TestQuestionBean.SingleChoiceBean> allList = new ArrayList<>();
    /**
     * Static and keyed by question id; initView replaces it with a new map, so it holds only this
     * screen's questions.
     */
    public static Map<Integer, TestBean> testMap;
    private String courseId;
    /**
     * Zero until the questions load; submitExam writes it into the JSON body.
     */
    private int paper_Id;

    @BindView(R.id.rv_answer)
    RecyclerView rv_answer;
    //无数据界面
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;
    @BindView(R.id.btn_last)
    Button btn_last;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.tv_exam_answerCard)
    TextView tv_exam_answerCard;
    @BindView(R.id.iv_exam_right)
    ImageView iv_exam_right;

    /**
     * Reset when the questions load, so the time string sent to the result screen is derived from
     * that moment, not from screen creation.
     */
    private Date date;
    /**
     * Zero-based index of the page shown; only the two buttons change it, and it stays between 0
     * and allList.size() - 1 once questions exist.
     */
    private int num = 0;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        testMap = new HashMap<>();
        mPresenter = new TestAnswerTwoPresenter(httpHelper);
        mPresenter.attachView(this);
        // The presenter calls back through this reference rather than the attached view, so it
        // must be set before any request is made.
        mPresenter.setTestAnswerTwoActivity(this);
        //标题栏
        initTitle("技能小测", false);
        CustomLinearLayoutManager testLayoutManager = new CustomLinearLayoutManager(context);
        // With scrolling off, swipes cannot change the page, so num and the page shown stay in
        // step.
        testLayoutManager.setScrollEnabled(false);
        rv_answer.setLayoutManager(testLayoutManager);
        date = new Date();
        tv_exam_answerCard.setVisibility(View.INVISIBLE);
        iv_exam_right.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        courseId = getIntent().getStringExtra("courseId");
        // courseType defaults to 1 when the extra is absent and is passed on as a string, e.g.
        // "1".
        int courseType = getIntent().getIntExtra("courseType", 1);
        mPresenter.getTestQuestion(courseId, courseType + "");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_answer;
    }

    @OnClick(R.id.btn_last)
    public void lastClick(View view) {
        if (num > 0) {
            num--;
            rv_answer.scrollToPosition(num);
            // Any step back leaves the last page, and only the last page shows the submit label.
            btn_next.setText("下一题");
        } else {
            ToastUtils.showShort("当前已是第一题。");
        }
    }

    @OnClick(R.id.btn_next)
    public void nextClick(View view) {
        // The button label doubles as the state: it reads 提交 (submit) only on the last page, so a
        // click there submits instead of moving.
        if (btn_next.getText().toString().equals("提交")) {
            // Each question gets an entry when the questions load; an empty answer is unanswered.
            boolean answered = true;
            // Example: answers "A" and "" give false, so the dialog opens; an empty map gives true
            // and submits at once.
            for (TestBean testBean : testMap.values()) {
                answered = answered && testBean.getAnswer().length() > 0;
            }
            if (answered) {
                submitExam();
            } else {
                // If the dialog reports back through onSubmitCompleted, the quiz is submitted with
                // the blank answers as they are.
                AnswerDialogFragment answerDialogFragment = new AnswerDialogFragment.Builder(this).build();
                answerDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.loading_dialog);
                answerDialogFragment.show(getSupportFragmentManager(), "answerSubmit");
            }
        } else {
            // Example with three questions: from num 1 this moves to 2, then the next check
            // relabels the button to submit, so a further click never passes the end.
            if (num < allList.size() - 1) {
                num++;
                rv_answer.scrollToPosition(num);
            }
            if (num == allList.size() - 1) {
                btn_next.setText("提交");
            }
        }
    }

    /**
     * 提交考试答案
     */
    private void submitExam() {
        List<TestClassBean> list = new ArrayList<>();
        TestClassBean testClassBean;
        // HashMap iteration order, not question order, decides the order of the submitted list.
        for (TestBean testBean : testMap.values()) {
            // 多选题答案末尾带分隔符，提交前去掉
            if (testBean.getQuestion_type() == 2 && testBean.getAnswer().length() > 0) {
                // Drops only the last character; e.g. a four-character answer is sent as its first
                // three, and an empty one goes through the else branch unchanged.
                String answer = testBean.getAnswer().substring(0, testBean.getAnswer().length() - 1);
                testClassBean = new TestClassBean(answer, testBean.getQuestion_id(), testBean.getQuestion_type(), testBean.getScore());
            } else {
                testClassBean = new TestClassBean(testBean.getAnswer(), testBean.getQuestion_id(), testBean.getQuestion_type(), testBean.getScore());
            }
            list.add(testClassBean);
        }
        String json = listToJson(list, paper_Id + "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mPresenter.submitTestResult(body);
    }

    private String listToJson(List<TestClassBean> list, String paper_jsonStr) {
        String data = new Gson().toJson(list);
        // For paper_Id 12 this yields {"list":[...],"paper_id":12}; the id is written as a bare
        // number, not a JSON string.
        return "{\"list\":" + data + "," + "\"paper_id\":" + paper_jsonStr + "}";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void getTestQuestionSuccess(TestQuestionBean testQuestionBean) {
        date = new Date();
        ToolLog.e("课程小测接口请求", "课程小测数据获取成功");
        ll_noData.setVisibility(View.GONE);
        ArrayList<TestQuestionBean.SingleChoiceBean> single_choice = testQuestionBean.getSingle_choice();
        ArrayList<TestQuestionBean.SingleChoiceBean> multiple_choice = testQuestionBean.getMultiple_choice();
        ArrayList<TestQuestionBean.SingleChoiceBean> judgement = testQuestionBean.getTfng();

        // Single-choice, then multiple-choice, then true/false questions, so page positions follow
        // that order.
        allList = new ArrayList<>();
        allList.addAll(single_choice);
        allList.addAll(multiple_choice);
        allList.addAll(judgement);
        ToolLog.e("考试接口请求", "考试数据获取成功" + allList.size());
        for (int i = 0; i < allList.size(); i++) {
            TestQuestionBean.SingleChoiceBean singleData = allList.get(i);
            // Every entry starts with an empty answer and carries the 1-based position as a
            // string; a repeated id overwrites the earlier entry.
            testMap.put(singleData.getId(), new TestBean("", singleData.getId(), singleData.getQuestion_type(), singleData.getScore(), (i + 1) + ""));
        }

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Lets the pool keep as many recycled views of type 0 as there are questions.
        recycledViewPool.setMaxRecycledViews(0, allList.size());
        rv_answer.setRecycledViewPool(recycledViewPool);
        rv_answer.setNestedScrollingEnabled(false);//这句很重要，看情况决定是否使用
        rv_answer.getItemAnimator().setChangeDuration(0);
        rv_answer.setAdapter(new AnswerFragmentAdapter(allList, context, testMap, testQuestionBean));
        // paper_Id is set only here, so a submit before this point would send 0.
        paper_Id = testQuestionBean.getPaper_id();
        // With one question, the first nextClick would only relabel the button, so labelling it
        // now lets the first click submit.
        if (allList.size() == 1) {
            //预防只有一道题的情况
            btn_next.setText("提交");
        }
    }

    @Override
    public void getTestQuestionError() {
        ToolLog.e("课程小测接口请求", "课程小测数据获取失败");
        // The buttons are hidden so the empty allList can't be paged or submitted, and the no-data
        // layout is inflated into ll_noData.
        ll_noData.setVisibility(View.VISIBLE);
        btn_last.setVisibility(View.GONE);
        btn_next.setVisibility(View.GONE);
        LayoutInflater.from(context).inflate(R.layout.all_nodata, ll_noData);
    }

    @Override
    public void submitTestResultSuccess() {
        ToolLog.e("课程小测接口请求", "课程小测考试提交成功");
        String time = DateTimeUtil.getReturnInt(date);
        Intent intent = new Intent(TestAnswerTwoActivity.this, CourseTestResultActivity.class);
        intent.putExtra("paper_Id", paper_Id + "");
        intent.putExtra("time", time);
        // The quiz screen stays open under the result screen, since nothing here finishes it.
        startActivity(intent);
    }

    @Override
    public void submitTestResultError() {
        // Only logs; the button keeps the submit label, so another click retries.
        ToolLog.e("课程小测接口请求", "课程小测考试提交失败");
    }

    @Override
    public void onSubmitCompleted() {
        // Callback from AnswerDialogFragment; submits even though some answers are still empty.
        submitExam();
    }

    /**
     * Horizontal, non-reversed manager whose scrolling can be switched off; scrollToPosition does
     * not check the canScroll methods, so button paging still works.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {
        //禁用滚动
        private boolean isScrollEnabled = true;

        public CustomLinearLayoutManager(Context context) {
            super(context, LinearLayoutManager.HORIZONTAL, false);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        //禁止滑动
        @Override
        public boolean canScrollHorizontally() {
            // Returns false whenever the flag is off, which blocks finger drags.
            return isScrollEnabled && super.canScrollVertically();
        }

        //禁止滑动
        @Override
        public boolean canScrollVertically() {
            return isScrollEnabled && super.canScrollVertically();
        }

        @Override
        public void scrollToPosition(int position) {
            super.scrollToPosition(position);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
            LinearSmoothScroller linearSmoothScroller =
                    new LinearSmoothScroller(recyclerView.getContext()) {
                        @Override
                        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            // Milliseconds per pixel; e.g. density 2 and densityDpi 320 give 2 * 3
                            // / 320 = 0.01875. The density comes from the activity's context
                            // rather than the passed metrics.
                            return context.getResources().getDisplayMetrics().density * 3 / displayMetrics.densityDpi;
                        }
                    };
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }
    }
}
