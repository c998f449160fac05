/*
 * Fills the answer-card grid: each cell shows a question number and is styled by whether the
 * exam's answer map holds a non-empty answer for the question id at that position. Ids come from
 * the list passed in. Answers are read from ExamActivity's static testMap, whose map object the
 * constructor keeps by reference, so answers added to that same map show on the next bind. Tapping
 * a cell stores the 0-based question index in ExamActivity.answerNo and then starts the exam
 * screen with the flags below.
 */
package com.dalsatec.exam.mvp.answer.answerCard;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsatec.exam.R;
import com.dalsatec.exam.model.TestBean;
import com.dalsatec.exam.mvp.exam.ExamActivity;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;

import java.util.ArrayList;
import java.util.Map;

public class AnswerCardActivityAdapter extends RecyclerView.Adapter<AnswerCardActivityAdapter.MyViewHolder> {

    /**
     * Question ids in display order; this is the caller's own list, which clearAll empties.
     */
    private ArrayList<Integer> list;

    private Context context;
    Map<Integer, TestBean> testMap;
    /**
     * Offset added to each position both for the displayed number and for the index handed back to
     * the exam.
     */
    private int length;

    public AnswerCardActivityAdapter(ArrayList<Integer> list, Context context, int length) {
        this.list = list;
        this.context = context;
        this.testMap = ExamActivity.testMap;
        this.length = length;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_answer_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {


        // If no entry in testMap has this id, neither branch below runs and the cell keeps
        // whatever style it last had. A matching entry must have a non-null answer, since its
        // length is read.
        int id = list.get(position);

        // A question counts as answered when an entry with its id has a non-empty answer. Such a
        // cell gets the selected style and its hint is hidden; an unanswered one gets the plain
        // style and its hint back, as a recycled cell may have shown an answered question.
        for (TestBean value : testMap.values()) {
            // Every value is scanned on each bind, so the cost grows with the size of the map.
            if (value.getQuestion_id() == id) {
                if (value.getAnswer().length() > 0) {
                    holder.tv_answer_card_item_option.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_card_shape_select));
                    holder.tv_answer_card_item_option.setTextColor(context.getResources().getColor(R.color.C6EA8F4));
                    holder.tv_answer_card_item_hint.setVisibility(View.INVISIBLE);
                } else {
                    holder.tv_answer_card_item_option.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_single_item_shape));
                    holder.tv_answer_card_item_option.setTextColor(context.getResources().getColor(R.color.c333333));
                    holder.tv_answer_card_item_hint.setVisibility(View.VISIBLE);
                }
            }
        }
        // The displayed number is 1-based: with length 5 and position 2 the cell shows 8.
        holder.tv_answer_card_item_option.setText((length + position + 1) + "");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Brings the running exam back (its answers stay) rather than starting a new one.
                Intent intent = new Intent(context, ExamActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // This is the 0-based counterpart of the displayed number, so the cell showing 8
                // sets answerNo to 7. It is set before startActivity so the value is in place when
                // the exam screen comes forward.
                ExamActivity.answerNo = length + position;
                context.startActivity(intent);
                Utils.finishThis(context);
                ToolLog.e("答题卡传递的数据", (ExamActivity.answerNo) + ".");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The adapter holds the caller's list itself, so clearing here empties it for the caller too.
     */
    public void clearAll() {
        list.clear();
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_answer_card_item_option)
        TextView tv_answer_card_item_option;
        @BindView(R.id.tv_answer_card_item_hint)
        TextView tv_answer_card_item_hint;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
