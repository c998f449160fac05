/*
 * Shows the options of one true-or-false question in a RecyclerView and records the option the
 * user taps. Each row shows an option's text and a letter chosen by its position. The answer is
 * kept in testMap under the question's id. That map is shared with the caller, and every bind
 * reads it back to colour the rows. A tap first resets the row held in ll_check and tv_check and
 * drops the stored entry, then marks itself and stores a new entry, so at most one option stays
 * chosen.
 */
package com.dalsatec.exam.mvp.main.exam.test;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsatec.exam.R;
import com.dalsatec.exam.model.TestBean;
import com.dalsatec.exam.model.TestQuestionBean;

import java.util.List;
import java.util.Map;

public class AnswerJudgmentTwoFragmentAdapter extends RecyclerView.Adapter<AnswerJudgmentTwoFragmentAdapter.MyViewHolder> {

    private Context context;

    /**
     * Options in display order. This is the caller's own list object, so removeItem and clearAll
     * change it for the caller too.
     */
    List<TestQuestionBean.SingleChoiceBean.ListBeanX> list;

    private TestQuestionBean.SingleChoiceBean testQuestionBean;

    /**
     * Answers keyed by question id. This adapter reads and writes only the entry for
     * testQuestionBean's id.
     */
    private Map<Integer, TestBean> testMap;


    public AnswerJudgmentTwoFragmentAdapter(List<TestQuestionBean.SingleChoiceBean.ListBeanX> list, Context context, TestQuestionBean.SingleChoiceBean testQuestionBean, Map<Integer, TestBean> testMap) {
        this.list = list;
        this.context = context;
        this.testMap = testMap;
        this.testQuestionBean = testQuestionBean;
    }


    @NonNull
    @Override
    public AnswerJudgmentTwoFragmentAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载item布局
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_answer_single_item, parent, false);
        //返回holder对象
        return new AnswerJudgmentTwoFragmentAdapter.MyViewHolder(view);
    }

    /**
     * Views of the row currently highlighted. They are shared by all rows so that only one row is
     * marked at a time. Both stay null until the first tap or the binding of the stored answer's row.
     */
    private LinearLayout ll_check;
    private TextView tv_check;

    @Override
    public void onBindViewHolder(@NonNull final AnswerJudgmentTwoFragmentAdapter.MyViewHolder holder, final int position) {

        final TestQuestionBean.SingleChoiceBean.ListBeanX bean = list.get(position);

        holder.tv_answer_item_content.setText(bean.getAnswer());

        // Only positions 0 and 1 get a letter here; a row at any other position keeps the letter
        // text its view already had.
        switch (position) {
            case 0:
                holder.tv_answer_item_option.setText("A");
                break;

            case 1:
                holder.tv_answer_item_option.setText("B");
                break;

            default:
                break;

        }

        // The row shows the answer stored for this question, whatever its view showed before.
        TestBean chosen = testMap.get(testQuestionBean.getId());
        // The stored answer is the option id as a string, so a row whose option id is 12 matches
        // only the answer "12".
        if (chosen != null && chosen.getAnswer().equals("" + bean.getId())) {
            holder.tv_answer_item_option.setTextColor(context.getResources().getColor(R.color.C0086D0));
            holder.ll_answer_item.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_single_item_shape_checked));
            // Binding the stored answer's row makes it the marked row, so a later tap on another
            // row can clear its highlight.
            ll_check = holder.ll_answer_item;
            tv_check = holder.tv_answer_item_option;
        } else {
            holder.tv_answer_item_option.setTextColor(context.getResources().getColor(R.color.C4F4F4F));
            holder.ll_answer_item.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_single_item_shape));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On the first tap of a question with no stored answer, both fields are still null
                // and this reset is skipped.
                if (ll_check != null && tv_check != null) {
                    ll_check.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_single_item_shape));
                    tv_check.setTextColor(context.getResources().getColor(R.color.C4F4F4F));
                    testMap.remove(testQuestionBean.getId());
                }

                holder.tv_answer_item_option.setTextColor(context.getResources().getColor(R.color.C0086D0));
                holder.ll_answer_item.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_single_item_shape_checked));
                // The tapped row becomes the marked row. The entry stored next holds the option id
                // and the 1-based position: tapping the first row, with option id 7, stores "7"
                // and "1".
                ll_check = holder.ll_answer_item;
                tv_check = holder.tv_answer_item_option;

                /*
                只存答案不要了  只存答案的index  返回的是platform的id
                 */
                testMap.put(testQuestionBean.getId(), new TestBean("" + bean.getId(), testQuestionBean.getId(), testQuestionBean.getQuestion_type(), testQuestionBean.getScore(), "" + (position + 1)));
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Returns false and changes nothing for a position outside 0 to size-1. Otherwise it removes
     * that option and notifies only that row's removal.
     */
    public boolean removeItem(int position) {
        if (position >= list.size() || position < 0) {
            return false;
        } else {
            list.remove(position);
            notifyItemRemoved(position);
            return true;
        }
    }

    /**
     * Empties the option list and redraws all rows; testMap keeps any answer already stored.
     */
    public void clearAll() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds the letter, text and row layout views of one option row; ButterKnife.bind fills them
     * from the inflated layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_answer_item_option)
        TextView tv_answer_item_option;

        @BindView(R.id.tv_answer_item_content)
        TextView tv_answer_item_content;

        @BindView(R.id.ll_answer_item)
        LinearLayout ll_answer_item;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
