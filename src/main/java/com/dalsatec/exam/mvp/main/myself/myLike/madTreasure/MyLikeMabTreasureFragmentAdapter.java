/*
 * Shows saved items as RecyclerView rows, each with an image, a title, a publish date and a view
 * count. Tapping a row opens ReadActivity for that item's id. The list given to the constructor is
 * kept by reference, so removeItem and clearAll change the caller's list as well. Both then notify
 * the RecyclerView so the shown rows follow the list.
 */
package com.dalsatec.exam.mvp.main.myself.myLike.madTreasure;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsatec.exam.R;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.MabBean;
import com.dalsatec.exam.mvp.main.mab.read.ReadActivity;
import com.dalsatec.exam.util.DateTimeUtil;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.Utils;

import java.util.List;

public class MyLikeMabTreasureFragmentAdapter extends RecyclerView.Adapter<MyLikeMabTreasureFragmentAdapter.MyViewHolder> {

    /**
     * This is the caller's list object, not a copy. Row positions are indexes into it.
     */
    private List<MabBean> list;
    /**
     * Used to inflate rows, to load images and to start ReadActivity.
     */
    private Context context;

    public MyLikeMabTreasureFragmentAdapter(List<MabBean> list,Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; attaching it here as
        // well would fail.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.activity_mab_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder( @NonNull MyViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1 and indexes this same list.
        final MabBean bean = list.get(position);

        String imagePath = bean.getImage();
        // getImage must not be null. An empty path skips loading and clears what a recycled row
        // showed.
        if (imagePath.length() > 0){
            // The stored path is appended to the IMG_URL_PATH prefix. For example, the path
            // "a.png" is loaded from that prefix followed by "a.png".
            GlideUtil.loadImage(context,CommonConfig.IMG_URL_PATH+imagePath, holder.iv_mab_item_icon);
        }else {
            GlideUtil.clearImage(context, holder.iv_mab_item_icon);
        }
        holder.tv_mab_item_title.setText(bean.getTitle());
        String dateTime = DateTimeUtil.getStringTimeToTimestamp(bean.getAdd_date());
        // For example, a page view of 12 shows " 阅：12".
        holder.tv_mab_item_count.setText(" 阅："+bean.getPage_view());
        holder.tv_mab_item_data.setText("发布日期："+dateTime);
        // Rows are recycled, so each bind sets a new listener in place of the one left by the
        // row's previous item. The final bean keeps each tap tied to the item bound last.
        holder.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.finishThis(context);
                Intent intent = new Intent(context, ReadActivity.class);
                // The key "id" is the name under which the item's id travels to ReadActivity.
                intent.putExtra("id",bean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_mab_item_icon)
        ImageView iv_mab_item_icon;
        @BindView(R.id.tv_mab_item_title)
        TextView tv_mab_item_title;
        @BindView(R.id.tv_mab_item_data)
        TextView tv_mab_item_data;
        @BindView(R.id.tv_mab_item_count)
        TextView tv_mab_item_count;
        @BindView(R.id.ll_all)
        LinearLayout ll_all;

        /**
         * ButterKnife.bind uses the holder's binding class to fill the five annotated fields from
         * this row view.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only indexes from 0 to size - 1 are removed. With 3 items, positions 0 to 2 return true,
     * while 3 or -1 return false and leave the list unchanged. notifyItemRemoved updates only that
     * row instead of rebinding every row.
     */
    public boolean removeItem(int postion){
        if (postion < list.size() && postion >= 0){
            list.remove(postion);
            notifyItemRemoved(postion);
            return true;
        }

        return false;
    }

    /**
     * Every row is gone, so notifyDataSetChanged redraws the whole list rather than notifying row
     * by row.
     */
    public void clearAll(){
        list.clear();
        notifyDataSetChanged();
    }
}
