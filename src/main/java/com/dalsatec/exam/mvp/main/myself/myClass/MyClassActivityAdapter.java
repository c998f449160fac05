/*
 * Feeds a RecyclerView with one row per course. Each row shows the course picture, loaded from
 * CommonConfig.IMG_URL_PATH followed by the preview path, and the course name. The adapter keeps
 * the caller's list itself, so removeItem and clearAll change that same list before they notify
 * the view.
 */
package com.dalsatec.exam.mvp.main.myself.myClass;

import android.content.Context;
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
import com.dalsatec.exam.model.MyClassBean;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.TextViewHtml;
import com.dalsatec.exam.util.ToolLog;

import java.util.List;

public class MyClassActivityAdapter extends RecyclerView.Adapter<MyClassActivityAdapter.MyViewHolder> {

    private List<MyClassBean> list;
    private Context context;

    public MyClassActivityAdapter(List<MyClassBean> list, Context context){
        this.list=list;
        this.context=context;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // passed only so the row gets its layout params.
        View myView=LayoutInflater.from(context).inflate(R.layout.activity_course_item,parent,false);
        return new MyViewHolder(myView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final MyClassBean myClassBean=list.get(position);

        //课程图标
        String previewPath = myClassBean.getPreview();
        ToolLog.i("图片路径获取",previewPath);
        // A null or empty path loads nothing, and clears what a recycled holder showed before.
        if(previewPath != null && previewPath.length() > 0){ //图片路径不为空时再加载图片
            GlideUtil.loadImage(context,CommonConfig.IMG_URL_PATH + previewPath,holder.iv_myLike_course_item_icon);
        }else {
            GlideUtil.clearImage(context, holder.iv_myLike_course_item_icon);
        }

        // 标题
        holder.tv_myLike_course_item_chapter.setText(myClassBean.getName()+"");

        //每个条目的点击事件
        holder.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //删除其中的一项视图
    public boolean removeItem(int position) {
        // Valid positions are 0 to size-1. For a list of 3, position 3 or -1 returns false and
        // changes nothing.
        if (position >= list.size() || position < 0) {
            return false;
        }
        list.remove(position);
        // This removes only this row with an animation, and the rows after it move up one
        // position.
        notifyItemRemoved(position);
        return true;
    }

    //删除所有项视图
    public void clearAll() {
        list.clear();
        // A full refresh, since every row is gone.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_myLike_course_item_icon)
        ImageView iv_myLike_course_item_icon;   //课程图标
        @BindView(R.id.tv_myLike_course_item_chapter)
        TextView tv_myLike_course_item_chapter; //章节+标题
        @BindView(R.id.tv_myLike_course_item_section)
        TextViewHtml tv_myLike_course_item_section; //课程名称
        @BindView(R.id.tv_myLike_course_item_count)
        TextView tv_myLike_course_item_count;   //已学习人数
        @BindView(R.id.ll_all)
        LinearLayout ll_all;

        public MyViewHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields through the generated MyViewHolder binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
