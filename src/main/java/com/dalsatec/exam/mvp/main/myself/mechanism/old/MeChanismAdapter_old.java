/*
 * Shows UserOrg entries as RecyclerView rows of organization name, contact and phone. The adapter
 * reads the list it was given on every count and bind call, so changes to that list appear once
 * the adapter is notified. Rows are inflated from activity_mechanism_item, and their text views
 * are filled by ButterKnife in the holder constructor.
 */
package com.dalsatec.exam.mvp.main.myself.mechanism.old;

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
import com.dalsatec.exam.model.UserOrg;

import java.util.List;

/**
 * @Description: 个人中心-我的机构页
 */
public class MeChanismAdapter_old extends RecyclerView.Adapter<MeChanismAdapter_old.MyViewHolder> {

    private List<UserOrg> list;
    private Context context;

    public MeChanismAdapter_old(List<UserOrg> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to it.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_mechanism_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        UserOrg userOrg = list.get(position);
        holder.tv_mechanism_name.setText(userOrg.getOrgName());
        // The labels are prefixed here; a null contact or phone shows as the text "null" after its
        // prefix.
        holder.tv_mechanism_man.setText("联系人：" + userOrg.getCharge());
        holder.tv_mechanism_phone.setText("电话：" + userOrg.getTelphone());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_mechanism_name)
        TextView tv_mechanism_name;

        @BindView(R.id.tv_mechanism_man)
        TextView tv_mechanism_man;

        @BindView(R.id.tv_mechanism_phone)
        TextView tv_mechanism_phone;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding once per holder lets onBindViewHolder use the fields directly each time the
            // holder is reused.
            ButterKnife.bind(this, itemView);
        }
    }
}
