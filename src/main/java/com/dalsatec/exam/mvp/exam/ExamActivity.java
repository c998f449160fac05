/*
 * Runs a timed exam screen: it loads a paper through ExamPresenter, shows one question per page in
 * a horizontal RecyclerView that only the buttons can move, counts the time down in a label, and
 * sends the answers back through the presenter. initData requests the paper and starts a
 * one-second ticker. getExamOpenPaperSuccess fills allList and testMap, which nextClick,
 * btnSubmit, answerCardClick and submitExam then read, so those need the paper to have loaded
 * first. The page index num is copied to and from the static answerNo on pause and resume, and the
 * static submit flag makes onResume submit. The two dialog listeners call back into this activity
 * to leave or to submit.
 */
package com.dalsatec.exam.mvp.exam;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.model.TestBean;
import com.dalsatec.exam.model.TestQuestionBean;
import com.dalsatec.exam.mvp.answer.answerCard.AnswerCardActivity;
import com.dalsatec.exam.mvp.main.exam.examResult.ExamResultActivity;
import com.dalsatec.exam.util.ACache;
import com.dalsatec.exam.util.DateTimeUtil;
import com.dalsatec.exam.util.GapClick.GapClick;
import com.dalsatec.exam.util.LoadingUtil;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExamActivity extends BaseActivity implements ExamContract.View {

    @BindView(R.id.btn_last)
    Button btn_last;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.rv_answer)
    RecyclerView rv_answer;
    @BindView(R.id.tv_title_time)
    TextView tv_title_time;
    @BindView(R.id.tv_title_exam)
    TextView tv_title_exam;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;

    /**
     * Question index shared statically: initData seeds it from the intent's answerNo extra,
     * onPause writes num into it and onResume reads it back into num.
     */
    public static int answerNo;
    private static ExamPresenter mPresenter;
    /**
     * Keyed by question id, one TestBean per question holding its answer text, type, score and
     * 1-based number; the entries are created with empty answers when the paper loads and are
     * handed to the adapter.
     */
    public static Map<Integer, TestBean> testMap; //存放答题的Map集合
    private List<TestBean> list = new ArrayList<>();
    private String title;//考试名称
    private static String resultTime;
    private int allTime;//考试总时长
    private static int paper_Id;//本次考试试卷ID
    /**
     * Ranges from 0 to allList.size() - 1 once the paper has loaded.
     */
    private int num = 0;//全局变量，用来记录当前所在的题目


    // 数据源
    List<TestQuestionBean.SingleChoiceBean> allList, singleList, multipleList, judgmentList;
    private static Date date;

    //考试倒计时
    private Handler handler;
    private ScheduledExecutorService scheduledThreadPool;
    /**
     * Seconds left, set to allTime * 60 in initData; a 45-minute exam starts at 2700.
     */
    static long timeCount;
    /**
     * Checked in onResume, which submits once when it is 1 and then resets it to 0.
     */
    public static int submit;//是否提交了答题卡

    /**
     * Runs once per second on the handler's thread and counts timeCount down. At zero it stops the
     * executor, so no further ticks are posted and "00:00" stays shown. A tick posted after the
     * executor was stopped, at zero or at destroy, does nothing.
     */
    Runnable runnableTime = new Runnable() {
        @Override
        public void run() {
            if (scheduledThreadPool.isShutdown()) {
                return;
            }
            timeCount--;
            if (timeCount == 0) {
                scheduledThreadPool.shutdown();
                tv_title_time.setText("00:00");
            } else {
                tv_title_time.setText(DateTimeUtil.secToMin(timeCount));
            }

        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_answer;
    }

    @Override
    public void initView() {
        testMap = new HashMap<>();
        mPresenter = new ExamPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setActivity(this);

        // Paging is done only through num and scrollToPosition; with scrolling disabled the user
        // cannot swipe between questions.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
        layoutManager.setScrollEnabled(false);
        rv_answer.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        LoadingUtil.showLoading(this);
        //获取intent传递的数据
        String paperId = getIntent().getStringExtra("paperId");
        title = getIntent().getStringExtra("title");
        allTime = getIntent().getIntExtra("allTime", 0);
        answerNo = getIntent().getIntExtra("answerNo", 0);
        timeCount = allTime * 60;
        initTitle(false, title);
        tv_title_exam.setText(title);

        ToolLog.e("考试界面接受到的数据", "paperId:" + paperId + "***title：" + title + "***time:" + allTime);

        //获取试卷数据
        mPresenter.getExamOpenPaper(paperId);
        // 创建一个定时线程池，支持定时及周期性任务执行。
        handler = new Handler();
        // The single-thread executor only posts runnableTime to the handler created here on the
        // main thread, so the label is changed on the UI thread; the first tick comes one second
        // after initData.
        scheduledThreadPool = Executors.newSingleThreadScheduledExecutor();
        scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                handler.post(runnableTime);
            }
        }, 1, 1, TimeUnit.SECONDS); // 第二个1是第一次执行的延迟时间。第三个1是指间隔时间
    }

    @Override
    protected void onResume() {
        super.onResume();
        ToolLog.e("答题卡返回的数据", answerNo + ".");
        // num follows answerNo on every resume, including the first one before the paper has
        // loaded. onPause keeps answerNo at the current question unless the answer card sets it.
        num = answerNo;
        // On the last page the next button reads 提交, and btnSubmit uses that label to choose
        // submitting over advancing.
        if (allList!=null&&num ==allList.size()-1){
            btn_next.setText("提交");
        } else {
            btn_next.setText("下一题");
        }
        rv_answer.scrollToPosition(num);//跳转到当前位置

        if (submit == 1) {
            submitExam();
            submit = 0;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        answerNo = num;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Drops ticks already posted and stops new ones; one the executor posts in between finds
        // it stopped, so the label is not touched after destroy.
        if (handler != null && runnableTime != null) {
            handler.removeCallbacks(runnableTime);
        }
        if (scheduledThreadPool != null) {
            scheduledThreadPool.shutdown();
        }
    }

    @Override
    @OnClick(R.id.iv_title_return)
    @GapClick
    public void returnClick(View view) {
        //显示弹窗
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.diaglog_fragment_exam_return)
                .setCancelableOutside(true)
                .setScreenWidthAspect(context, 0.8f)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        ToolLog.e("TAG", "弹窗消失回调");
                    }
                })
                .addOnClickListener(R.id.btn_dialog_answer_card_submit_cancel, R.id.btn_dialog_answer_card_submit_ok)
                .setOnViewClickListener(new ReturnDialogListener(this))
                .create()
                .show();
    }

    @OnClick(R.id.btn_answercard)
    @GapClick
    public void answerCardClick(View view) {
        // Needs the paper to be loaded, since the three type lists are read here. The id lists are
        // stored in ACache under listSingle, listMultiple and listJudgment rather than put in the
        // intent.
        Intent intentCard = new Intent(ExamActivity.this, AnswerCardActivity.class);
        intentCard.putExtra("title", title);

        //传递各题型的题目id集合
        List<Integer> singleIds = new ArrayList<>();
        List<Integer> multipleIds = new ArrayList<>();
        List<Integer> judgmentIds = new ArrayList<>();
        for (int i = 0; i < singleList.size(); i++) {
            singleIds.add(singleList.get(i).getId());
        }
        for (int i = 0; i < multipleList.size(); i++) {
            multipleIds.add(multipleList.get(i).getId());
        }
        for (int i = 0; i < judgmentList.size(); i++) {
            judgmentIds.add(judgmentList.get(i).getId());
        }
        ACache aCache = Utils.getACache();
        aCache.put("listSingle", (Serializable) singleIds);
        aCache.put("listMultiple", (Serializable) multipleIds);
        aCache.put("listJudgment", (Serializable) judgmentIds);
        startActivity(intentCard);
    }

    @OnClick(R.id.btn_last)
    @GapClick
    public void lastClick(View view) {
        // Going back clears the submit label, since any earlier page is not the last one.
        if (num > 0) {
            num--;
            rv_answer.scrollToPosition(num);//跳转到当前位置
            btn_next.setText("下一题");
        } else {
            ToastUtils.showShort("当前已是第一题。");
        }

    }

    /**
     * Flag for nextClick: 1 means the current question has an answer. It is set back to 1 after
     * every click, so each check starts fresh.
     */
    private int ctn = 1;

    @OnClick(R.id.btn_next)
    @GapClick
    public void nextClick(View view) {

        /**
         * 判断当前题目是否没有作答
         */
        for (TestBean testBean : testMap.values()) {
            // Finds the map entry for the question at num by id. A null or empty answer sets ctn
            // to 0; for example, an untouched question still holds "", so the confirm dialog
            // shows, and its ok button proceeds through btnSubmit anyway.
            if (allList.get(num).getId() == testBean.getQuestion_id()) {
                if (testBean.getAnswer() == null || testBean.getAnswer().length() == 0) {
                    ctn = 0;
                }
            }
        }
        if (ctn == 1) {
            btnSubmit();
        } else {
            new TDialog.Builder(getSupportFragmentManager())
                    .setLayoutRes(R.layout.diaglog_fragment_next)
                    .setScreenWidthAspect(context, 0.8f)
                    .setGravity(Gravity.CENTER)
                    .setCancelableOutside(true)
                    .addOnClickListener(R.id.btn_dialog_cancel, R.id.btn_dialog_ok)
                    .setOnViewClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_cancel:
                                    tDialog.dismiss();
                                    break;
                                case R.id.btn_dialog_ok:
                                    btnSubmit();
                                    tDialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create()
                    .show();
        }

        ctn = 1;

    }

    /**
     * The label of the next button picks the action: on 提交 it checks the time and any unanswered
     * entries before submitting; otherwise it advances one page and switches the label when the
     * last page is reached.
     */
    final void btnSubmit() {
        //我们是在这里判断接下来是下一题还是确认提交
        if (btn_next.getText().toString().equals("提交")) {
            //判断是否还有时间
            if (DateTimeUtil.getReturnInt(date, allTime).equals("0")) {
                ToastUtils.showShort("您的考试时间已经用尽，请重新开始考试！");
                Utils.finishThis(context);
                finish();
            } else {
                //检测还有没有未做答的题目
                for (TestBean testBean : testMap.values()) {
                    // The first entry with an empty answer stops the loop and shows the confirm
                    // dialog; SubmitDialogListener's ok button then calls submitExam directly.
                    if (testBean.getAnswer().length() < 1) {
                        new TDialog.Builder(getSupportFragmentManager())
                                .setLayoutRes(R.layout.diaglog_fragment_answer_card_submit)
                                .setCancelableOutside(true)
                                .setScreenWidthAspect(context, 0.8f)
                                .setGravity(Gravity.CENTER)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        ToolLog.e("TAG", "弹窗消失回调");
                                    }
                                })
                                .addOnClickListener(R.id.btn_dialog_answer_card_submit_cancel, R.id.btn_dialog_answer_card_submit_ok)
                                .setOnViewClickListener(new SubmitDialogListener(this))
                                .create()
                                .show();
                        return;
                    }
                }
                submitExam();
            }
        } else {
            // Example with 10 questions: num 8 becomes 9, the last index, so the label turns to 提交
            // and the next press submits.
            if (num < allList.size() - 1) {
                num++;
                rv_answer.scrollToPosition(num);//跳转到当前位置
            }
            if (num == allList.size() - 1) {
                btn_next.setText("提交");
            }
        }
    }

    public void submitExam() {
        LoadingUtil.showLoading(this);
        // Elapsed time since the paper loaded, as computed by DateTimeUtil.getResultInt, sent as
        // the info field.
        resultTime = DateTimeUtil.getResultInt(date);

        // Pre-filled with one placeholder per map entry so that set() by index works whatever the
        // map's iteration order; each answer then goes to its 1-based number minus one, which
        // restores paper order.
        List<TestBean> list = new ArrayList<>();
        for (TestBean testBean : testMap.values()) {
            list.add(new TestBean());
        }
        for (TestBean testBean : testMap.values()) {
            TestBean toSend;
            // For question type 2 with a non-empty answer, a copy is sent with the last character
            // removed ("ABD" becomes "AB"); the map entry itself is left unchanged.
            if (testBean.getQuestion_type() == 2 && testBean.getAnswer().length() > 0) {
                String answer = testBean.getAnswer().substring(0, testBean.getAnswer().length() - 1);
                toSend = new TestBean(answer, testBean.getQuestion_id(), testBean.getQuestion_type(), testBean.getScore(), testBean.getNumber());
            } else {
                toSend = testBean;
            }
            list.set(Integer.parseInt(toSend.getNumber()) - 1, toSend);
        }

        // The body is the JSON text from listToJson, sent as application/json in UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listToJson(list, paper_Id, resultTime));

        mPresenter.submitExamResult(requestBody);
    }

    /**
     * Produces {"list":[...],"paper_id":N,"info":"T"}; for paper 12 the middle reads
     * "paper_id":12, and the time text is placed between the quotes as given.
     */
    private static String listToJson(List<TestBean> list, int paper_id, String datetime) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{\"list\":");
        Gson gson = new Gson();
        stringBuilder.append(gson.toJson(list))
                .append(",\"paper_id\":")
                .append(paper_id)
                .append(",\"info\":")
                .append("\"")
                .append(datetime)
                .append("\"}");
        return stringBuilder.toString();
    }

    /**
     * Horizontal manager where each item is one question page. The flag gates user scrolling in
     * both directions, while scrollToPosition still moves pages from code.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {
        private boolean isScrollEnabled = true;

        public CustomLinearLayoutManager(Context context) {
            super(context, RecyclerView.HORIZONTAL, false);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollHorizontally() {
            return isScrollEnabled && super.canScrollHorizontally();
        }

        @Override
        public boolean canScrollVertically() {
            //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
            return isScrollEnabled && super.canScrollVertically();
        }

        @Override
        public void scrollToPosition(int position) {
            super.scrollToPosition(position);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            LinearSmoothScroller linearSmoothScroller =
                    new LinearSmoothScroller(recyclerView.getContext()) {
                        // 返回滑过1px时经历的时间(ms)。
                        @Override
                        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            // Milliseconds per pixel for smooth scrolls: 3 × density / densityDpi.
                            // At density 3 and 480 dpi this is 9 / 480 = 0.01875 ms, so 1000 px
                            // take about 19 ms.
                            return (3f * context.getResources().getDisplayMetrics().density) / displayMetrics.densityDpi;
                        }
                    };
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }


    }

    @Override
    public void getExamOpenPaperSuccess(TestQuestionBean bean) {
        LoadingUtil.disLoading();
        paper_Id = bean.getPaper_id();
        // Start time of the exam, read by btnSubmit's time check and by submitExam's elapsed time.
        date = new Date();
        ll_noData.setVisibility(View.GONE);
        singleList = bean.getSingle_choice();
        multipleList = bean.getMultiple_choice();
        judgmentList = bean.getTfng();

        // Paper order is all single, then multiple, then judgment questions; page indexes and the
        // numbers below follow this order.
        allList = new ArrayList<>();
        allList.addAll(singleList);
        allList.addAll(multipleList);
        allList.addAll(judgmentList);
        ToolLog.e("考试接口请求", "考试数据获取成功" + allList.size());

        int j = 0;
        for (int i = 0; i < allList.size(); i++) {
            TestQuestionBean.SingleChoiceBean mSingleChoiceBean = allList.get(i);
            // j counts 1, 2, 3… in allList order, so the question at page index i gets number i +
            // 1 as a string; submitExam relies on this to place answers.
            testMap.put(mSingleChoiceBean.getId(), new TestBean("", mSingleChoiceBean.getId(), mSingleChoiceBean.getQuestion_type(), mSingleChoiceBean.getScore(), ++j + ""));
        }
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, allList.size());//通过指定0type的缓存个数来达到横向无限制缓存要求
        rv_answer.setRecycledViewPool(recycledViewPool);

        rv_answer.setNestedScrollingEnabled(false);
        // Zero change duration, so item updates redraw without the change animation.
        rv_answer.getItemAnimator().setChangeDuration(0);

        rv_answer.setAdapter(new AnswerFragmentAdapter(allList, context, testMap, bean));
    }

    @Override
    public void getExamOpenPaperError() {
        LoadingUtil.disLoading();
        ToolLog.e("考试接口请求", "考试数据获取失败");
        ll_noData.setVisibility(View.VISIBLE);
        btn_last.setVisibility(View.GONE);
        btn_next.setVisibility(View.GONE);
        LayoutInflater.from(context).inflate(R.layout.all_nodata, ll_noData);
    }

    @Override
    public void submitExamResultSuccess() {
        LoadingUtil.disLoading();
        ToastUtils.showShort("考试提交成功，请等待结果。");
        ToolLog.e("考试接口请求", "考试考试提交成功,试卷ID:" + paper_Id);
        // The result screen receives the paper id as a string together with the title.
        startActivity(new Intent(ExamActivity.this, ExamResultActivity.class).putExtra("paper_Id", paper_Id + "").putExtra("title", title));
    }

    @Override
    public void submitExamResultError() {
        // Only reports the failure; the answers stay in testMap, so the exam can be submitted
        // again.
        LoadingUtil.disLoading();
        ToastUtils.showShort("考试提交失败，请重试。");
        ToolLog.e("考试接口请求", "考试考试提交失败");
    }
}
