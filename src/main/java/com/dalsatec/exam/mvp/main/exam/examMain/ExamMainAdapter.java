/*
 * Shows one exam question per row, with its options A to D coloured by a per-option state code,
 * the answers the user picked, whether the question was answered right, and a hint.
 * onBindViewHolder reads a ResultInfoBean from the list at the row's position. It styles each
 * option through four matching switches while collecting the selected letters and the right/wrong
 * flag. It then fills the summary texts and hides C or D when they have no text. ButterKnife binds
 * the holder's views when each row is created.
 */
package com.dalsatec.exam.mvp.main.exam.examMain;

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

import java.util.List;

public class ExamMainAdapter extends RecyclerView.Adapter<ExamMainAdapter.MyViewHolder> {

    /**
     * Held by reference rather than copied; the row count and row data are read from it on each
     * call.
     */
    private List<ExamMainActivity.ResultInfoBean> list;
    private Context context;

    public ExamMainAdapter(List<ExamMainActivity.ResultInfoBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the layout's params are resolved against it.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_exam_result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ExamMainActivity.ResultInfoBean bean = list.get(position);

        // Position is 0-based, so the first row with subject X, type 单选 and score 2 reads
        // "1.X（单选,2分。）".
        holder.tv_answer_subject.setText((position + 1) + "." + bean.getSubject() + "（" + bean.getType() + "," + bean.getScore() + "分。）");

        // Collects the letters of options whose state is 1 or 3, in A-B-C-D order, for the answer
        // line.
        StringBuffer stringBuffer = new StringBuffer();

        // Becomes true as soon as any option has state 1; after the switches it is cleared when a
        // correct option was missed (2) or a wrong one chosen (3).
        boolean isRight = false;

        // All four options use the same state codes: 1 draws the check shape in c43BE14 and counts
        // as chosen; 2 draws no shape in c43BE14; 3 draws the check shape in CFF5353 and counts as
        // chosen; 4 draws no shape in c555555. Any other value leaves this option's background and
        // text colour as they already were.
        switch (bean.getA_state()) {
            case 1:
                holder.view_answer_a.setBackgroundResource(R.drawable.activity_answer_result_shape_check);
                holder.tv_answer_a.setTextColor(context.getResources().getColor(R.color.c43BE14));
                stringBuffer.append("A");
                isRight = true;
                break;
            case 2:
                holder.view_answer_a.setBackgroundResource(R.drawable.activity_answer_result_shape_none);
                holder.tv_answer_a.setTextColor(context.getResources().getColor(R.color.c43BE14));
                break;
            case 3:
                holder.view_answer_a.setBackgroundResource(R.drawable.activity_answer_result_shape_check);
                holder.tv_answer_a.setTextColor(context.getResources().getColor(R.color.CFF5353));
                stringBuffer.append("A");
                break;
            case 4:
                holder.view_answer_a.setBackgroundResource(R.drawable.activity_answer_result_shape_none);
                holder.tv_answer_a.setTextColor(context.getResources().getColor(R.color.c555555));
                break;
        }
        switch (bean.getB_state()) {
            case 1:
                holder.view_answer_b.setBackgroundResource(R.drawable.activity_answer_result_shape_check);
                holder.tv_answer_b.setTextColor(context.getResources().getColor(R.color.c43BE14));
                stringBuffer.append("B");
                isRight = true;
                break;
            case 2:
                holder.view_answer_b.setBackgroundResource(R.drawable.activity_answer_result_shape_none);
                holder.tv_answer_b.setTextColor(context.getResources().getColor(R.color.c43BE14));
                break;
            case 3:
                holder.view_answer_b.setBackgroundResource(R.drawable.activity_answer_result_shape_check);
                holder.tv_answer_b.setTextColor(context.getResources().getColor(R.color.CFF5353));
                stringBuffer.append("B");
                break;
            case 4:
                holder.view_answer_b.setBackgroundResource(R.drawable.activity_answer_result_shape_none);
                holder.tv_answer_b.setTextColor(context.getResources().getColor(R.color.c555555));
                break;
        }

        switch (bean.getC_state()) {
            case 1:
                holder.view_answer_c.setBackgroundResource(R.drawable.activity_answer_result_shape_check);
                holder.tv_answer_c.setTextColor(context.getResources().getColor(R.color.c43BE14));
                stringBuffer.append("C");
                isRight = true;
                break;
            case 2:
                holder.view_answer_c.setBackgroundResource(R.drawable.activity_answer_result_shape_none);
                holder.tv_answer_c.setTextColor(context.getResources().getColor(R.color.c43BE14));
                break;
            case 3:
                holder.view_answer_c.setBackgroundResource(R.drawable.activity_answer_result_shape_check);
                holder.tv_answer_c.setTextColor(context.getResources().getColor(R.color.CFF5353));
                stringBuffer.append("C");
                break;
            case 4:
                holder.view_answer_c.setBackgroundResource(R.drawable.activity_answer_result_shape_none);
                holder.tv_answer_c.setTextColor(context.getResources().getColor(R.color.c555555));
                break;
        }

        switch (bean.getD_state()) {
            case 1:
                holder.view_answer_d.setBackgroundResource(R.drawable.activity_answer_result_shape_check);
                holder.tv_answer_d.setTextColor(context.getResources().getColor(R.color.c43BE14));
                stringBuffer.append("D");
                isRight = true;
                break;
            case 2:
                holder.view_answer_d.setBackgroundResource(R.drawable.activity_answer_result_shape_none);
                holder.tv_answer_d.setTextColor(context.getResources().getColor(R.color.c43BE14));
                break;
            case 3:
                holder.view_answer_d.setBackgroundResource(R.drawable.activity_answer_result_shape_check);
                holder.tv_answer_d.setTextColor(context.getResources().getColor(R.color.CFF5353));
                stringBuffer.append("D");
                break;
            case 4:
                holder.view_answer_d.setBackgroundResource(R.drawable.activity_answer_result_shape_none);
                holder.tv_answer_d.setTextColor(context.getResources().getColor(R.color.c555555));
                break;
        }

        // For states A=1, B=4, C=1, D=4 the string "1414" matches and the flag stays true; A=1,
        // B=2, C=4, D=4 gives "1244", which fails on the 2, so the row shows as wrong.
        isRight = isRight && ("" + bean.getA_state() + bean.getB_state() + bean.getC_state() + bean.getD_state()).matches("[014]*");
        holder.tv_answer_hint.setText(bean.getHint());

        // With no option in state 1 or 3 the line reads 未作答 instead of listing letters.
        if (stringBuffer.length() > 0) {
            holder.tv_answer.setText("您的答案:" + stringBuffer);
        } else {
            holder.tv_answer.setText("未作答");
        }
        // An unanswered question has no state-1 option, so it is always coloured CFF5353 like a
        // wrong one.
        if (isRight) {
            holder.tv_answer.setTextColor(context.getResources().getColor(R.color.c43BE14));
        } else {
            holder.tv_answer.setTextColor(context.getResources().getColor(R.color.CFF5353));
        }

        // A and B are never hidden here; only C and D can be.
        holder.tv_answer_a.setText("A" + bean.getA_answer());
        holder.tv_answer_b.setText("B" + bean.getB_answer());
        // Null and empty both count as no option C, hiding both its text and its marker view.
        if (bean.getC_answer() == null || bean.getC_answer().length() < 1) {
            holder.tv_answer_c.setVisibility(View.GONE);
            holder.view_answer_c.setVisibility(View.GONE);
        } else {
            // recycled holders may have C hidden from a previous item
            holder.tv_answer_c.setVisibility(View.VISIBLE);
            holder.view_answer_c.setVisibility(View.VISIBLE);
            holder.tv_answer_c.setText("C" + bean.getC_answer());
        }

        // D follows the same rule as C, including the reset to VISIBLE for recycled holders.
        if (bean.getD_answer() == null || bean.getD_answer().length() < 1) {
            holder.tv_answer_d.setVisibility(View.GONE);
            holder.view_answer_d.setVisibility(View.GONE);
        } else {
            holder.tv_answer_d.setVisibility(View.VISIBLE);
            holder.view_answer_d.setVisibility(View.VISIBLE);
            holder.tv_answer_d.setText("D" + bean.getD_answer());
        }

    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return list.size();
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter instance.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_answer_subject)
        TextView tv_answer_subject;
        @BindView(R.id.tv_answer_a)
        TextView tv_answer_a;
        @BindView(R.id.view_answer_a)
        View view_answer_a;
        @BindView(R.id.tv_answer_b)
        TextView tv_answer_b;
        @BindView(R.id.view_answer_b)
        View view_answer_b;
        @BindView(R.id.tv_answer_c)
        TextView tv_answer_c;
        @BindView(R.id.view_answer_c)
        View view_answer_c;
        @BindView(R.id.tv_answer_d)
        TextView tv_answer_d;
        @BindView(R.id.view_answer_d)
        View view_answer_d;
        @BindView(R.id.tv_answer_hint)
        TextView tv_answer_hint;
        @BindView(R.id.tv_answer)
        TextView tv_answer;

        public MyViewHolder(View view) {
            super(view);
            // Fills every @BindView field from the row view; the fields are null until this
            // returns, and onBindViewHolder relies on it having run.
            ButterKnife.bind(this, view);
        }
    }


}
