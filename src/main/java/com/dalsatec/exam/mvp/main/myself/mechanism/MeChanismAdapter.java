/*
 * RecyclerView adapter that shows a list of UserOrg entries, one row each, with the institution
 * name, contact person and phone. onCreateViewHolder inflates a row and MyViewHolder binds its
 * text views through ButterKnife. onBindViewHolder then fills them from the list entry at that
 * position.
 */
package com.dalsatec.exam.mvp.main.myself.mechanism;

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

public class MeChanismAdapter extends RecyclerView.Adapter<MeChanismAdapter.MyViewHolder> {

    /**
     * The list is held by reference; changes made to it appear only after the RecyclerView is
     * notified.
     */
    private List<UserOrg> list;
    private Context context;
    public MeChanismAdapter(List<UserOrg> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // still passed so the row's layout params are applied.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_mechanism_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        // The position comes from the RecyclerView and stays below getItemCount, so get(i) is in
        // range.
        UserOrg userOrg = list.get(i);
        //机构名称
        viewHolder.tv_mechanism_name.setText("机构名称："+userOrg.getOrgName());
        //联系人
        viewHolder.tv_mechanism_man.setText("联系人："+userOrg.getCharge());
        //电话
        viewHolder.tv_mechanism_phone.setText("电话："+userOrg.getTelphone());


    }

    @Override
    public int getItemCount() {
        // The item count follows the list's current size.
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_mechanism_name)
        TextView tv_mechanism_name;

        @BindView(R.id.tv_mechanism_man)
        TextView tv_mechanism_man;

        @BindView(R.id.tv_mechanism_phone)
        TextView tv_mechanism_phone;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three fields from this row's view through
            // MeChanismAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
        }
    }
}
