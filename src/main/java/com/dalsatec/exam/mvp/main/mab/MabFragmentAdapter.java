/*
 * Shows each chapter's name in a grid cell and, on tap, opens NurseryActivity with that chapter's
 * name and id. It keeps the list it was given, not a copy, so changes made by the owner appear
 * after a notify call. removeItem and clearAll change that same list and send the matching
 * notifications.
 */
package com.dalsatec.exam.mvp.main.mab;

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
import com.dalsatec.exam.model.ChapterBean;
import com.dalsatec.exam.mvp.main.mab.nursery.NurseryActivity;
import com.dalsatec.exam.util.Utils;

import java.util.List;

public class MabFragmentAdapter extends RecyclerView.Adapter<MabFragmentAdapter.MyViewHolder> {

    private List<ChapterBean> list;

    private Context context;

    public MabFragmentAdapter(List<ChapterBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_mab_item, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String name = list.get(position).getName();
        holder.tv_mab_item_type.setText(name);
        // The chapter is read at click time through getAdapterPosition rather than the bound
        // position. A recycled or moved holder therefore opens its current item.
        holder.tv_mab_item_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.finishThis(context);
                Intent intent = new Intent(context, NurseryActivity.class);
                intent.putExtra("title", list.get(holder.getAdapterPosition()).getName());
                // The id is sent as a string extra, built by appending it to an empty string.
                intent.putExtra("id", list.get(holder.getAdapterPosition()).getId() + "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 删除指定item
     */
    public boolean removeItem(int index) {
        // Valid indexes run from 0 to size minus 1. With 3 items, index 2 removes the last item
        // and notifies its removal, while 3 or -1 returns false and changes nothing.
        if (index < list.size() && index >= 0) {
            list.remove(index);
            notifyItemRemoved(index);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 清空
     */
    public void clearAll() {
        // Empties the list shared with the owner, so the owner's list is empty as well.
        list.clear();
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mab_item_type)
        TextView tv_mab_item_type;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
