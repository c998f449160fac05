/*
 * Shows one course theme with two tabs, a catalog list and a details page, held as two fragments
 * in the fl_myLike container. initView reads the theme id and numeric type from the launching
 * intent and picks the header icon. initData then builds both fragments in one transaction and
 * shows the catalog. Tab clicks restyle both labels and underlines and call selectFragment, which
 * hides every fragment and shows the chosen one. fm and fragments are set only in
 * setDefaultFragment, so tab clicks depend on initData having run.
 */
package com.dalsatec.exam.mvp.main.home.course;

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
import com.dalsatec.exam.mvp.main.home.course.catalog.CourseCatalogFragment;
import com.dalsatec.exam.mvp.main.home.course.info.CourseInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class CourseActivity extends BaseActivity {

    /**
     * 课程目录选项
     */
    @BindView(R.id.tv_course_catalog)
    TextView tv_course_catalog;

    /**
     * 课程详情选项
     */
    @BindView(R.id.tv_course_info)
    TextView tv_course_info;

    /**
     * 课程图标
     */
    @BindView(R.id.iv_course)
    ImageView iv_course;

    /**
     * 课程目录标签
     */
    @BindView(R.id.view_course_catalog)
    View view_course_catalog;

    /**
     * 课程详情标签
     */
    @BindView(R.id.view_course_info)
    View view_course_info;

    private FragmentManager fm;
    /**
     * Index 0 is the catalog and 1 the info fragment; the tab handlers pass these indexes to
     * selectFragment.
     */
    private List<Fragment> fragments;

    //  课程ID
    private String id;
    /**
     * The int extra as text, so a missing extra becomes "-1" and is passed on like that to the
     * catalog fragment.
     */
    private String type;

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
        id = getIntent().getStringExtra("themeId");
        // Example: type 3 gives "3" and the course_breast_milk icon; any value outside 1 to 6,
        // including the -1 default, matches no case and leaves the layout's own image.
        type = getIntent().getIntExtra("type", -1)+"";
        //  根据类型显示对应的课程图标
        switch (type) {
            case "1":
                iv_course.setImageResource(R.mipmap.course_nursing);
                break;
            case "2":
                iv_course.setImageResource(R.mipmap.course_education);
                break;
            case "3":
                iv_course.setImageResource(R.mipmap.course_breast_milk);
                break;
            case "4":
                iv_course.setImageResource(R.mipmap.course_recovery);
                break;
            case "5":
                iv_course.setImageResource(R.mipmap.course_massage);
                break;
            case "6":
                iv_course.setImageResource(R.mipmap.course_confinement);
                break;
        }
    }

    @Override
    public void initData() {
        // Must run after initView, because the fragments are built from the id and type that it
        // reads.
        setDefaultFragment();
    }

    @OnClick(R.id.tv_course_catalog)
    public void catalogClick(View view) {
        // Each click sets both tabs: the other label is dimmed to c666666 and its underline made
        // invisible while keeping its space, and the chosen one gets c333333 and a visible
        // underline.
        tv_course_info.setTextColor(getResources().getColor(R.color.c666666));
        view_course_info.setVisibility(View.INVISIBLE);
        tv_course_catalog.setTextColor(getResources().getColor(R.color.c333333));
        view_course_catalog.setVisibility(View.VISIBLE);
        selectFragment(0);
    }

    @OnClick(R.id.tv_course_info)
    public void infoClick(View view) {
        tv_course_info.setTextColor(getResources().getColor(R.color.c333333));
        view_course_info.setVisibility(View.VISIBLE);
        tv_course_catalog.setTextColor(getResources().getColor(R.color.c666666));
        view_course_catalog.setVisibility(View.INVISIBLE);
        selectFragment(1);
    }

    private void setDefaultFragment() {
        //默认显示第一个fragment
        fragments = new ArrayList<>();
        fragments.add(CourseCatalogFragment.newInstance(id, type));
        fragments.add(CourseInfoFragment.newInstance(id));
        //获取Fragment管理者
        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Replacing first takes out the fragments restored after a recreation.
        transaction.replace(R.id.fl_myLike, fragments.get(0));
        // Added, not replaced, so the catalog fragment placed by the replace above stays in the
        // container.
        transaction.add(R.id.fl_myLike, fragments.get(1));
        // A freshly added fragment is visible, so both are hidden and index 0 shown again before
        // the single commit; only the catalog appears.
        hideFragments(transaction);
        transaction.show(fragments.get(0));
        transaction.commit();
    }

    //选择Fragment
    private void selectFragment(int i) {
        //获取碎片管理者
        FragmentTransaction beginTransaction = fm.beginTransaction();
        //隐藏所有的碎片
        hideFragments(beginTransaction);
        //显示当前fragment
        beginTransaction.show(fragments.get(i));
        //提交事务
        beginTransaction.commit();
    }


    /**
     * Hides every non-null entry; both callers then show exactly one fragment.
     */
    private void hideFragments(FragmentTransaction beginTransaction) {
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                beginTransaction.hide(fragment);
            }
        }
    }

}
