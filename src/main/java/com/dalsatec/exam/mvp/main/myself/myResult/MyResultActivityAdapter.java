/*
 * RecyclerView adapter that renders each result bean as one row, filling the title, organisation,
 * date and score text. It stores the list reference it was given rather than its own copy.
 * removeItem and clearAll therefore change the caller's list as well, then notify the view.
 */
package com.dalsatec.exam.mvp.main.myself.myResult;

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
import com.dalsatec.exam.model.MyResultBean;
import com.dalsatec.exam.util.SimpleDataUtil;

import java.util.List;

public class MyResultActivityAdapter extends RecyclerView.Adapter<MyResultActivityAdapter.MyViewHolder>{
    private List<MyResultBean> list;
    private Context context;

    public MyResultActivityAdapter(List<MyResultBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false takes layout params from the parent and leaves
        // attaching the row to the RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_my_result_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MyResultBean myResultBean=list.get(position);
        // The title reads name, then info in brackets; for example, name A and info B give A(B).
        holder.tv_myResult_item_title.setText(myResultBean.getName()+"("+myResultBean.getInfo()+")");
        // The add date is formatted by SimpleDataUtil before the label is put in front of it.
        holder.tv_myResult_item_date.setText("考试时间："+SimpleDataUtil.getSimpleData(myResultBean.getAdd_date()));
        holder.tv_myResult_item_mechanism.setText("机构名称："+myResultBean.getOrgName());
        holder.tv_myResult_item_score_pen.setText(myResultBean.getScore()+"分");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_myResult_item_title)
        TextView tv_myResult_item_title;

        @BindView(R.id.tv_myResult_item_mechanism)
        TextView tv_myResult_item_mechanism;

        @BindView(R.id.tv_myResult_item_date)
        TextView tv_myResult_item_date;

        @BindView(R.id.tv_myResult_item_score_pen)
        TextView tv_myResult_item_score_pen;

        @BindView(R.id.tv_myResult_item_score_face)
        TextView tv_myResult_item_score_face;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public boolean removeItem(int position) {
        // Out-of-range positions return false without touching the list; with three items,
        // position 3 or -1 is rejected.
        if (position >= list.size() || position < 0) {
            return false;
        }
        list.remove(position);
        // Notifying after the removal keeps the adapter's count and the view in agreement.
        notifyItemRemoved(position);
        return true;
    }

    public void clearAll(){
        list.clear();
        notifyDataSetChanged();
    }
}
