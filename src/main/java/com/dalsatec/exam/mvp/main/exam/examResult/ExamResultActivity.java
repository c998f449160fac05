/*
 * Shows the outcome of one exam paper. initView reads the paper id and title from the launching
 * intent, builds the presenter and gives it this activity. initData then starts the score request
 * and fills in the user's name and avatar. The presenter calls back getExamResultSuccess, which
 * fills the score, time, pass state, passing score and a grid of numbered question cells, or
 * getExamResultError, which shows a toast. Both callbacks close the loading dialog opened in
 * initData. The back arrow returns to MainActivity, and the submit button reopens ExamMainActivity
 * for the same paper.
 */
package com.dalsatec.exam.mvp.main.exam.examResult;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.ExamResultBean;
import com.dalsatec.exam.mvp.main.MainActivity;
import com.dalsatec.exam.mvp.main.exam.examMain.ExamMainActivity;
import com.dalsatec.exam.util.GapClick.GapClick;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.LoadingUtil;
import com.dalsatec.exam.util.NoScrollGridLayoutManager;
import com.dalsatec.exam.util.SharePreferenceHelper;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;

/**
 * 考试结果页
 */
public class ExamResultActivity extends BaseActivity implements ExamResultContract.View {
    /**
     * Created in initView and detached in onDestroy; the null check there covers the case where
     * initView never ran.
     */
    private ExamResultPresenter mPresenter;
    @BindView(R.id.tv_result_name)
    TextView tv_result_name;
    @BindView(R.id.iv_result_icon)
    ImageView iv_result_icon;
    @BindView(R.id.tv_result_score)
    TextView tv_result_score;
    //    答题用时
    @BindView(R.id.tv_result_time)
    TextView tv_result_time;
    //    答题结果
    @BindView(R.id.tv_result_result)
    TextView tv_result_result;
    //    及格
    @BindView(R.id.tv_success_score)
    TextView tv_success_score;

    //题目列表
    @BindView(R.id.rv_result)
    RecyclerView rv_result;
    /**
     * Read from the "paper_Id" extra, sent to the score request, and passed on as the "id" extra
     * when the exam is restarted.
     */
    private String paper_Id;
    SharePreferenceHelper mySp;
    private String title;

    @Override
    protected int getLayout() {
        return R.layout.activity_exam_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        paper_Id = intent.getStringExtra("paper_Id");
        title = intent.getStringExtra("title");
        ToolLog.e("考试结果页接收数据", "id:" + paper_Id);
        initTitle(title + "考试结果", false);
        // attachView registers this screen as the contract view, but the presenter's subscriber
        // calls back through the reference given by setActivity, so both calls are needed before
        // getExamResult.
        mPresenter = new ExamResultPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setActivity(this);
        mySp = Utils.getSharePreferenceHelper();
    }

    @Override
    public void initData() {
        // Opened before the request starts; the success and error callbacks each close it.
        LoadingUtil.showLoading(this);
        mPresenter.getExamResult(paper_Id);
        tv_result_name.setText(CommonConfig.SP_NAME);
        // The empty default means no stored avatar, which selects the bundled default image;
        // otherwise the stored path is appended to IMG_URL_PATH.
        String avatar = mySp.get("userImg", "").toString();
        if(avatar.length() > 0){
            GlideUtil.loadRoundedImage(getContext(), CommonConfig.IMG_URL_PATH +avatar, iv_result_icon);
        }else {
            iv_result_icon.setImageResource(R.mipmap.myself_default);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Two returnClick overloads exist, and the generated binding picks one by parameter type: the
     * ImageView version for the title back arrow and the View version for the submit button.
     */
    @GapClick
    @OnClick(R.id.iv_title_left)
    public void returnClick(ImageView imageView) {
        Utils.finishThis(context);
        finish();
        startActivity(new Intent(context, MainActivity.class));
    }

    //    继续练习
    @Override
    @GapClick
    @OnClick(R.id.btn_result_submit)
    public void returnClick(View view) {
        Utils.finishThis(context);
        finish();
        // Carries the same title and paper id, so the exam screen restarts the paper just shown.
        Intent intent = new Intent(context, ExamMainActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("id",paper_Id);
        startActivity(intent);
    }

    @Override
    public void getExamResultSuccess(ExamResultBean examResultBean) {
        LoadingUtil.disLoading();
        ToolLog.e("考试结果请求","考试结果获取成功" + examResultBean.getResult().size());
        tv_result_score.setText(examResultBean.getScore()+"分");
        tv_result_time.setText(examResultBean.getInfo());
        // Only exactly 1 counts as passed; 0 or any other value shows the not-passed text.
        if(examResultBean.getIs_pass() == 1){
            tv_result_result.setText("通过");
        }else {
            tv_result_result.setText("未通过");
        }

        tv_success_score.setText(examResultBean.getPassing_score()+"分");
        // Eight cells per row, so 20 questions give rows of 8, 8 and 4; scrolling is switched off
        // so the grid keeps its full height.
        NoScrollGridLayoutManager noScrollGridLayoutManager = new NoScrollGridLayoutManager(this, 8);
        noScrollGridLayoutManager.setScrollEnabled(false);
        rv_result.setLayoutManager(noScrollGridLayoutManager);
        rv_result.setAdapter(new ExamResultAdapter(examResultBean.getResult(),context));
    }

    @Override
    public void getExamResultError() {
        LoadingUtil.disLoading();
        ToolLog.e("考试结果请求","考试结果获取失败");
        ToastUtils.showShort("考试结果获取失败,请重试");
    }

}
