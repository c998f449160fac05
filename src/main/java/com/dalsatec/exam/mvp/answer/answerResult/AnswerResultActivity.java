/*
 * Result screen with answer counts and three result grids, titled through the base activity's
 * initTitle. Its two buttons only show short toasts. initData builds a 30-entry sample list and
 * stores it in the shared cache under "answerList", the key that the answer fragment and the
 * options adapter read.
 */
package com.dalsatec.exam.mvp.answer.answerResult;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.Utils;

import java.util.ArrayList;

public class AnswerResultActivity extends BaseActivity {

    @BindView(R.id.tv_answer_result_success)
    TextView tv_answer_result_success;
    @BindView(R.id.tv_answer_result_error)
    TextView tv_answer_result_error;
    @BindView(R.id.rv_answer_result_single)
    RecyclerView rv_answer_result_single;
    @BindView(R.id.rv_answer_result_many)
    RecyclerView rv_answer_result_many;
    @BindView(R.id.rv_answer_result_judge)
    RecyclerView rv_answer_result_judge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initTitle(true, "答题卡");
    }

    @OnClick(R.id.btn_answer_result_analysis)
    public void analysisClick(View view) {
        ToastUtils.showShort("题目解析");
    }

    @OnClick(R.id.btn_answer_result_next)
    public void nextClick(View view) {
        ToastUtils.showShort("继续练习");
    }

    @Override
    public void initData() {

        ArrayList<String> list = new ArrayList<>();

        // Even indices get a text entry and odd ones an empty string: i=0 adds "XXXX0" and i=1
        // adds "", so 15 of the 30 entries are empty.
        for (int i = 0; i < 30; i++) {
            if (i % 2 == 0) {
                list.add("XXXX" + i);
            } else {
                list.add("");
            }
        }
        // Replaces whatever was cached under this key before.
        Utils.getACache().put("answerList",list);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_answer_result;
    }
}
