/*
 * Fills a grid of public-course cards. Each row gets the course picture, name, study count,
 * speaker and a formatted add date. Tapping a row starts CourseMainActivity with that course's
 * fields as string extras. Before the activity starts, the theme name is turned into a typeId from
 * 1 to 6, or -1.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsatec.exam.R;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.CoursePublicBean;
import com.dalsatec.exam.mvp.main.home.course.courseMain.CourseMainActivity;
import com.dalsatec.exam.util.DateTimeUtil;
import com.dalsatec.exam.util.GlideUtil;

import java.util.List;

public class HomeFragmentAdapter extends RecyclerView.Adapter<HomeFragmentAdapter.MyViewHolder> {

    /**
     * Kept as given; items are only read, by index in onBindViewHolder and by size in
     * getItemCount.
     */
    private List<CoursePublicBean> list;
    private Context context;

    public HomeFragmentAdapter(List<CoursePublicBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_course_left_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        final CoursePublicBean coursePublicBean = list.get(position);

        // img is captured as final so the click listener below can put the same path into imgUrl.
        // That extra is prefixed with IMG_URL_PATH even when the path was too short to load.
        final String img=coursePublicBean.getCourse_pic();
        // Only paths longer than one character are loaded. Otherwise the icon is cleared of what a
        // recycled row last showed. A null path throws here.
        if (img.length()>1){
            GlideUtil.loadImage(context, CommonConfig.IMG_URL_PATH+img,myViewHolder.iv_course_icon);
        }else {
            GlideUtil.clearImage(context, myViewHolder.iv_course_icon);
        }

        myViewHolder.tv_course_content.setText(coursePublicBean.getName());
        // Appending "" turns the count into text; passed as an int, setText would treat it as a
        // string resource id.
        myViewHolder.tv_course_number.setText(coursePublicBean.getStudy_num()+"");
        myViewHolder.tv_course_teacher.setText("讲师："+coursePublicBean.getSpeaker());
        myViewHolder.tv_course_time.setText(DateTimeUtil.getStringTimeToTimestamp(coursePublicBean.getAdd_data()));
        // A new listener is set on each bind, replacing the one a recycled row carried, so a tap
        // uses this position's bean.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(context, CourseMainActivity.class);
                // Every extra except url is forced to a String with "" +, so a null field arrives
                // as the text "null". url is put in exactly as getUrl returns it.
                intent.putExtra("id",""+coursePublicBean.getId());
                intent.putExtra("isPublic",""+coursePublicBean.getIspublic());
                intent.putExtra("title",""+coursePublicBean.getName());
                intent.putExtra("url",coursePublicBean.getUrl());
                intent.putExtra("themeId",""+coursePublicBean.getTheme_id());
                intent.putExtra("imgUrl",CommonConfig.IMG_URL_PATH+img);
                String typeId;
                // Maps the six theme names to 1 to 6, in the same order HomeFragment uses for its
                // id slots. Any other name gives "-1", and a null name throws before the activity
                // starts.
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
                    default:
                        typeId = "-1";
                        break;
                }
                intent.putExtra("typeId",typeId);
                // Started from the adapter's context, which HomeFragment passes in as its view's
                // context.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_course_content)
        TextView tv_course_content;
        @BindView(R.id.tv_course_number)
        TextView tv_course_number;
        @BindView(R.id.tv_course_teacher)
        TextView tv_course_teacher;
        @BindView(R.id.tv_course_time)
        TextView tv_course_time;
        @BindView(R.id.iv_course_icon)
        ImageView iv_course_icon;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
