/*
 * Shows the exam results stored under the uuid preference as a list, or a no-data layout when
 * there are none or the request fails. initView builds the presenter and the list layout, and
 * initData asks the presenter for results by uuid. The presenter then calls back
 * getExamResultsSuccess or getExamResultsError on this activity. The exam button leaves this
 * screen for ExamActivity, and onDestroy detaches the presenter.
 */
package com.dalsatec.exam.mvp.main.myself.myResult;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.model.MyResultBean;
import com.dalsatec.exam.mvp.exam.ExamActivity;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;

import java.util.List;

/**
 * @Description:考试成绩
 */
public class MyResultActivity extends BaseActivity implements MyResultContract.View {
    private MyResultPresenter mPresenter;
    @BindView(R.id.cl_noDate)
    ConstraintLayout cl_noDate;
    @BindView(R.id.include)
    View include;
    @BindView(R.id.rv_my_result)
    RecyclerView rv_my_result;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initTitle("我的成绩", false);
        // The presenter must be attached before initData, because getExamResults reports back
        // through the activity given to setActivity.
        mPresenter = new MyResultPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setActivity(this);
        rv_my_result.setLayoutManager(new LinearLayoutManager(MyResultActivity.this.getContext()));
    }

    @Override
    public void initData() {
        // If no uuid has been stored, the default 0 is used, so the request is made with the
        // string "0".
        mPresenter.getExamResults(Utils.getSharePreferenceHelper().get("uuid", 0).toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView created the presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @OnClick(R.id.btn_result_exam)
    public void examClick(Button view) {
        Utils.finishThis(context);
        startActivity(new Intent(context, ExamActivity.class));
        finish();
    }

    @Override
    public void getExamResultsSuccess(List<MyResultBean> list) {
        ToolLog.e("我的成绩接口请求", "我的成绩获取成功" + list.size());
        // An empty list shows the no-data layout and sets no adapter, so the recycler view keeps
        // whatever it showed before.
        if (list.size() > 0) {
            cl_noDate.setVisibility(View.GONE);
            rv_my_result.setAdapter(new MyResultActivityAdapter(list, MyResultActivity.this));
        } else {
            showNoDataPage();
        }
    }

    @Override
    public void showNoDataPage() {
        cl_noDate.setVisibility(View.VISIBLE);
    }

    @Override
    public void getExamResultsError() {
        ToolLog.e("我的成绩接口请求", "我的成绩获取失败");
        // A failed request ends on the same no-data layout as an empty result.
        showNoDataPage();
    }
}
