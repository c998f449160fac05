/*
 * Shows the details screen for one course. initData asks CourseCatalogPresenter for the details
 * using the "id" intent extra. getCourseDetailsSuccess then stores the catalog and info parts,
 * puts the course name in the title, loads the preview image and builds the two tab fragments. The
 * tab labels restyle themselves on every click, but they switch fragments only after detailsLoaded
 * is true, because fragments and fm stay null until the first successful response. A failed
 * request only shows a toast, so the tabs have no content.
 */
package com.dalsatec.exam.mvp.main.course.courseCatalog;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.CourseDetailsBean;
import com.dalsatec.exam.mvp.main.course.courseCatalog.catalog.CatalogFragment;
import com.dalsatec.exam.mvp.main.course.courseCatalog.info.InfoFragment;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;

import java.util.ArrayList;
import java.util.List;

public class CourseCatalogActivity extends BaseActivity implements CourseCatalogContract.View {

    private CourseCatalogPresenter mPresenter;
    /**
     * Course id taken from the "id" intent extra; it is the only argument of the details request.
     */
    private String id;

    @BindView(R.id.iv_course)
    ImageView iv_course;
    @BindView(R.id.tv_course_catalog)
    TextView tv_course_catalog;
    @BindView(R.id.tv_course_info)
    TextView tv_course_info;
    @BindView(R.id.view_course_catalog)
    View view_course_catalog;
    @BindView(R.id.view_course_info)
    View view_course_info;

    private List<CourseDetailsBean.CatalogBean> catalog;
    private CourseDetailsBean.InfoBean info;
    /**
     * Taken from the "fid" intent extra and passed unchanged into CatalogFragment.
     */
    private String fid;
    /**
     * Course name from the details response, used as the screen title and handed to
     * CatalogFragment.
     */
    private String one;
    private List<Fragment> fragments;
    private FragmentManager fm;
    /**
     * Set to true only in getCourseDetailsSuccess. Until then, tab clicks change only the tab
     * styling, since selectFragment would find fragments and fm still null.
     */
    private boolean detailsLoaded = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_course;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initTitle("课程详情", false);

        // id has to be stored here before initData sends the request with it.
        id = getIntent().getStringExtra("id");
        fid = getIntent().getStringExtra("fid");
    }

    @Override
    public void initData() {
        mPresenter = new CourseCatalogPresenter(httpHelper);
        mPresenter.attachView(this);
        // setActivity must come before getCourseDetails, because the presenter delivers its
        // results to this activity rather than to the attached view.
        mPresenter.setActivity(this);

        mPresenter.getCourseDetails(id);

    }

    @OnClick(R.id.tv_course_catalog)
    public void catalogClick(View view) {
        // The selected tab gets the darker text color and a visible underline view. The other tab
        // gets the lighter color and an INVISIBLE underline, which still keeps its layout space.
        tv_course_info.setTextColor(getResources().getColor(R.color.c666666));
        view_course_info.setVisibility(View.INVISIBLE);

        tv_course_catalog.setTextColor(getResources().getColor(R.color.c333333));
        view_course_catalog.setVisibility(View.VISIBLE);

        // Position 0 is the catalog fragment, matching the order in which setDefaultFragment fills
        // the list.
        if (detailsLoaded)
            selectFragment(0);
    }

    @OnClick(R.id.tv_course_info)
    public void infoClick(View view) {
        tv_course_info.setTextColor(getResources().getColor(R.color.c333333));
        view_course_info.setVisibility(View.VISIBLE);

        tv_course_catalog.setTextColor(getResources().getColor(R.color.c666666));
        view_course_catalog.setVisibility(View.INVISIBLE);

        // Position 1 is InfoFragment.
        if (detailsLoaded)
            selectFragment(1);
    }

    /**
     * Adds both fragments to the same container once, in place of those restored after a
     * recreation, hides them all, then shows the catalog. Later tab switches only toggle
     * visibility.
     */
    private void setDefaultFragment() {
        fragments = new ArrayList<>();
        fragments.add(CatalogFragment.newInstance(catalog, fid, one));
        fragments.add(InfoFragment.newInstance(info));
        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fl_myLike, fragments.get(0));
        transaction.add(R.id.fl_myLike, fragments.get(1));
        hideFragments(transaction);
        transaction.show(fragments.get(0));
        transaction.commit();
    }

    /**
     * Hides every fragment and then shows the one at position, all in one transaction. It needs
     * fragments and fm, which setDefaultFragment fills.
     */
    private void selectFragment(int position) {
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragments(transaction);
        transaction.show(fragments.get(position));
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
    }

    @Override
    public void getCourseDetailsSuccess(CourseDetailsBean courseDetailsBean) {
        ToolLog.e("课程详情(目录、简介)接口请求", "课程详情(目录、简介)获取成功");
        this.detailsLoaded = true;
        info = courseDetailsBean.getInfo();
        catalog = courseDetailsBean.getCatalog();
        // The course name also travels through CatalogFragment into the extras of
        // CourseHomeActivity.
        one = info.getName();
        initTitle(one, false);
        setDefaultFragment();

        // A null or empty preview path skips loading and leaves the image view as it was.
        // Otherwise the path is appended to CommonConfig.IMG_URL_PATH.
        String path = courseDetailsBean.getInfo().getPreview();
        if (path != null && path.length() > 0)
            GlideUtil.loadImage(context, CommonConfig.IMG_URL_PATH + path, iv_course);
    }

    @Override
    public void getCourseDetailsError() {
        // Only reports the failure. detailsLoaded stays false, so later tab clicks keep restyling
        // without showing any content.
        ToastUtils.showShort("网络请求错误，请重试！");
        ToolLog.e("课程详情(目录、简介)接口请求", "课程详情(目录、简介)获取失败");
    }
}
