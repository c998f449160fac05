/*
 * Builds the question-analysis screen. initView sets the title text "题目解析", and initData gives the
 * option RecyclerView a vertical, non-reversed LinearLayoutManager and builds four placeholder
 * option strings. The bound TextViews for the question type, the question and the analysis come
 * from AnswerAnalysisActivity_ViewBinding.
 */
package com.dalsatec.exam.mvp.answer.answerAnalysis;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AnswerAnalysisActivity extends BaseActivity {
    @BindView(R.id.tv_answer_analysis_subject_type)
    TextView tv_answer_analysis_subject_type;
    @BindView(R.id.tv_answer_single_subject)
    TextView tv_answer_single_subject;
    @BindView(R.id.rv_answer_analysis_subject)
    RecyclerView rv_answer_analysis_subject;
    @BindView(R.id.tv_answer_analysis_analysisTop)
    TextView tv_answer_analysis_analysisTop;
    @BindView(R.id.tv_answer_analysis_analysisBottom)
    TextView tv_answer_analysis_analysisBottom;



    int num=0;

    @Override
    protected int getLayout() {
        return R.layout.activity_answer_analysis;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
            // The first argument is passed as true here, while AnswerActivity passes false and no
            // title.
            initTitle(true, "题目解析");
    }

    @Override
    public void initData() {

        //答案选项listview
        rv_answer_analysis_subject.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        List<String> list = new ArrayList<>();
        // This produces "XXXX0" through "XXXX3", one entry for each of the four option rows.
        for (int i = 0; i < 4; i++) {
            list.add("XXXX" + i);
        }

    }


}
