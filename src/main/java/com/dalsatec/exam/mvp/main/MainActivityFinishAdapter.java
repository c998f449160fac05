/*
 * Adapter for finished exams. It inflates one row layout per item and fills the paper name, the
 * exam date and a result badge with the score. The badge is green when passed, red when failed,
 * and has a hint line for retakes. Each bound row gets a MainActivityFinishAdapterClickListener
 * carrying its bean and formatted time, which opens the retake screen. MainActivity builds a new
 * instance with each finished-list result.
 */
package com.dalsatec.exam.mvp.main;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsatec.exam.R;
import com.dalsatec.exam.model.ExaminationFinishBean;
import com.dalsatec.exam.util.DateTimeUtil;

import java.util.Date;
import java.util.List;

public class MainActivityFinishAdapter extends RecyclerView.Adapter<MainActivityFinishAdapter.MyViewHolder> {
    private List<ExaminationFinishBean> list;
    MainActivity mainActivity;
    public MainActivityFinishAdapter(List<ExaminationFinishBean> list, MainActivity mainActivity) {
        this.list = list;
        this.mainActivity = mainActivity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The activity's context is used for inflation. attachToRoot is false because RecyclerView
        // adds the row view itself.
        View v = LayoutInflater.from(this.mainActivity.getContext()).inflate(R.layout.activity_exam_item,viewGroup,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        ExaminationFinishBean bean = list.get(i);
        myViewHolder.tv_exam_item_title.setText(bean.getPaper_name());
        Date start = new Date(bean.getStart_times());
        Date end = new Date(bean.getEnd_times());
        // The displayed exam date comes from start_date, formatted by DateTimeUtil. The same
        // string is handed to the click listener.
        String addTime = DateTimeUtil.getStringTimeToTimestamp(bean.getStart_date());
        myViewHolder.tv_exam_item_date.setText("已考:"+addTime);
        // Status 1 takes priority over is_pass: such rows always show as failed, with a hint that
        // a retake was already requested.
        if (bean.getStatus() == 1) {
            myViewHolder.tv_exam_item_state.setText("未通过 "+bean.getTotal_score()+"分");
            myViewHolder.tv_exam_item_state.setBackgroundResource(R.drawable.exam_state_red_shape);
            myViewHolder.tv_exam_item_hint.setVisibility(View.VISIBLE);
            myViewHolder.tv_exam_item_hint.setText("已重新申请考试");
        } else {
            // is_pass 1 means passed. The hint is set to GONE so a recycled row that previously
            // showed a failure hint does not keep it.
            if (bean.getIs_pass() == 1) {
                myViewHolder.tv_exam_item_state.setText("通过 "+bean.getTotal_score()+"分");
                myViewHolder.tv_exam_item_state.setBackgroundResource(R.drawable.exam_state_green_shape);
                myViewHolder.tv_exam_item_hint.setVisibility(View.GONE);
            } else {
                myViewHolder.tv_exam_item_state.setText("未通过 "+bean.getTotal_score()+"分");
                myViewHolder.tv_exam_item_state.setBackgroundResource(R.drawable.exam_state_red_shape);
                myViewHolder.tv_exam_item_hint.setVisibility(View.VISIBLE);
                myViewHolder.tv_exam_item_hint.setText("可申请重新考试");
            }
        }
        // A new listener is attached on every bind, so a recycled row always opens the bean it
        // currently shows.
        myViewHolder.itemView.setOnClickListener(new MainActivityFinishAdapterClickListener(this,bean,addTime));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in by MainActivity.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_exam_item_state)
        TextView tv_exam_item_state;
        @BindView(R.id.tv_exam_item_title)
        TextView tv_exam_item_title;
        @BindView(R.id.tv_exam_item_date)
        TextView tv_exam_item_date;
        @BindView(R.id.tv_exam_item_hint)
        TextView tv_exam_item_hint;
        public MyViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
