/*
 * Shows CoursePublicBean items as rows with name, introduction and study count, and opens
 * CourseTestActivity for the row that is tapped. The adapter keeps the list it was given and reads
 * it on every bind and size query. Changes to that list therefore only show after one of
 * RecyclerView's notify calls.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.exam;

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
import com.dalsatec.exam.model.CoursePublicBean;
import com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.CourseTestActivity;

import java.util.List;

public class TestAnswerAdapter extends RecyclerView.Adapter<TestAnswerAdapter.MyViewHolder> {
    /**
     * The list is held by reference; a null list makes getItemCount throw.
     */
    private List<CoursePublicBean> list;
    private Context context;

    public TestAnswerAdapter(List<CoursePublicBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_recommend_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // Declared final so the click listener below can capture the item of this position.
        final CoursePublicBean bean = list.get(position);
        myViewHolder.tv_recommend_title.setText(bean.getName());
        myViewHolder.tv_recommend_content.setText(bean.getIntroduction());
        // For example, a study_num of 25 shows "学习人数：25".
        myViewHolder.tv_recommend_count.setText("学习人数：" + bean.getStudy_num());

        // A new listener is set on each bind, so a recycled row opens the course it was bound to
        // last.
        myViewHolder.ll_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent courseIntent = new Intent(context, CourseTestActivity.class);
                // Only the id is sent, as text; CourseTestActivity then uses type 1, and its
                // rule-text extras are absent.
                courseIntent.putExtra("id", "" + bean.getId());
                context.startActivity(courseIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size() ;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_recommend_icon)
        ImageView iv_recommend_icon;
        @BindView(R.id.tv_recommend_title)
        TextView tv_recommend_title;
        @BindView(R.id.tv_recommend_content)
        TextView tv_recommend_content;
        @BindView(R.id.tv_recommend_count)
        TextView tv_recommend_count;
        @BindView(R.id.ll_recommend)
        LinearLayout ll_recommend;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields above from this row's view.
            ButterKnife.bind(this, itemView);
        }
    }

}
