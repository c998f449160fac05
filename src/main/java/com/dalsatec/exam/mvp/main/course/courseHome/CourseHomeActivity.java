/*
 * Plays or shows one course section, lets the user step to the previous or next section, and opens
 * the section's test. initView reads the section id, title and cover file name from the intent.
 * initData creates the presenter and asks it for that id's content. getCourseContentSuccess then
 * fills the video player or cover image, the HTML body, the parent names and the neighbour ids.
 * The previous and next buttons make the same presenter call with the stored neighbour ids, and
 * the video player is released whenever the activity pauses.
 */
package com.dalsatec.exam.mvp.main.course.courseHome;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.CourseContentBean;
import com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.CourseTestActivity;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.TextViewHtml;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CourseHomeActivity extends BaseActivity implements CourseHomeContract.View {

    @BindView(R.id.play_course_home)
    JzvdStd play_course_home;
    @BindView(R.id.tvh_course_home)
    TextViewHtml tvh_course_home;
    @BindView(R.id.tv_course_one)
    TextView tv_course_one;
    @BindView(R.id.tv_course_two)
    TextView tv_course_two;
    @BindView(R.id.tv_course_three)
    TextView tv_course_three;
    @BindView(R.id.iv_course_home)
    ImageView iv_course_home;
    @BindView(R.id.cl_test)
    ConstraintLayout cl_test;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    private int id;
    /**
     * lastId and nextId are taken from upper_id and down_id of each loaded section, and -1 means
     * there is no neighbour in that direction. Both are 0 until the first response arrives.
     */
    private int lastId;
    private int nextId;
    private String imgUrl;

    /**
     * one comes from the intent, and two and three come from the parent chain. All four are
     * forwarded to the test screen.
     */
    private String one;
    private String two;
    private String three;
    private String four;
    private CourseHomePresenter mPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_course_home;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        one = intent.getStringExtra("one");
        String fid=intent.getStringExtra("fid");
        // The cover address is built once here and becomes the video thumbnail of every section
        // loaded later, not only the first one.
        imgUrl=CommonConfig.IMG_URL_PATH+fid;
        ToolLog.e("课程内容接受数据",""+id);
        initTitle(one,false);
    }

    @Override
    public void initData() {
        mPresenter = new CourseHomePresenter(httpHelper);
        mPresenter.attachView(this);
        // The presenter's callbacks call the activity stored here, so this must happen before
        // getCourseContent.
        mPresenter.setActivity(this);
        mPresenter.getCourseContent("" + id);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is still null if initData never ran.
        if (mPresenter != null)
            mPresenter.detachView();
    }

    @OnClick(R.id.cl_test)
    public void testClick(ConstraintLayout cl) {
        Utils.finishThis(context);
        Intent intent = new Intent(context, CourseTestActivity.class);
        intent.putExtra("id", "" + id);
        intent.putExtra("type", "1");
        intent.putExtra("one", one);
        intent.putExtra("two", two);
        intent.putExtra("three", three);
        intent.putExtra("four", four);
        startActivity(intent);
    }

    @OnClick(R.id.btn_last)
    public void lastClick(View view) {
        // id moves to the neighbour before the response arrives, so a test click right afterwards
        // already uses the new section.
        if (lastId == -1) {
            ToastUtils.showShort("已经是第一节了！");
        } else {
            id = lastId;
            mPresenter.getCourseContent("" + lastId);
            // Scrolls back to the top so the new section is read from its beginning.
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        }
    }

    @OnClick(R.id.btn_next)
    public void nextClick(View view) {
        if (nextId == -1) {
            ToastUtils.showShort("已经是最后一节了！");
        } else {
            id = nextId;
            mPresenter.getCourseContent("" + nextId);
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        }
    }

    @OnClick(R.id.btn_return)
    @Override
    public void returnClick(View btnReturn) {
        Utils.finishThis(context);
        finish();
    }


    @Override
    public void getCourseContentSuccess(CourseContentBean bean) {
        ToolLog.e("获取课程内容", "获取课程内容成功");
        //视频路径
        if (bean.getVideo() != null && bean.getVideo().length() >= 1) {
            play_course_home.setVisibility(View.VISIBLE);
            iv_course_home.setVisibility(View.GONE);
            //获取视频的接口地址
            String videoUrl = CommonConfig.getHost() + "mobile/catalog/" + bean.getVideo() + "/video?token=" + CommonConfig.SP_TOKEN;
            play_course_home.setUp(videoUrl, null, 0);
            // Full screen is locked to landscape, and normal view follows the sensor only within
            // portrait.
            play_course_home.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            play_course_home.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
            GlideUtil.loadImage(context, imgUrl, play_course_home.thumbImageView);
        } else {
            play_course_home.setVisibility(View.GONE);
            //无视频显示封面
            if (bean.getPic() != null && bean.getPic().length() > 0) {
                iv_course_home.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(context, CommonConfig.IMG_URL_PATH + bean.getPic(), iv_course_home);
            } else {
                iv_course_home.setVisibility(View.GONE);
            }
        }
        tvh_course_home.setHtmlTextImg(bean.getContent());

        lastId = bean.getUpper_id();
        nextId = bean.getDown_id();

        //获取课程名
        CourseContentBean.Parent parent = bean.getParent();
        if (parent != null) {
            // list is a field that getParentName appends to, so it is cleared first. Otherwise
            // names from the previously loaded section would stay at its front.
            list.clear();
            list = getParentName(parent);
            // Drops the outermost ancestor, leaving the nearest parent first. Example: a chain
            // C→B→A gives [C, B, A], which becomes [C, B], so three=C and two=B. A shorter chain
            // leaves the missing names null.
            list.remove(list.size() - 1);
            three = list.size() > 0 ? list.get(0) : null;
            two = list.size() > 1 ? list.get(1) : null;
            // The nearer name goes to tv_course_two, which is made visible only when that name is
            // non-empty.
            tv_course_one.setText(two);
            if (three != null && three.length() > 0) {
                tv_course_two.setVisibility(View.VISIBLE);
                tv_course_two.setText("" + three);
            }
        }
        // An is_paper of -1 hides the test entry.
        cl_test.setVisibility(bean.getIs_paper() == -1 ? View.GONE : View.VISIBLE);
    }

    List<String> list = new ArrayList<>();

    /**
     * Walks up the parent chain recursively, appending each name to the shared list from nearest
     * to outermost, and returns that same list.
     */
    private List<String> getParentName(CourseContentBean.Parent parent) {
        list.add(parent.getName());
        if (parent.getParent() != null) {
            getParentName(parent.getParent());
        }
        return list;
    }

    @Override
    public void getCourseContentError() {
        // A failure only tells the user, so lastId, nextId and the content on screen keep their
        // previous values.
        ToastUtils.showShort("获取课程内容失败，请重试！");
        ToolLog.e("获取课程内容", "获取课程内容失败");
    }
}
