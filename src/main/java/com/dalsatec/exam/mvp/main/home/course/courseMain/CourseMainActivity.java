/*
 * Shows one course: a video player with a thumbnail, a title and an HTML-capable text filled from
 * the launching Intent's extras, plus two tabs that switch between two fragments sharing one
 * container. initView reads the extras, sets up the player and wires a CourseMainPresenter, and
 * setDefaultFragment builds the fragments from the id and isPublic it read. The top-right button
 * asks the presenter for the course's favorite state. The answer rebuilds a popup menu whose item
 * either favorites or unfavorites the course, and every presenter result comes back as a toast. A
 * third tab hands the course id to CourseTestActivity.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.PopupMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.IsLikeBean;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.home.course.CourseActivity;
import com.dalsatec.exam.mvp.main.home.course.courseMain.coursePrpo.CoursePrpoFragment;
import com.dalsatec.exam.mvp.main.home.course.courseMain.courseStep.CourseStepFragment;
import com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.CourseTestActivity;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.TextViewHtml;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CourseMainActivity extends BaseActivity implements CourseMainContract.View {

    @BindView(R.id.play_course_main)
    JzvdStd play_course_main;

    @BindView(R.id.tv_course_step)
    TextView tv_course_step;

    @BindView(R.id.tv_course_prpo)
    TextView tv_course_prpo;

    @BindView(R.id.tv_course_test)
    TextView tv_course_test;

    @BindView(R.id.view_course_step)
    View view_course_step;

    @BindView(R.id.view_course_prpo)
    View view_course_prpo;

    @BindView(R.id.tv_course_title)
    TextView tv_course_title;

    @BindView(R.id.tv_course_subheading)
    TextView tv_course_subheading;

    @BindView(R.id.tvh_course_home)
    TextViewHtml tvh_course_home;

    /**
     * Index 0 is the step fragment and index 1 the second tab's fragment; selectFragment indexes
     * into this list, so its order must match the tab handlers.
     */
    private List<Fragment> fragments;

    private FragmentManager fm;

    /**
     * Course id from the Intent, used for both fragments, every favorite request and the test
     * screen.
     */
    private String id;
    private CourseMainPresenter mPresenter;
    private String isPublic;
    /**
     * Inflated from R.menu.course_one in initView; its favorite item is replaced each time a
     * favorite-state answer arrives.
     */
    private PopupMenu popup;
    /**
     * Copied from CommonConfig.SP_UUID when initView runs, so a later change to that field is not
     * seen here.
     */
    private String uuid;
    private Menu menu;
    private String themeId;
    /**
     * Parsed with Integer.parseInt when the menu's R.id.two item is picked, so it must hold a
     * decimal integer at that point.
     */
    private String typeId;


    private String imgUrl;
    private String content;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_course_main;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void initView() {
        uuid = CommonConfig.SP_UUID;
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        isPublic = intent.getStringExtra("isPublic");
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        themeId = intent.getStringExtra("themeId");
        typeId = intent.getStringExtra("typeId");
        imgUrl = intent.getStringExtra("imgUrl");
        content = intent.getStringExtra("content");
        ToolLog.e("课程详情页接收数据", "id:"+id+",isPublic"+isPublic+",title:"+title);
        initTitle(title);
        tv_course_title.setText(title);
        tv_course_subheading.setVisibility(View.GONE);
        tvh_course_home.setText(content);
        ToolLog.e("视频播放地址", url);
        // Sets the player up in its normal, non-full-screen window with the url extra and no title
        // text.
        play_course_main.setUp(url, null, JzvdStd.SCREEN_WINDOW_NORMAL);
        // These orientation settings are static fields of JzvdStd, so they apply to every JzvdStd
        // player in the process, not only this one.
        JzvdStd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JzvdStd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        GlideUtil.loadImage(context, imgUrl, play_course_main.thumbImageView);
        iv_title_right.setImageResource(R.mipmap.more);
        // The presenter gets this activity both as attached view and through setActivity; its
        // result callbacks use the setActivity reference.
        mPresenter = new CourseMainPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setActivity(this);
        // Anchored to the top-right title icon so the menu opens from it.
        popup = new PopupMenu(this, iv_title_right);
        popup.getMenuInflater().inflate(R.menu.course_one, popup.getMenu());

    }

    @Override
    public void initData() {
        // Relies on id and isPublic having been read from the Intent by initView.
        setDefaultFragment();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the favorite menu and stops every JzvdStd video, so playback does not go on
        // while the activity is paused.
        if (popup != null) {
            popup.dismiss();
        }
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the press, for example by leaving full
        // screen; only otherwise does the activity handle back.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because mPresenter is only created in initView.
        if (mPresenter != null)
            mPresenter.detachView();
    }

    @OnClick(R.id.iv_title_right)
    public void rightClick(View v) {
        // Logged in: fetch the favorite state, whose answer builds and shows the popup in
        // isLikeCourseSuccess. Logged out: a toast asks the user to log in first, Utils.finishThis
        // runs, then LoginActivity opens.
        if(CommonConfig.IS_LOGIN){
            mPresenter.isLikeCourse(id);
        }else {
            ToastUtils.showShort("请先登录才能收藏");
            Utils.finishThis(context);
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_course_step)
    public void stepClick(View v) {
        // Dims the second tab's label and hides its underline, highlights the step tab, then shows
        // fragment 0.
        tv_course_prpo.setTextColor(getResources().getColor(R.color.c666666));
        view_course_prpo.setVisibility(View.INVISIBLE);
        tv_course_step.setTextColor(getResources().getColor(R.color.c333333));
        view_course_step.setVisibility(View.VISIBLE);
        selectFragment(0);
    }

    @OnClick(R.id.tv_course_prpo)
    public void prpoClick(View v) {
        // Mirror of stepClick that highlights the second tab and shows fragment 1.
        tv_course_prpo.setTextColor(getResources().getColor(R.color.c333333));
        view_course_prpo.setVisibility(View.VISIBLE);
        tv_course_step.setTextColor(getResources().getColor(R.color.c666666));
        view_course_step.setVisibility(View.INVISIBLE);
        selectFragment(1);
    }

    @OnClick(R.id.tv_course_test)
    public void testClick(View v) {
        // Only the course id is passed on, and Utils.finishThis is called right after starting the
        // test screen.
        Intent intent = new Intent(CourseMainActivity.this, CourseTestActivity.class);
        intent.putExtra("id",id);
        startActivity(intent);
        Utils.finishThis(context);
    }

    private void setDefaultFragment() {
        fragments = new ArrayList<>();
        // The add order fixes the indices that selectFragment uses: 0 for the step tab, 1 for the
        // second tab.
        fragments.add(CourseStepFragment.newInstance(id, isPublic));
        fragments.add(CoursePrpoFragment.newInstance(id));
        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Replacing first takes out the fragments restored after a recreation.
        transaction.replace(R.id.fl_course_main, fragments.get(0));
        // Added after the replace so both fragments live in the container; hiding all and showing
        // fragment 0 leaves the step tab as the default.
        transaction.add(R.id.fl_course_main, fragments.get(1));
        hideFragments(transaction);
        transaction.show(fragments.get(0));
        transaction.commit();
    }

    private void selectFragment(int index) {
        // Hides every fragment, then shows the chosen one in a single transaction; needs fm and
        // fragments set by setDefaultFragment.
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragments(transaction);
        transaction.show(fragments.get(index));
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        // Null entries are skipped, though both entries built in setDefaultFragment are non-null.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
    }

    @Override
    public void isLikeCourseSuccess(IsLikeBean bean) {
        ToolLog.e("查看课程收藏状态", "课程收藏状态查看成功");
        // Type 0 is treated as not yet favorited and gets a favorite item; any other value falls
        // to the else branch and gets an unfavorite item instead.
        if (bean.getType() == 0) {
            menu = popup.getMenu();
            // Removing R.id.like before adding it means repeated taps never leave two favorite
            // items. The listener is also replaced on every answer, so its like case always
            // matches the label shown.
            menu.removeItem(R.id.like);
            menu.add(0, R.id.like, 0, "收藏");
            popup.setOnMenuItemClickListener( new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // 控件每一个item的点击事件
                    switch (item.getItemId()) {
                        case R.id.like:
                            // Uses the uuid copied in initView; the outcome arrives in
                            // likeCourseSuccess or likeCourseError.
                            mPresenter.likeCourse(uuid,id);
                            popup.dismiss();
                            break;
                        case R.id.two:
                            popup.dismiss();
                            Intent intent = new Intent(context, CourseActivity.class);
                            intent.putExtra("themeId",themeId);
                            // For example typeId "3" becomes the int extra 3 under the key type; a
                            // non-numeric typeId makes parseInt throw NumberFormatException here.
                            intent.putExtra("type",Integer.parseInt(typeId));
                            startActivity(intent);
                            Utils.finishThis(context);
                            finish();
                            break;
                        default:
                            popup.dismiss();
                            break;
                    }
                    // Returning false reports the click as not consumed by this listener.
                    return false;
                }
            });
            popup.show();
        }else{
            // Same rebuild as above, but the item is labelled for removal and its click calls
            // delLikeCourse.
            menu = popup.getMenu();
            menu.removeItem(R.id.like);
            menu.add(0, R.id.like, 0, "取消收藏");
            popup.setOnMenuItemClickListener( new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // 控件每一个item的点击事件
                    switch (item.getItemId()) {
                        case R.id.like:
                            mPresenter.delLikeCourse(uuid,id);
                            popup.dismiss();
                            break;
                        case R.id.two:
                            popup.dismiss();
                            Intent intent = new Intent(context, CourseActivity.class);
                            intent.putExtra("themeId",themeId);
                            intent.putExtra("type",Integer.parseInt(typeId));
                            startActivity(intent);
                            Utils.finishThis(context);
                            finish();
                            break;
                        case 1:
                            ToastUtils.showShort("123");
                            break;
                        default:
                            popup.dismiss();
                            break;
                    }
                    return false;
                }
            });
            popup.show();
        }
    }

    @Override
    public void isLikeCourseError() {
        ToolLog.e("查看课程收藏状态", "课程收藏状态查看失败");
        ToastUtils.showShort("获取收藏状态失败，请重试！");
    }

    @Override
    public void likeCourseSuccess() {
        ToolLog.e("收藏课程", "课程收藏成功");
        ToastUtils.showShort("收藏成功！");
    }

    @Override
    public void likeCourseError() {
        ToolLog.e("收藏课程", "课程收藏失败");
        ToastUtils.showShort("收藏失败，请重试！");
    }

    @Override
    public void delLikeCourseSuccess() {
        ToolLog.e("取消收藏课程", "课程取消收藏成功");
        ToastUtils.showShort("收藏已取消！");
    }

    @Override
    public void delLikeCourseError() {
        ToolLog.e("取消收藏课程", "课程取消收藏失败");
        ToastUtils.showShort("取消收藏失败！");
    }
}
