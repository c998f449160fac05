/*
 * Screen for the questions of a course test. initView creates and attaches a TestAnswerPresenter,
 * then initData reads the "courseId" extra and asks that presenter for the questions. If the
 * request fails, a no-data layout is shown in ll_noData. The presenter is detached in onDestroy.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.exam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.model.TestQuestionBean;

import java.util.ArrayList;

public class TestAnswerActivity extends BaseActivity implements TestAnswerContract.View{
    @BindView(R.id.rv_answer)
    ViewPager rv_answer;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;
    private TestAnswerPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mPresenter = new TestAnswerPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setTestAnswerActivity(this);
        initTitle("技能小测",false);
    }

    @Override
    public void initData() {
        Intent intent = this.getIntent();
        // Null when the launching Intent has no "courseId" extra; it is passed on unchanged.
        String courseId = intent.getStringExtra("courseId");
        mPresenter.getTestQuestion(courseId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is only set in initView, so the check covers a destroy that happens before
        // initView has run.
        if (mPresenter != null)
            mPresenter.detachView();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_answer;
    }

    @Override
    public void getTestQuestionSuccess(ArrayList<TestQuestionBean> testQuestionBeans) {

    }

    int answerNo;

    @Override
    public void getTestQuestionError() {
        ll_noData.setVisibility(View.VISIBLE);
        // Passing ll_noData as the root attaches the inflated layout to it, so each error call
        // adds one more copy.
        LayoutInflater.from(context).inflate(R.layout.all_nodata, ll_noData);
    }
}
