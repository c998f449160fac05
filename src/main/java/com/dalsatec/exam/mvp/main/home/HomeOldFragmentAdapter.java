/*
 * Shows a list of public courses as RecyclerView rows, each with a picture, title, HTML
 * introduction and study count, and opens CourseMainActivity for the tapped course.
 * onCreateViewHolder inflates a row, and the holder binds its views through ButterKnife.
 * onBindViewHolder then fills those views from the CoursePublicBean at that position. The list is
 * held by reference, so the count and items follow whatever the caller's list holds at bind time.
 */
package com.dalsatec.exam.mvp.main.home;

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
import com.dalsatec.exam.model.CoursePublicBean;
import com.dalsatec.exam.mvp.main.home.course.courseMain.CourseMainActivity;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.TextViewHtml;

import java.util.List;

public class HomeOldFragmentAdapter extends RecyclerView.Adapter<HomeOldFragmentAdapter.MyViewHolder> {
    /**
     * Shared with the caller, not copied; getItemCount and onBindViewHolder read it on every call.
     */
    private List<CoursePublicBean> list;
    private Context context;

    public HomeOldFragmentAdapter(List<CoursePublicBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_recommend)
        LinearLayout ll_recommend;
        @BindView(R.id.iv_recommend_icon)
        ImageView iv_recommend_icon;
        @BindView(R.id.tv_recommend_title)
        TextView tv_recommend_title;
        @BindView(R.id.tv_recommend_content)
        TextViewHtml tv_recommend_content;
        @BindView(R.id.tv_recommend_count)
        TextView tv_recommend_count;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the five @BindView fields from view, so they are set before
            // onBindViewHolder touches them.
            ButterKnife.bind(this,view);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Passing
        // parent still lets the row's layout params be built for it.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_recommend_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final CoursePublicBean coursePublicBean = list.get(position);
        String course_pic = coursePublicBean.getCourse_pic();
        // course_pic must not be null; paths of zero or one character skip the image load and
        // clear what a recycled row showed.
        if (course_pic.length() > 1) {
            GlideUtil.loadImage(context, CommonConfig.IMG_URL_PATH+course_pic, holder.iv_recommend_icon );
        } else {
            GlideUtil.clearImage(context, holder.iv_recommend_icon);
        }

        // These setters run on every bind, so a recycled row never keeps text from an earlier
        // course.
        holder.tv_recommend_title.setText(coursePublicBean.getName());
        holder.tv_recommend_content.setHtmlText(coursePublicBean.getIntroduction());
        holder.tv_recommend_count.setText("学习人数："+coursePublicBean.getStudy_num());
        // A new listener replaces the old one on every bind and captures this position's bean, so
        // a recycled row opens the course it now shows.
        holder.ll_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CourseMainActivity.class);
                // Extras are passed as strings by concatenation: an id of 12 becomes "12", and a
                // null value becomes "null". Only url is passed exactly as returned.
                intent.putExtra("id",""+coursePublicBean.getId()) ;
                intent.putExtra("isPublic",""+coursePublicBean.getIspublic()) ;
                intent.putExtra("title",""+coursePublicBean.getName()) ;
                intent.putExtra("url",coursePublicBean.getUrl());
    intent.putExtra("themeId",""+coursePublicBean.getTheme_id()) ;
                // Stays "-1" for any theme name that is not among the six cases below.
                String typeId = "-1";

                // Map the theme name to its category id
                switch (coursePublicBean.getTheme_name()) {
                    case "母婴护理":
                        typeId = "1";
                        break;
                    case "育婴早教":
                        typeId = "2";
                        break;
                    case "母乳喂养":
                        typeId = "3";
                        break;
                    case "产后恢复":
                        typeId = "4";
                        break;
                    case "小儿推拿":
                        typeId = "5";
                        break;
                    case "月子餐":
                        typeId = "6";
                        break;
                }

                intent.putExtra("typeId",typeId);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size each time, so the caller must notify the adapter after
        // changing that list.
        return list.size();
    }

}
