/*
 * Shows a static screen whose content comes from the activity_about layout. BaseActivity drives
 * it, calling getLayout for the view and initView to set the title; there is no data to load.
 */
package com.dalsatec.exam.mvp.main.myself.about;

import android.os.Bundle;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initTitle("关于我们", false);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }



}
