/*
 * Turns a list of CourseLikeBean into rows inflated from activity_course_item, each showing a
 * picture, a name, an HTML introduction and a study count. Tapping a row opens CourseMainActivity.
 * The adapter stores the caller's list reference, so removeItem and clearAll also change the
 * caller's list, and both notify the RecyclerView. On a tap, the theme name is mapped to a type id
 * through a fixed table of six names.
 */
package com.dalsatec.exam.mvp.main.myself.myLike.microCourse;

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
import com.dalsatec.exam.model.CourseLikeBean;
import com.dalsatec.exam.mvp.main.home.course.courseMain.CourseMainActivity;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.TextViewHtml;

import java.util.List;

public class MyLikeMicroCourseFragmentAdapter extends RecyclerView.Adapter<MyLikeMicroCourseFragmentAdapter.MyViewHolder>{
    private List<CourseLikeBean> list;
    private Context context;

    public MyLikeMicroCourseFragmentAdapter(List<CourseLikeBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * ButterKnife.bind in the constructor fills the five fields through the generated binding,
     * which throws if an id is missing from the row layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_myLike_course_item_icon)
        ImageView iv_myLike_course_item_icon;
        @BindView(R.id.tv_myLike_course_item_chapter)
        TextView tv_myLike_course_item_chapter;
        @BindView(R.id.tv_myLike_course_item_section)
        TextViewHtml tv_myLike_course_item_section;
        @BindView(R.id.tv_myLike_course_item_count)
        TextView tv_myLike_course_item_count;
        @BindView(R.id.ll_all)
        LinearLayout ll_all;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the RecyclerView adds the row itself while the parent's layout
        // params still apply to it.
        View view = LayoutInflater.from(context).inflate(
                R.layout.activity_course_item,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        // i is an adapter position from 0 to getItemCount() - 1.
        final CourseLikeBean bean = list.get(i);

        // The picture path must not be null. An empty path skips the load and clears what a
        // recycled row showed; otherwise it is appended to IMG_URL_PATH.
        final String pIcon = bean.getCourse_pic();
        if(pIcon.length()>0)
            GlideUtil.loadImage(context, CommonConfig.IMG_URL_PATH+pIcon,viewHolder.iv_myLike_course_item_icon);
        else
            GlideUtil.clearImage(context, viewHolder.iv_myLike_course_item_icon);

        viewHolder.tv_myLike_course_item_chapter.setText(bean.getName());
        viewHolder.tv_myLike_course_item_section.setHtmlText(bean.getIntroduction());
        // The study count is appended to a fixed label, so for example a study_num of 35 ends the
        // text with 35.
        viewHolder.tv_myLike_course_item_count.setText("学习人数："+bean.getStudy_num());

        // Each bind sets a new listener that replaces the one from the recycled row and captures
        // this bean, so a tap opens the course bound last.
        viewHolder.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // id, isPublic and themeId are turned into Strings with "" + value, for example
                // id 12 becomes "12".
                Intent intent = new Intent(context, CourseMainActivity.class);
                intent.putExtra("id",""+bean.getId());
                intent.putExtra("isPublic",""+bean.getIspublic());
                intent.putExtra("title",bean.getName());
                intent.putExtra("url",bean.getUrl());

                intent.putExtra("themeId",""+bean.getTheme_id());
                //根据主题名称得到分类id，未知主题为-1
                String temp_name = bean.getTheme_name();
                String temp_id = "-1";
                // theme_name must not be null, because a switch on a null String throws
                // NullPointerException; any name outside the six cases leaves temp_id at "-1".
                switch (temp_name){
                    case "母婴护理":
                        temp_id = "1";
                        break;
                    case "育婴早教":
                        temp_id = "2";
                        break;
                    case "母乳喂养":
                        temp_id = "3";
                        break;
                    case "产后恢复":
                        temp_id = "4";
                        break;
                    case "小儿推拿":
                        temp_id = "5";
                        break;
                    case "月子餐":
                        temp_id = "6";
                        break;
                    default:
                        break;
                }
                // typeId is always sent as a String, from "1" to "6" or "-1".
                intent.putExtra("typeId",temp_id);
                MyLikeMicroCourseFragmentAdapter.this.context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only positions from 0 to size - 1 are accepted, so for a list of 3, position 3 or -1 returns
     * false and changes nothing. notifyItemRemoved updates just the removed row.
     */
    public boolean removeItem(int position) {
        if (position < list.size() && position >= 0) {
            list.remove(position);
            notifyItemRemoved(position);
            return true;
        }
        return false;
    }

    public void clearAll() {
        // This empties the shared list, and notifyDataSetChanged makes the RecyclerView rebind
        // everything, which leaves no rows.
        list.clear();
        notifyDataSetChanged();
    }
}
