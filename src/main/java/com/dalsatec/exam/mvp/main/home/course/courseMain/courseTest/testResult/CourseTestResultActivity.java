/*
 * Shows the result of a course quiz: the user's name and avatar, the number of correct answers and
 * a time string. initView reads the paper id and time from the launching intent and creates the
 * presenter; initData then uses both, so it must run after initView. The presenter fetches the
 * correct count for the paper id and calls back into this activity, which fills in score and time
 * or shows an error toast. The submit button opens the main screen and closes this one.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.testResult;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.CorrectBean;
import com.dalsatec.exam.mvp.main.MainActivity;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;

public class CourseTestResultActivity extends BaseActivity implements CourseTestResultContract.View {

    @BindView(R.id.tv_result_name)
    TextView tv_result_name;
    @BindView(R.id.iv_result_icon)
    ImageView iv_result_icon;

    @BindView(R.id.tv_result_score)
    TextView tv_result_score;
    @BindView(R.id.tv_result_time)
    TextView tv_result_time;

    private CourseTestResultPresenter mPresenter;
    /**
     * Both come from intent extras and stay null if the caller did not put them; time is shown as
     * received and is never computed here.
     */
    private String paper_Id, time;

    @Override
    protected int getLayout() {
        return R.layout.activity_test_result_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        paper_Id = intent.getStringExtra("paper_Id");
        time = intent.getStringExtra("time");
        ToolLog.e("课程小测结果页接收数据", "id:" + paper_Id);

        initTitle("技能小测结果", false);
        mPresenter = new CourseTestResultPresenter(httpHelper);
        mPresenter.attachView(this);

        // The presenter's callbacks call the activity through this reference, so it must be set
        // before initData calls getCorrect.
        mPresenter.setCourseTestResultActivity(this);
    }

    @Override
    public void initData() {
        tv_result_name.setText(CommonConfig.SP_NAME);
        String userImg = Utils.getSharePreferenceHelper().get("userImg", "").toString();
        // An empty stored image path shows the default avatar instead of loading from the image
        // base path.
        if (userImg.length() > 0) {
            GlideUtil.loadRoundedImage(getContext(), CommonConfig.IMG_URL_PATH + userImg, iv_result_icon);
        } else {
            iv_result_icon.setImageResource(R.mipmap.myself_default);
        }
        // The answer arrives later on getCorrectSuccess or getCorrectError, so score and time stay
        // blank until then.
        mPresenter.getCorrect(paper_Id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detach only if initView created a presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * 完成事件
     */
    @Override
    @OnClick(R.id.btn_result_submit)
    public void returnClick(View view) {
        Utils.finishThis(context);
        // Starting the main screen and then calling finish keeps the back button from returning to
        // this result.
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    @Override
    public void getCorrectSuccess(CorrectBean bean) {
        ToolLog.e("课程小测结果接口请求", "课程小测结果获取成功");
        // The score is the correct count followed by "题"; a count of 8 shows "8题".
        tv_result_score.setText(bean.getCorrect() + "题");
        // Time is shown only on success, so after a failed request it keeps the layout's text.
        tv_result_time.setText(time);
    }

    @Override
    public void getCorrectError() {
        ToolLog.e("课程小测结果接口请求", "课程小测结果获取失败");
        ToastUtils.showShort("结果获取失败，请重新考试！");
    }
}
