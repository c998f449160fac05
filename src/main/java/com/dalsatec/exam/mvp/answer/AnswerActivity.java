/*
 * Opens the question pager at the question the caller asked for. initData reads the question index
 * from the launching intent and stores a fresh list of four empty answer strings under
 * "answerList" in the shared ACache. It then gives the ViewPager an AnswerFragmentAdapter and
 * selects the page at that index.
 */
package com.dalsatec.exam.mvp.answer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.util.ACache;
import com.dalsatec.exam.util.Utils;

import java.util.ArrayList;

//这个AnswerActivity写的是试题详情的所有Activity操作
public class AnswerActivity extends BaseActivity {
    @BindView(R.id.rv_answer )
    ViewPager rv_answer;
    //接收当前试题在试卷中的“index”，用于定位需要显示哪个试题的Fragment
    int answerNo;       //answer ， 这里的“answer” 是 “试题” 的意思！

    @Override
    protected int getLayout() {
        return R.layout.activity_answer;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initTitle(false, null);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // If the extra is absent, the index defaults to 0, so the first question's page is shown.
        answerNo = intent.getIntExtra("answerNo", 0);
        ArrayList<String> answerList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            answerList.add("");
        }
        //存放答案！！
        ACache aCache= Utils.getACache();
        // AnswerAnalysisActivityAdapter reads this key back and casts it to ArrayList<String>, so
        // the stored type must stay the same. Each launch overwrites any answers saved before.
        aCache.put("answerList",answerList);

        //初始化Fragment集合
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < answerList.size(); i++) {
        }
        //按传进来的index直接定位到需要加载的Fragment
        rv_answer.setAdapter(new AnswerFragmentAdapter(getSupportFragmentManager(),fragmentList));
        // This must come after setAdapter, because before that the pager has no pages to select.
        rv_answer.setCurrentItem(answerNo);
    }


}
