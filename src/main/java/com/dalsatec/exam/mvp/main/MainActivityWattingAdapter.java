/*
 * Lists the exams that are waiting to be taken in a RecyclerView. Each row shows the paper name, a
 * start or retake label and the last exam date. Tapping a row opens ExamRuleActivity with the exam
 * id and organization id. The adapter keeps a reference to the list it was given, and getItemCount
 * reads that list's current size.
 */
package com.dalsatec.exam.mvp.main;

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
import com.dalsatec.exam.model.ExaminationBeginBean;
import com.dalsatec.exam.mvp.main.exam.examRule.ExamRuleActivity;
import com.dalsatec.exam.util.DateTimeUtil;
import com.dalsatec.exam.util.GapClick.GapClick;

import java.util.Date;
import java.util.List;

public class MainActivityWattingAdapter extends RecyclerView.Adapter<MainActivityWattingAdapter.MyViewHolder> {

    /**
     * This is the caller's list itself, not a copy; changes to it show up after the adapter is
     * notified.
     */
    private List<ExaminationBeginBean> list;
    MainActivity mainActivity;

    //3、提供构造
    public MainActivityWattingAdapter(List<ExaminationBeginBean> list, MainActivity mainActivity) {
        this.list = list;
        this.mainActivity = mainActivity;
    }

    //4、数据类
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_exam_item_state)
        TextView tv_exam_item_state;
        @BindView(R.id.tv_exam_item_title)
        TextView tv_exam_item_title;
        @BindView(R.id.tv_exam_item_date)
        TextView tv_exam_item_date;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //1、在Adapter中实现3个方法
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView adds the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(mainActivity.getContext()).inflate(R.layout.activity_exam_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ExaminationBeginBean bean = list.get(position);
        holder.tv_exam_item_title.setText(bean.getPaper_name());
        Date beginTime = new Date(bean.getStart_times());
        Date endTime = new Date(bean.getEnd_times());
        DateTimeUtil.getStringTime(beginTime);
        DateTimeUtil.getStringTime(endTime);
        // The start label and green background are reset on every bind because holders are
        // recycled; without this, a reused row could keep the retake label.
        holder.tv_exam_item_state.setText("开始考试");
        holder.tv_exam_item_state.setBackgroundResource(R.drawable.exam_state_green_shape);
        // A last_time of 0 or -1 means no earlier attempt, so the row shows "none" and keeps the
        // start label. Any other value is formatted as a timestamp and switches the label to
        // retake, while the background stays green.
        if (bean.getLast_time() == 0 || bean.getLast_time() == -1) {
            holder.tv_exam_item_date.setText("上次考试日期：无");
        } else {
            holder.tv_exam_item_date.setText("上次考试日期：" + DateTimeUtil.getStringTimeToTimestamp(bean.getLast_time()));
            holder.tv_exam_item_state.setText("开始重考");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @GapClick
            public void onClick(View v) {
                Intent intent = new Intent(mainActivity, ExamRuleActivity.class);
                // Concatenating with "" stores both ids as String extras rather than numbers.
                intent.putExtra("id", "" + bean.getId());
                intent.putExtra("orgId", "" + bean.getOrganization_id());
                mainActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
