/*
 * Lists single-choice question beans as rows, each showing the question subject above a nested
 * RecyclerView of its options. The nested list's adapter is chosen per row from the question type.
 * Every nested adapter is handed the same testMap given to this adapter, so answers recorded there
 * are shared across all rows. The list is held by reference, so removeItem and clearAll also
 * change the caller's list.
 */
package com.dalsatec.exam.mvp.main.exam.test;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsatec.exam.R;
import com.dalsatec.exam.model.TestBean;
import com.dalsatec.exam.model.TestQuestionBean;

import java.util.List;
import java.util.Map;

public class TestAnswerTowFragmentAdapter extends RecyclerView.Adapter<TestAnswerTowFragmentAdapter.MyViewHolder> {

    List<TestQuestionBean.SingleChoiceBean> list;
    private Context context;
    /**
     * Passed unchanged to every nested option adapter; this class never reads it itself.
     */
    private Map<Integer, TestBean> testMap;

    public TestAnswerTowFragmentAdapter(List<TestQuestionBean.SingleChoiceBean> list, Context context, Map<Integer, TestBean> testMap) {
        this.list = list;
        this.context = context;
        this.testMap = testMap;
    }

    @NonNull
    @Override
    public TestAnswerTowFragmentAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TestAnswerTowFragmentAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_answer_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        final TestQuestionBean.SingleChoiceBean bean = list.get(i);
        myViewHolder.tv_answer_single_subject.setText(bean.getSubject());
        // A new vertical LinearLayoutManager is set on every bind, so a recycled row gets a fresh
        // one before its inner adapter is replaced.
        myViewHolder.rv_answer_single_subject.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        List<TestQuestionBean.SingleChoiceBean.ListBeanX> options = bean.getList();

        // Types 1, 2 and 3 choose the single, multiple and judgment adapters. Any other value
        // matches no case, and this bind sets no adapter.
        switch (bean.getQuestion_type()) {
            case 1:
                // 单选题
                myViewHolder.rv_answer_single_subject.setAdapter(new AnswerSingleTwoFragmentAdapter(options, context, bean,testMap));
                break;
            case 2:
                // 多选题
                myViewHolder.rv_answer_single_subject.setAdapter(new AnswerMultipleTwoFragmentAdapter(options, context,bean,testMap));
                break;
            case 3:
                // 判断题
                myViewHolder.rv_answer_single_subject.setAdapter(new AnswerJudgmentTwoFragmentAdapter(options, context, bean,testMap));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public boolean removeItem(int position) {
        // Only 0 <= position < size is accepted. For example, with 3 items, position 3 returns
        // false and leaves the list and the views untouched.
        if (position < list.size() &&
                position >= 0) {

            list.remove(position);

            // The item leaves the list before notifyItemRemoved, so the RecyclerView sees the
            // reduced count when it next calls getItemCount.
            notifyItemRemoved(position);

            return true;
        }
        return false;
    }

    public void clearAll() {
        list.clear();
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_answer_subject_single_no)
        TextView tv_answer_subject_single_no;
        @BindView(R.id.tv_answer_single_subject)
        TextView tv_answer_single_subject;
        @BindView(R.id.rv_answer_single_subject)
        RecyclerView rv_answer_single_subject;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
