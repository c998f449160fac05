/*
 * A tap runs choose(), which creates the question's entry in the shared map on first use and edits
 * its answer string. notifyDataSetChanged() then rebinds every row, so each option recolours from
 * isChosen(). Since the answers live in the map, keyed by question id, and not in the views,
 * recycled rows and a rebuilt adapter show the same choices.
 */
package com.dalsatec.exam.mvp.main.exam.examRule;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.model.TestBean;
import com.dalsatec.exam.model.TestQuestionBean;

import java.util.List;
import java.util.Map;

/**
 * The options of one question, lettered A, B, C ... A tap records the choice in the question's
 * entry of testMap, which keeps its number: single choice (type 1) and true/false (type 3) keep one
 * option id, multiple choice (type 2) the chosen ids each followed by a comma. Rows show the
 * recorded choice again when they are bound.
 */
public class AnswerFragmentItemAdapter extends RecyclerView.Adapter<AnswerFragmentItemAdapter.MyViewHolder> {

    private List<TestQuestionBean.SingleChoiceBean.ListBeanX> list;
    private Context context;
    private TestQuestionBean.SingleChoiceBean question;
    private Map<Integer, TestBean> testMap;

    public AnswerFragmentItemAdapter(List<TestQuestionBean.SingleChoiceBean.ListBeanX> list, Context context, TestQuestionBean.SingleChoiceBean question, Map<Integer, TestBean> testMap) {
        this.list = list;
        this.context = context;
        this.question = question;
        this.testMap = testMap;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_answer_single_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final TestQuestionBean.SingleChoiceBean.ListBeanX option = list.get(position);
        // The letter comes from char arithmetic: position 0 gives A and position 2 gives C.
        holder.tv_answer_item_option.setText(String.valueOf((char) ('A' + position)));
        holder.tv_answer_item_content.setText(option.getAnswer());
        boolean checked = isChosen(option.getId());
        holder.ll_answer_item.setBackgroundResource(checked ? R.drawable.activity_answer_single_item_shape_checked : R.drawable.activity_answer_single_item_shape);
        holder.tv_answer_item_option.setTextColor(context.getResources().getColor(checked ? R.color.white : R.color.C4F4F4F));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choose(option.getId());
                // Every row is rebound, not only this one, because a single-choice tap must also
                // clear the previous option's highlight.
                notifyDataSetChanged();
            }
        });
    }

    private boolean isChosen(int optionId) {
        // Read from the map on each call, so the row reflects the entry even when it was made by
        // another adapter instance.
        TestBean entry = testMap.get(question.getId());
        if (entry == null || entry.getAnswer() == null) {
            return false;
        }
        if (question.getQuestion_type() == 2) {
            // The leading comma makes each id match whole: with answer "3,13," the string ",3,13,"
            // contains ",3," for id 3 but holds no ",1," for id 1, so 13 is not taken for 1.
            return ("," + entry.getAnswer()).contains("," + optionId + ",");
        }
        // For any type other than 2, the stored answer must equal the id exactly.
        return entry.getAnswer().equals(String.valueOf(optionId));
    }

    private void choose(int optionId) {
        TestBean entry = testMap.get(question.getId());
        if (entry == null) {
            // The first tap on this question creates its entry with an empty answer and an empty
            // number.
            entry = new TestBean("", question.getId(), question.getQuestion_type(), question.getScore(), "");
            testMap.put(question.getId(), entry);
        }
        if (question.getQuestion_type() != 2) {
            // A new tap replaces the previous id, so tapping the chosen option again leaves it
            // chosen.
            entry.setAnswer(String.valueOf(optionId));
        } else if (isChosen(optionId)) {
            // Deselect: with answer "2,5," and id 5, ",2,5," becomes ",2," and then "2,"; removing
            // the only id of "5," gives "" again.
            entry.setAnswer(("," + entry.getAnswer()).replace("," + optionId + ",", ",").substring(1));
        } else {
            // Select: appends the id and a comma, so "" becomes "5," and then "5,2,"; ids stay in
            // tap order, not option order.
            entry.setAnswer(entry.getAnswer() + optionId + ",");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_answer_item;
        TextView tv_answer_item_option;
        TextView tv_answer_item_content;

        public MyViewHolder(View view) {
            super(view);
            // Looked up once per holder, then reused on each bind.
            ll_answer_item = view.findViewById(R.id.ll_answer_item);
            tv_answer_item_option = view.findViewById(R.id.tv_answer_item_option);
            tv_answer_item_content = view.findViewById(R.id.tv_answer_item_content);
        }
    }
}
