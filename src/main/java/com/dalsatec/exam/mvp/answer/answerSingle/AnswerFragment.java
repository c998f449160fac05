/*
 * Shows one question: its text, a type label chosen from question_type, and a list of its options.
 * initView reads the cached "answerList" map from question id to chosen option id and picks out
 * the saved choice for this question. initData then hands that choice to the options adapter, so
 * the two must run in that order, which onCreateView ensures. The bindings are released in
 * onDestroy.
 */
package com.dalsatec.exam.mvp.answer.answerSingle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsatec.exam.R;
import com.dalsatec.exam.model.TestQuestionBean;
import com.dalsatec.exam.util.Utils;

import java.util.HashMap;
import java.util.List;

@SuppressLint("ValidFragment")
public class AnswerFragment extends Fragment {
    /**
     * The question shown; every view method reads it, so it must be non-null.
     */
    private TestQuestionBean.SingleChoiceBean testQuestionBean;


    @BindView(R.id.rv_answer_single_subject)
    RecyclerView rv_answer_single_subject;
    @BindView(R.id.tv_answer_single_subject)
    TextView tv_answer_single_subject;
    @BindView(R.id.tv_answer_subject_single_type)
    TextView tv_answer_subject_single_type;

    public Unbinder mUnBinder;
    View view;
    /**
     * Option id saved for this question, or 0 when the map has no entry for its id.
     */
    private int no;
    HashMap<Integer, Integer> map;


    @SuppressLint("ValidFragment")
    public AnswerFragment(TestQuestionBean.SingleChoiceBean bean) {
        this.testQuestionBean = bean;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_answer, container, false);
        mUnBinder = ButterKnife.bind(this, view);

        initView();
        initData();
        return view;
    }

    public void initView() {

        tv_answer_single_subject.setText(testQuestionBean.getSubject());
        // The cache must hold a map under this key at this point; for an empty map, no stays 0.
        map = (HashMap<Integer, Integer>) Utils.getACache().getAsObject("answerList");

        for (Integer key : map.keySet()) {
            // Scans every key for this question's id; a map holds at most one entry per key, so at
            // most one match sets no.
            if (key == testQuestionBean.getId()) {
                no = map.get(key);
            }
        }
    }

    public void initData() {

        // Types 1, 2 and 3 get the single-choice, multiple-choice and true/false labels; any other
        // value leaves the label as laid out.
        switch (testQuestionBean.getQuestion_type()) {
            case 1:
                tv_answer_subject_single_type.setText("单选题");
                break;
            case 2:
                tv_answer_subject_single_type.setText("多选题");
                break;
            case 3:
                tv_answer_subject_single_type.setText("判断题");
                break;
            default:
                break;
        }

        rv_answer_single_subject.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        List<TestQuestionBean.SingleChoiceBean.ListBeanX> list = testQuestionBean.getList();
        // Passes the options along with the saved option id and this question's id.
        rv_answer_single_subject.setAdapter(new AnswerSingleFragmentAdapter(list, view.getContext(), no, testQuestionBean.getId()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the super call; the Unbinder throws if it has already been cleared.
        mUnBinder.unbind();
    }
}
