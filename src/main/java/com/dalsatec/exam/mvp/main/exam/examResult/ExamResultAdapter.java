/*
 * Shows one numbered cell per question result in the result grid. It inflates a small layout for
 * each cell and labels the cells from 1. A cell is coloured as correct when its score is positive.
 * The holder binds its text view through ButterKnife.
 */
package com.dalsatec.exam.mvp.main.exam.examResult;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsatec.exam.R;
import com.dalsatec.exam.model.ExamResultBean;

import java.util.List;

// 考试结果适配器
public class ExamResultAdapter extends RecyclerView.Adapter<ExamResultAdapter.MyViewHolder> {

    /**
     * Kept as the list passed in; getItemCount reads its size, so there is one cell per entry.
     */
    private List<ExamResultBean.ResultBean> list;
    private Context context;

    public ExamResultAdapter(List<ExamResultBean.ResultBean> beanList,Context c) {
        list = beanList;
        context = c;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_result_answer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Labels are 1-based: position 0 shows "1".
        holder.tv_option.setText((position + 1) + "");
        // Only a positive score switches the cell to the success background and green text; zero
        // or negative keeps the layout's own look.
        if(list.get(position).getScore() > 0){
            holder.tv_option.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_card_shape_success));
            holder.tv_option.setTextColor(context.getResources().getColor(R.color.c43BE14));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_option)
        TextView tv_option;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds tv_option through the generated MyViewHolder binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
