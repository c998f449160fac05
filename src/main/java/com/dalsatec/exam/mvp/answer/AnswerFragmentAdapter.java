/*
 * Serves a ready-made list of fragments to a pager by position; the list is held by reference, so
 * changing its size calls for notifyDataSetChanged().
 */
package com.dalsatec.exam.mvp.answer;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the question fragments, one a question.
 */
public class AnswerFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    public AnswerFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment yet for the position, and
        // reuses that fragment later.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
