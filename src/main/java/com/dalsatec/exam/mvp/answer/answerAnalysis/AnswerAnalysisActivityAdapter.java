/*
 * RecyclerView adapter for the option rows on the analysis screen. Each row inflates
 * activity_answer_card_item, shows one string from the list as its content, sets an option label
 * by position, and gets the highlighted text colour and background. The constructor also loads the
 * whole paper's answer list from the "answerList" cache entry written by AnswerActivity. addItem,
 * removeItem and clearAll change the backing list and then send the matching RecyclerView
 * notification, so the rows stay in step with the list.
 */
package com.dalsatec.exam.mvp.answer.answerAnalysis;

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
import com.dalsatec.exam.util.ACache;
import com.dalsatec.exam.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class AnswerAnalysisActivityAdapter extends RecyclerView.Adapter<AnswerAnalysisActivityAdapter.MyViewHolder> {
        private List<String> list;
        private Context context;
        int num;//具体题目num
        ArrayList<String> answerList;
        public AnswerAnalysisActivityAdapter(List<String> list, Context context, int number) {
            this.list = list;
            this.context = context;
            this.num = number;
            ACache mCache=Utils.getACache();
            // The cast assumes AnswerActivity stored an ArrayList<String> under this key; any
            // other stored type throws ClassCastException here.
            answerList=(ArrayList<String>) mCache.getAsObject("answerList");         //取全卷答案
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // attachToRoot is false because the RecyclerView adds the row view itself; attaching
            // it here as well would throw.
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_answer_card_item, viewGroup, false));

        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int position) {
            viewHolder.tv_answer_item_content.setText(list.get(position));
            // Only positions 0 to 3 get a label. A recycled holder bound at position 4 or above
            // keeps the label from its earlier row.
            switch (position) {
                case 0:
                    viewHolder.tv_answer_item_option.setText("");
                    break;
                case 1:
                    viewHolder.tv_answer_item_option.setText("");
                    break;
                case 2:
                    viewHolder.tv_answer_item_option.setText("");
                    break;
                case 3:
                    viewHolder.tv_answer_item_option.setText("");
                    break;
            }
            // Every row gets the same colour and background, whatever the position or the stored
            // answer.
            viewHolder.tv_answer_item_option.setTextColor(context.getResources().getColor(R.color.C0086D0));
            viewHolder.ll_answer_item.setBackground(context.getResources().getDrawable(R.drawable.activity_answer_single_item_shape_checked));

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * The index must lie in [0, size). With 4 items, addItem(4, s) returns false, so this
         * method cannot append at the end.
         */
        public boolean addItem(int index, String strInfo) {
            if (index < list.size()&&index >= 0) {
                list.add(index, strInfo);
                notifyItemInserted(index);
                return true;
            }
            return false;
        }

        /**
         * This uses the same range check as addItem. An out-of-range index leaves the list
         * unchanged and returns false, so no exception is thrown.
         */
        public boolean removeItem(int index) {
            if (index < list.size()&&index >= 0) {
                list.remove(index);
                notifyItemRemoved(index);
                return true;
            }
            return false;
        }

        public void clearAll() {
            list.clear();
            // notifyDataSetChanged is used because every row is removed at once.
            notifyDataSetChanged();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            //回答条目
            @BindView(R.id.tv_answer_item_option)
            TextView tv_answer_item_option;
            @BindView(R.id.tv_answer_item_content)
            TextView tv_answer_item_content;

            @BindView(R.id.ll_answer_item)
            LinearLayout ll_answer_item;

            public MyViewHolder(View itemView) {
                super(itemView);
                // This binds the three fields through
                // AnswerAnalysisActivityAdapter$MyViewHolder_ViewBinding.
                ButterKnife.bind(this, itemView);
            }

        }
    }
