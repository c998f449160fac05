/*
 * Feeds course catalog entries into the grid. Each item shows a cover image loaded from
 * CommonConfig.IMG_URL_PATH plus the cover path, along with the course name, and a tap opens
 * CourseCatalogActivity. The adapter works directly on the list it was given, so removeItem and
 * clearAll change the caller's list too.
 */
package com.dalsatec.exam.mvp.main.course;

import android.content.Context;
import android.content.Intent;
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
import com.dalsatec.exam.model.CourseCatalogBean;
import com.dalsatec.exam.mvp.main.course.courseCatalog.CourseCatalogActivity;
import com.dalsatec.exam.util.GlideUtil;

import java.util.List;

public class CourseFragmentAdapter extends RecyclerView.Adapter<CourseFragmentAdapter.MyViewHolder> {

    /**
     * Stored without copying; every position RecyclerView passes in must index this list.
     */
    private List<CourseCatalogBean> list;
    private Context context;

    public CourseFragmentAdapter(List<CourseCatalogBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the RecyclerView as parent, so the item root's layout parameters apply.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_course_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final CourseCatalogBean courseCatalogBean = list.get(position);
        String cover = courseCatalogBean.getCover();
        // A null or empty cover skips loading and clears what a recycled image view showed.
        if (cover != null && cover.length() > 0) {
            GlideUtil.loadImage(context, CommonConfig.IMG_URL_PATH + cover, holder.iv_course_icon);
        } else {
            GlideUtil.clearImage(context, holder.iv_course_icon);
        }
        holder.tv_course_content.setText(courseCatalogBean.getName());
        // A fresh listener is set on each bind, replacing the one left from the item's previous
        // position in a recycled view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CourseCatalogActivity.class);
                // The id is sent as text, so an id of 12 becomes "12" under the key id;
                // getPreview's value goes under fid unchanged.
                intent.putExtra("id", courseCatalogBean.getId() + "");
                intent.putExtra("fid", courseCatalogBean.getPreview());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Removes and animates only for 0 <= position < size; with 3 items, position 3 or -1 returns
     * false and leaves the list untouched.
     */
    public boolean removeItem(int position) {
        if (position < list.size() && position >= 0) {
            list.remove(position);
            notifyItemRemoved(position);
            return true;
        } else {
            return false;
        }
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_course_icon)
        ImageView iv_course_icon;
        @BindView(R.id.tv_course_content)
        TextView tv_course_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Empties the shared list and redraws every row at once; notifyDataSetChanged gives no
     * per-item removal animation.
     */
    public void clearAll(){
        //清空
        list.clear();
        notifyDataSetChanged();
    }

}
