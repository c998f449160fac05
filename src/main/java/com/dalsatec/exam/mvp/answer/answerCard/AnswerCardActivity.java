/*
 * Shows the exam answer sheet as three five-column grids of single-choice, multiple-choice and
 * true/false questions. The grids are filled from integer lists cached under "listSingle",
 * "listMultiple" and "listJudgment". Each grid's adapter gets the count of the questions in the
 * sections before it, so numbering continues from one grid to the next. The submit button checks
 * every TestBean in ExamActivity.testMap. If any answer is empty, it opens a confirmation dialog
 * whose buttons SubmitDialogListener handles; otherwise it calls submit, which returns control to
 * ExamActivity.
 */
package com.dalsatec.exam.mvp.answer.answerCard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.model.TestBean;
import com.dalsatec.exam.mvp.answer.dialogFragment.AnswerDialogFragment;
import com.dalsatec.exam.mvp.exam.ExamActivity;
import com.dalsatec.exam.util.ACache;
import com.dalsatec.exam.util.GapClick.GapClick;
import com.dalsatec.exam.util.NoScrollGridLayoutManager;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.timmy.tdialog.TDialog;

import java.util.ArrayList;

public class AnswerCardActivity extends BaseActivity implements AnswerDialogFragment.OnItemPickerListener {
    @BindView(R.id.rv_answer_card_single)
    RecyclerView rv_answer_card_single;
    @BindView(R.id.rv_answer_card_many)
    RecyclerView rv_answer_card_many;
    @BindView(R.id.rv_answer_card_judge)
    RecyclerView rv_answer_card_judge;
    private String title;

    /**
     * These lists are read from the cache in initView. initData guards each one for null before it
     * builds that grid.
     */
    private ArrayList<Integer> single;
    private ArrayList<Integer> multiple;
    private ArrayList<Integer> judgment;


    @Override
    protected int getLayout() {
        return R.layout.activity_answer_card;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        // The title comes from the launching intent, and the single-argument overload is not used
        // here.
        title = getIntent().getStringExtra("title");
        initTitle(title, false);
        ACache mCache = Utils.getACache();
        single = (ArrayList<Integer>) mCache.getAsObject("listSingle");
        multiple = (ArrayList<Integer>) mCache.getAsObject("listMultiple");
        judgment = (ArrayList<Integer>) mCache.getAsObject("listJudgment");

        ToolLog.e("答题卡接收到数据","单选题"+single.size()+"道，多选题"+multiple.size()+"道，判断题"+judgment.size()+"道。");
    }

    @Override
    public void initData() {
        // Each section uses its own layout manager with five columns; a RecyclerView cannot share
        // one layout manager with another.
        NoScrollGridLayoutManager gridLayoutManagerSingle = new NoScrollGridLayoutManager(this, 5);
        gridLayoutManagerSingle.setScrollEnabled(false);

        NoScrollGridLayoutManager gridLayoutManagerMany = new NoScrollGridLayoutManager(this, 5);
        gridLayoutManagerMany.setScrollEnabled(false);

        NoScrollGridLayoutManager gridLayoutManagerJudge = new NoScrollGridLayoutManager(this, 5);
        gridLayoutManagerJudge.setScrollEnabled(false);
        rv_answer_card_single.setLayoutManager(gridLayoutManagerSingle);
        rv_answer_card_many.setLayoutManager(gridLayoutManagerMany);
        rv_answer_card_judge.setLayoutManager(gridLayoutManagerJudge);

        // When a section's list is missing, that grid gets no adapter and shows nothing.
        if (null!=single) {
            rv_answer_card_single.setAdapter(new AnswerCardActivityAdapter(single, this, 0));
        }
        if (null!=multiple) {
            // The offset is the number of single-choice questions. For example, with 10
            // single-choice questions the multiple-choice grid is passed 10.
            int num=0;                                //排序1
            if (null!=single) {
                num=single.size()+num;
            }
            rv_answer_card_many.setAdapter(new AnswerCardActivityAdapter(multiple, this, num));
        }

        if (null!=judgment) {
            // The offset is the number of single-choice plus multiple-choice questions. For
            // example, with 10 and 5 the true/false grid is passed 15; a null list adds 0.
            int num=0;                                  //排序2
            if (null!=single) {
                num=single.size()+num;
            }
            if (null!=multiple) {
                num=num+multiple.size();
            }
            rv_answer_card_judge.setAdapter(new AnswerCardActivityAdapter(judgment, this, num));
        }

    }

    @OnClick(R.id.btn_answer_card_submit)
    @GapClick
    public void submitClick(View view) {
        //若存在未打勾，则点提交，弹出tdialog提示是否取消提交
        for (TestBean testBean : ExamActivity.testMap.values()) {
            if (testBean.getAnswer().length() < 1) {
                //提示
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.diaglog_fragment_answer_card_submit)
                        .setCancelableOutside(true)
                        .setScreenWidthAspect(this.context, 0.8f)
                        .setGravity(Gravity.CENTER)
                        .setOnDismissListener(new SubmitDialogDismissListener(this))
                        .addOnClickListener(R.id.btn_dialog_answer_card_submit_cancel,R.id.btn_dialog_answer_card_submit_ok)
                        .setOnViewClickListener(new SubmitDialogListener(this))
                        .create()
                        .show();
                return;
            }
        }
        // This is reached only when every bean in testMap has a non-empty answer.
        submit();
        return;

    }
    /**
     * Package-visible so the dialog listener can call it. It sets the static ExamActivity.submit
     * flag before bringing the running ExamActivity back, then closes this screen.
     */
    final void submit(){
        ExamActivity.submit=1;
        // With CLEAR_TOP and SINGLE_TOP, an ExamActivity already in the back stack is brought to
        // the front. The screens above it are closed, and that instance receives the intent in
        // onNewIntent instead of being created again.
        startActivity(new Intent(this, ExamActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        Utils.finishThis(context);
        this.finish();
    }
    @Override
    public void onSubmitCompleted() {

    }
}
