/*
 * Runs a two-tab screen in which two label-and-underline pairs pick which of two fragments is
 * shown in the single container fl_myLike. setDefaultFragment creates the fragment list and the
 * fragment manager and shows the first fragment. Each click handler restyles both tabs and calls
 * selectFragment, which hides every fragment and shows the chosen one in one transaction.
 * selectFragment reads fm and fragments, so no tab click may be handled before initData has run
 * setDefaultFragment.
 */
package com.dalsatec.exam.mvp.main.myself.myLike;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.mvp.main.myself.myLike.madTreasure.MyLikeMadTreasureFragment;
import com.dalsatec.exam.mvp.main.myself.myLike.microCourse.MyLikeMicroCourseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyLikeActivity extends BaseActivity {

    /**
     * Stays null until setDefaultFragment runs; selectFragment uses it without checking.
     */
    private FragmentManager fm;
    /**
     * Order matters: index 0 is the micro-course fragment and index 1 the other one, matching the
     * indexes that the click handlers pass to selectFragment.
     */
    private List<Fragment> fragments;


    @Override
    protected int getLayout() {
        return R.layout.activity_my_like;
    }

    @BindView(R.id.tv_myLike_microCourse)
    TextView tv_myLike_microCourse;
    @BindView(R.id.tv_myLike_madTreasure)
    TextView tv_myLike_madTreasure;
    @BindView(R.id.view_myLike_microCourse)
    View view_myLike_microCourse;
    @BindView(R.id.view_myLike_madTreasure)
    View view_myLike_madTreasure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initTitle("我的收藏",false);
    }

    @Override
    public void initData() {
        setDefaultFragment();
    }


    /**
     * The chosen tab gets colour c333333 and a visible underline, and the other tab gets c666666.
     * INVISIBLE rather than GONE keeps the hidden underline's space, so the tab row does not
     * shift.
     */
    @OnClick({R.id.tv_myLike_microCourse})
    public void microCourseClick(View v){
        tv_myLike_madTreasure.setTextColor(getResources().getColor(R.color.c666666));
        view_myLike_madTreasure.setVisibility(View.INVISIBLE);
        tv_myLike_microCourse.setTextColor(getResources().getColor(R.color.c333333));
        view_myLike_microCourse.setVisibility(View.VISIBLE);
        // Index 0 is the fragment added first in setDefaultFragment.
        selectFragment(0);
    }

    @OnClick({R.id.tv_myLike_madTreasure})
    public void madTreasureClick(View v){
        tv_myLike_madTreasure.setTextColor(getResources().getColor(R.color.c333333));
        view_myLike_madTreasure.setVisibility(View.VISIBLE);
        tv_myLike_microCourse.setTextColor(getResources().getColor(R.color.c666666));
        view_myLike_microCourse.setVisibility(View.INVISIBLE);
        // Index 1 is the fragment added second in setDefaultFragment.
        selectFragment(1);
    }

    /**
     * Both fragments are added once and afterwards only shown or hidden, so switching tabs keeps
     * each fragment alive instead of recreating it. The first one replaces the fragments that the
     * manager restored when the activity was re-created, so only this pair is shown.
     */
    private void setDefaultFragment() {
        fragments = new ArrayList<>();
        fragments.add(MyLikeMicroCourseFragment.newInstance());
        fragments.add(MyLikeMadTreasureFragment.newInstance());

        fm = getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();

        transaction.replace(R.id.fl_myLike,fragments.get(0));
        transaction.add(R.id.fl_myLike,fragments.get(1));

        // This hides both fragments, including the one just passed to replace. The show that
        // follows then wins inside the same transaction, so only index 0 is visible. If the two
        // calls were swapped, nothing would be shown.
        hideFragments(transaction);
        transaction.show(fragments.get(0));
        transaction.commit();

    }


    /**
     * 选择Fragment
     *
     * @param index
     */
    private void selectFragment(int index) {
        FragmentTransaction transaction = fm.beginTransaction();

        // Hide-all and then show must stay in this order. For example, with index 1 the first
        // fragment ends up hidden and the second visible, whichever was showing before.
        hideFragments(transaction);

        transaction.show(fragments.get(index));

        transaction.commit();
    }

    /**
     * 隐藏Fragment
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Each non-null entry is hidden, so adding a third fragment to the list needs no change
        // here.
        for (Fragment fragment : fragments) {
            if (null != fragment) {
                transaction.hide(fragment);
            }
        }
    }

}
