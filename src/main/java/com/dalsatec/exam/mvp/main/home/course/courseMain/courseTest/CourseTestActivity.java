/*
 * Shows the rules screen of a course's skill test and lets the user start it. initView reads the
 * course id, the type and the rule texts from the launching Intent, then creates and attaches a
 * CourseTestPresenter. initData shows the rule texts and asks the presenter for the test's
 * question counts, so initView must run first. The presenter calls back getCourseTestSuccess,
 * which fills the count line and sets isSuccess. The start button reads that flag and the login
 * state to choose between opening TestAnswerTwoActivity, sending the user to LoginActivity, or
 * showing a retry toast.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.CourseTestInfoBean;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.exam2.TestAnswerTwoActivity;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;

public class CourseTestActivity extends BaseActivity implements CourseTestContract.View {

    @BindView(R.id.tv_course_test_num)
    TextView tv_course_test_num;
    @BindView(R.id.tv_course_test_time)
    TextView tv_course_test_time;
    @BindView(R.id.tv_course_one)
    TextView tv_course_one;
    @BindView(R.id.tv_course_two)
    TextView tv_course_two;
    @BindView(R.id.tv_course_three)
    TextView tv_course_three;
    private CourseTestPresenter mPresenter;
    private String id;
    private String one;
    private String two;
    private String three;
    private String four;
    private int type;
    /**
     * Set to true only in getCourseTestSuccess, so a failed or still-pending request keeps
     * beginClick from starting the test.
     */
    private boolean isSuccess=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        //接受数据
        Intent courseintent = this.getIntent();
        this.id = courseintent.getStringExtra("id");
        // Falls back to 1 when the Intent has no int extra under "type"; initData sends it to the
        // server as text.
        this.type = courseintent.getIntExtra("type",1);
        this.one = courseintent.getStringExtra("one");
        this.two = courseintent.getStringExtra("two");
        this.three = courseintent.getStringExtra("three");
        this.four = courseintent.getStringExtra("four");

        ToolLog.e("课程详情页接收数据","id:"+id);
        initTitle("技能小测",false);
        // Both attachView and setCourseTestActivity are needed here, because the presenter's
        // callbacks go through the activity reference set by the second call.
        mPresenter = new CourseTestPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setCourseTestActivity(this);
    }

    @Override
    public void initData() {
        // The "two" extra always goes in the first rule line; the other two lines keep their
        // layout visibility unless "three" or "four" is non-empty, so null and "" both leave them
        // as they were.
        tv_course_one.setText(two);
        if(three!=null&&three.length()>0){
            tv_course_two.setVisibility(View.VISIBLE);
            tv_course_two.setText(three);
        }
        if(four!=null&&four.length()>0){
            tv_course_three.setVisibility(View.VISIBLE);
            tv_course_three.setText(four);
        }

        // The concatenation turns the int into text, e.g. type 1 is sent as "1".
        mPresenter.getCourseTest(id,""+type);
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
        return R.layout.activity_course_test;
    }

    @OnClick(R.id.btn_course_test)
    public void beginClick(View v){

        // Without rule data the login check is skipped and only the retry toast is shown.
        if(isSuccess) {
            //判断是否已登录
            if(CommonConfig.isLogin()){
                Intent intent = new Intent(CourseTestActivity.this, TestAnswerTwoActivity.class);
                intent.putExtra("courseId", id);
                startActivity(intent);
            }else{
                ToastUtils.showShort("登录后才能参加技能小测！");
                startActivity(new Intent(CourseTestActivity.this,LoginActivity.class));
            }
        }else{
            ToastUtils.showShort("测试规则数据请求失败，请重新进入界面获取");
        }
    }

    @Override
    public void getCourseTestSuccess(CourseTestInfoBean courseTestInfoBean) {
        ToolLog.e("课程小测接口请求","课程小测数据获取成功");
        // For example, total_number 10 and adopt_number 6 give "1.技能小测包含10道题，答对6道测试通过。".
        tv_course_test_num.setText("1.技能小测包含"+courseTestInfoBean.getTotal_number()+"道题，答对"+courseTestInfoBean.getAdopt_number()+"道测试通过。");
        isSuccess=true;
    }

    @Override
    public void getCourseTestError() {
        // Only logs the failure; isSuccess stays false, so tapping the button shows the retry
        // toast.
        ToolLog.e("课程小测接口请求","课程小测数据获取失败");
    }
}
