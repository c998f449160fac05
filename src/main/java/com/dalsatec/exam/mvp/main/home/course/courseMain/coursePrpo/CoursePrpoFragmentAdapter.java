/*
 * Renders each PrpoBean as a row with an icon loaded from CommonConfig.IMG_URL_PATH plus the
 * item's image path, its name as the title, and a "name X num" count line. The adapter holds the
 * list it was given and edits it in place through removeItem and clearAll, telling RecyclerView
 * what changed after each edit.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.coursePrpo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsatec.exam.R;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.PrpoBean;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.ToolLog;

import java.util.List;

public class CoursePrpoFragmentAdapter extends RecyclerView.Adapter<CoursePrpoFragmentAdapter.MyViewHolder> {

    /**
     * Stored by reference, so removeItem and clearAll also change the caller's list.
     */
    private List<PrpoBean> list;
    private Context                   context;


    public CoursePrpoFragmentAdapter(List<PrpoBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only so layout params resolve; RecyclerView attaches the row
        // itself.
        return new MyViewHolder(
                LayoutInflater.from(context).inflate(R.layout.activity_mab_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PrpoBean prpoBean = list.get(position);
        String path = prpoBean.getImage();
        ToolLog.i("图片路径获取", path);
        // An image is requested only for a non-null, non-empty path, which is appended to
        // CommonConfig.IMG_URL_PATH; else what a recycled row showed is cleared.
        if (path != null && path.length() > 0) {
            GlideUtil.loadImage(context, CommonConfig.IMG_URL_PATH + path,
                                holder.iv_mab_item_icon);
        } else {
            GlideUtil.clearImage(context, holder.iv_mab_item_icon);
        }

        holder.tv_mab_item_title.setText(prpoBean.getName());
        // Name and count are joined with a literal X, e.g. name "Tape" and num 3 give "TapeX3".
        holder.tv_mab_item_count.setText(
                prpoBean.getName() + "X" + prpoBean.getNum());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public boolean removeItem(int position) {
        // Out-of-range positions leave the list alone; with 3 items, position 3 or -1 returns
        // false.
        if (position >= list.size() || 0 > position) {
            return false;
        } else {
            list.remove(position);
            // Notified after the removal so the list and the shown rows agree when RecyclerView
            // rebinds.
            notifyItemRemoved(position);

            return true;
        }
    }

    public void clearAll() {
        list.clear();
        // A full refresh, since every row is gone.
        notifyDataSetChanged();
    }


    /**
     * Not static, so each holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_mab_item_icon)
        ImageView iv_mab_item_icon;

        @BindView(R.id.tv_mab_item_title)
        TextView tv_mab_item_title;

        @BindView(R.id.tv_mab_item_count)
        TextView tv_mab_item_count;

        public MyViewHolder(View view) {
            super(view);
            // The Unbinder returned here is dropped, so row bindings are never released.
            ButterKnife.bind(this, view);
        }

    }
}
