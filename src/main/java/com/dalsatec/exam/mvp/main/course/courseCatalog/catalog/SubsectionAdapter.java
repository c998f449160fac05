/*
 * Lists the sections of one catalog row and, on a tap, asks through CatalogSubsectionPresenter
 * whether the tapped section's course is open. The presenter answers through the
 * CatalogContract.View methods implemented here. On success the adapter either starts
 * CourseHomeActivity with the section id and the fid, one and two strings it was built with, or
 * shows a toast. The tapped section waits in a field between the request and the reply.
 */
package com.dalsatec.exam.mvp.main.course.courseCatalog.catalog;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.CourseDetailsBean;
import com.dalsatec.exam.model.OpenBean;
import com.dalsatec.exam.mvp.main.course.courseHome.CourseHomeActivity;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;

import java.util.List;

/**
 * The sections under one catalog row. A tap asks whether the course is open and, when it is, opens
 * the section like CatalogFragmentAdapter does.
 */
public class SubsectionAdapter extends RecyclerView.Adapter<SubsectionAdapter.MyViewHolder> implements CatalogContract.View {

    private List<CourseDetailsBean.CatalogBean> list;
    private Context context;
    private String fid;
    private String one;
    private String two;
    private CatalogSubsectionPresenter mPresenter;
    // The section tapped last, opened when the check succeeds.
    private CourseDetailsBean.CatalogBean tappedBean;

    public SubsectionAdapter(List<CourseDetailsBean.CatalogBean> list, Context context, String fid, String one, String two) {
        this.list = list;
        this.context = context;
        this.fid = fid;
        this.one = one;
        this.two = two;
        // Each adapter creates its own presenter and hands it this object, which implements
        // CatalogContract.View, so the callbacks below belong to this adapter.
        mPresenter = new CatalogSubsectionPresenter(new HttpHelper());
        mPresenter.attachView(this);
        mPresenter.setAdapter(this);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_subsection_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Final, so the click listener can capture this row's section.
        final CourseDetailsBean.CatalogBean bean = list.get(position);
        holder.tv_subsection_title.setText(bean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before the request, because the reply carries only the open state, not
                // which section was tapped; after two quick taps, the reply opens whichever
                // section was tapped last.
                tappedBean = bean;
                // The int id is sent as a String, made by appending an empty string.
                mPresenter.getCourseIsPublic(bean.getId() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void getCourseIsPublicSuccess(OpenBean openBean) {
        ToolLog.e("获取课程开通信息", "课程开通状态：" + openBean.getIs_open());
        // Only an is_open of exactly 1 opens the section; 0 or any other value shows the not-open
        // toast.
        if (openBean.getIs_open() == 1) {
            Intent intent = new Intent(context, CourseHomeActivity.class);
            // Put as an int, so the receiver must read it as an int extra.
            intent.putExtra("id", tappedBean.getId());
            intent.putExtra("fid", fid);
            intent.putExtra("one", one);
            intent.putExtra("two", two);
            context.startActivity(intent);
        } else {
            ToastUtils.showShort("您还未开通此课程，如果您已购买，请联系您的服务机构。");
        }
    }

    @Override
    public void getCourseIsPublicError() {
        ToolLog.e("获取课程开通信息", "获取课程开通信息失败");
        // A failed request leaves tappedBean as it was; the next tap overwrites it.
        ToastUtils.showShort("网络请求错误，请重试！");
    }

    @Override
    public void stateError() {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_subsection_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            tv_subsection_title = itemView.findViewById(R.id.tv_subsection_title);
        }
    }
}
