/*
 * Turns a list of NurseryBean articles into rows showing icon, title, view count and publish date,
 * and opens ReadActivity with the tapped article's id. The adapter holds the caller's list object
 * rather than a copy, so removeItem and clearAll change that list and then tell the RecyclerView
 * what changed. Rows are bound through MyViewHolder, whose fields ButterKnife fills from the row
 * layout.
 */
package com.dalsatec.exam.mvp.main.mab.nursery;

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
import com.dalsatec.exam.model.NurseryBean;
import com.dalsatec.exam.mvp.main.mab.read.ReadActivity;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.Utils;

import java.util.List;

/**
 * 母婴宝典页面适配器
 */

public class NurseryActivityAdapter extends RecyclerView.Adapter<NurseryActivityAdapter.MyViewHolder> {

    private Context context;
    /**
     * Shared with the caller and must not be null, since getItemCount reads its size.
     */
    private List<NurseryBean> list;

    public NurseryActivityAdapter(List<NurseryBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public NurseryActivityAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载宝典文章布局
        View view = LayoutInflater.from(context).inflate(R.layout.activity_mab_item, parent, false);
        NurseryActivityAdapter.MyViewHolder holder = new NurseryActivityAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NurseryActivityAdapter.MyViewHolder holder, final int position) {
        final NurseryBean nb = list.get(position);
        String image = nb.getImage();
        // A null or empty image name skips the load and clears what a recycled row showed.
        // Otherwise the URL is IMG_URL_PATH followed by the name.
        if (image != null && image.length() > 0) {
            GlideUtil.loadImage(context, CommonConfig.IMG_URL_PATH + image, holder.iv_mab_item_icon);
        } else {
            GlideUtil.clearImage(context, holder.iv_mab_item_icon);
        }
        holder.tv_mab_item_title.setText(nb.getTitle());
        holder.tv_mab_item_count.setText("浏览量：" + nb.getPage_view());
        holder.tv_mab_item_data.setText("发布日期：" + nb.getTime());

        //点击跳转详情页面
        holder.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.finishThis(context);
                Intent intent = new Intent(context, ReadActivity.class);
                // The row's current position is read at click time instead of the bound position,
                // because removeItem shifts later rows without rebinding them; the id is sent as a
                // string, so id 42 becomes "42".
                intent.putExtra("id", "" + list.get(holder.getAdapterPosition()).getId());
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 移出一项
     */
    public boolean removeItem(int position) {
        // Positions outside 0..size-1 return false and change nothing: with 3 items, 3 and -1 are
        // refused, while 1 removes the middle row and the rows after it slide up.
        if (position < list.size() && position >= 0) {
            list.remove(position);
            notifyItemRemoved(position);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 移出全部
     */
    public void clearAll() {
        list.clear();
        // A full refresh is used because every row disappears at once.
        notifyDataSetChanged();
    }

    /**
     * Binds its row views in the constructor, so each holder's fields are set before
     * onBindViewHolder uses them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_all)
        LinearLayout ll_all;
        @BindView(R.id.iv_mab_item_icon)
        ImageView iv_mab_item_icon;
        @BindView(R.id.tv_mab_item_title)
        TextView tv_mab_item_title;
        @BindView(R.id.tv_mab_item_count)
        TextView tv_mab_item_count;
        @BindView(R.id.tv_mab_item_data)
        TextView tv_mab_item_data;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
