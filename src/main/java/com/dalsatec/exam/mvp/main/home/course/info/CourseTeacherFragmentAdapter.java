/*
 * Adapter that shows one row per teacher of a course: picture, name and an HTML remark. It keeps
 * the list it is given, not a copy, so removeItem and clearAll change that same list and then tell
 * the RecyclerView what changed. Each row's views are bound by ButterKnife when the holder is
 * built.
 */
package com.dalsatec.exam.mvp.main.home.course.info;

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
import com.dalsatec.exam.model.CourseInfoBean;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.TextViewHtml;

import java.util.List;

public class CourseTeacherFragmentAdapter extends RecyclerView.Adapter<CourseTeacherFragmentAdapter.MyViewHolder> {

    private Context context;

    private List<CourseInfoBean.TeacherslistBean> list;

    public CourseTeacherFragmentAdapter(List<CourseInfoBean.TeacherslistBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated into the parent without being attached; the RecyclerView attaches
        // them.
        return new MyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.fragment_course_teacher_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        CourseInfoBean.TeacherslistBean data = list.get(position);
        String image = data.getImage();
        // A null or empty image path skips loading and leaves the picture view as it is.
        if (image != null) {
            if (image.length() > 0) {
                GlideUtil.loadDoctorImage(context, CommonConfig.IMG_URL_PATH + image, holder.iv_teacher_pic);
            }
        }

        holder.tv_teacher_name.setText(data.getName());

        // A teacher may come without a remark.
        String remark = data.getRemark() == null ? "" : data.getRemark();

        // Removes newlines and opening p tags and turns each closing tag into two non-breaking
        // spaces, so paragraphs run on one line. For example, "<p>a</p><p>b</p>" becomes
        // "a&nbsp;&nbsp;b&nbsp;&nbsp;".
        remark = remark.replace("\n", "").replace("<p>", "").replace("</p>", "&nbsp;&nbsp;");

        holder.tv_teacher_info.setHtmlText(remark);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public boolean removeItem(int position) {
        // Positions outside the list return false and change nothing; with three items, position 3
        // or -1 is refused.
        if (position < list.size() && position >= 0) {
            list.remove(position);
            // notifyItemRemoved lets the RecyclerView remove just that row.
            notifyItemRemoved(position);
            return true;
        } else {
            return false;
        }
    }

    public void clearAll() {
        list.clear();
        // Every row changes at once, so the whole data set is reported as changed.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_teacher_pic)
        ImageView iv_teacher_pic;
        @BindView(R.id.tv_teacher_name)
        TextView tv_teacher_name;
        @BindView(R.id.tv_teacher_info)
        TextViewHtml tv_teacher_info;

        public MyViewHolder(View view) {
            super(view);
            // Binding here fills the three view fields once per holder, before any
            // onBindViewHolder call.
            ButterKnife.bind(this, view);
        }
    }
}
