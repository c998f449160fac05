/*
 * Shows catalog rows and decides what a tap does. Each row shows the course picture, name, HTML
 * introduction and study count. Public courses open CourseMainActivity at once; non-public ones
 * need a login and then a server access check. The adapter owns a presenter for that check and
 * gets its answer through isBindClassSuccess or isBindClassError, while the tapped row waits in
 * tappedBean. Logged-out users get a dialog that can start LoginActivity. removeItem and clearAll
 * change the shared list and notify the RecyclerView.
 */
package com.dalsatec.exam.mvp.main.home.course.catalog;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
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
import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.CourseBean;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.home.course.courseMain.CourseMainActivity;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.TextViewHtml;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.List;

public class CourseCatalogFragmentAdapter extends RecyclerView.Adapter<CourseCatalogFragmentAdapter.MyViewHolder> implements CourseCatalogFragmentAdapterContract.View {
    private Fragment fragment;           //通过构造方法传进来的上下文
    private List<CourseBean.ListBean> list;    //通过构造方法传进来的集合
    private HttpHelper httpHelper;
    private CourseCatalogFragmentAdapterPresenter mPresenter;
    /**
     * themeId and typeId are only passed through to CourseMainActivity.
     */
    private String themeId;
    private String typeId;
    /**
     * Row waiting for the access check; each tap on a non-public row overwrites it, so a success
     * opens whichever row was tapped last.
     */
    private CourseBean.ListBean tappedBean;

    public CourseCatalogFragmentAdapter(List<CourseBean.ListBean> list, Fragment fragment, String themeId, String typeId) {
        this.typeId = typeId;
        // The list is kept, not copied, so removeItem and clearAll also change the caller's list.
        this.list = list;
        this.fragment = fragment;
        this.themeId = themeId;
        httpHelper = new HttpHelper();
        // The presenter needs both attachView and setCatalogFragmentAdapter, and its callbacks
        // reach this adapter through the second.
        mPresenter = new CourseCatalogFragmentAdapterPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setCatalogFragmentAdapter(this);
    }

    /**
     * 创建自定义的ViewHolder（必须重写），
     * 在此方法中通常将Item的布局文件赋给ViewHolder
     */
    @NonNull
    @Override
    public MyViewHolder
    onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        //步骤1：创建自定义的ViewHolder，在构造方法中进行实例化item控件对象
        //步骤2：返回自定义的ViewHolder对象
        return new MyViewHolder(LayoutInflater.from(fragment.getContext()).inflate(R.layout.activity_course_item, parent, false));
    }

    /**
     * 将集合中的具体数据与子项中的控件绑定在一起，该函数是自动被执行的
     * 参数position即表示集合中的指定位置数据，我们可以通过此参数在集合中取出所需数据
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        //步骤1：在此方法中获取数据源list中指定位置的子项
        final CourseBean.ListBean bean = list.get(position);
        ToolLog.i("图片路径获取", bean.getCourse_pic());
        // A null or empty path skips the load and clears what a recycled row showed; otherwise the
        // path is appended to CommonConfig.IMG_URL_PATH.
        if (bean.getCourse_pic() != null && bean.getCourse_pic().length() > 0) {
            GlideUtil.loadImage(fragment.getContext(), CommonConfig.IMG_URL_PATH + bean.getCourse_pic(), holder.iv_myLike_course_item_icon);
        } else {
            GlideUtil.clearImage(fragment.getContext(), holder.iv_myLike_course_item_icon);
        }
        holder.tv_myLike_course_item_chapter.setText(bean.getName());
        holder.tv_myLike_course_item_section.setHtmlText(bean.getIntroduction());
        // Example: a study_num of 25 shows 学习人数：25.
        holder.tv_myLike_course_item_count.setText("学习人数：" + bean.getStudy_num());
        holder.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getIspublic() == 0) {//非公开课程，需登录并检查开通状况
                    if (CommonConfig.isLogin()) {//已登录
                        // 课程是否开通（检查课程开通状况）
                        tappedBean = bean;
                        // The id is sent as text, and the answer arrives later through
                        // isBindClassSuccess or isBindClassError.
                        mPresenter.isBindClass(bean.getId() + "");
                    } else {//未登录
                        //提示去登陆 跳转到登陆界面
                        new TDialog.Builder(fragment.getChildFragmentManager())
                                .setLayoutRes(R.layout.diaglog_fragment_login)
                                .setCancelableOutside(true)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // The dismiss listener only logs; nothing else changes
                                        // when the dialog closes.
                                        ToolLog.e("TAG", "弹窗消失回调");
                                    }
                                })
                                .addOnClickListener(R.id.btn_dialog_login_cancel, R.id.btn_dialog_login_ok)
                                .setOnViewClickListener(new OnViewClickListener() {
                                    @Override
                                    public void onViewClick(BindViewHolder viewHolder, View clickedView, TDialog tDialog) {
                                        switch (clickedView.getId()) {
                                            case R.id.btn_dialog_login_cancel:
                                                tDialog.dismiss();
                                                break;
                                            case R.id.btn_dialog_login_ok:
                                                // Login starts as a new activity; the tap is not
                                                // replayed afterwards, so the user must tap the row
                                                // again.
                                                fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
                                                tDialog.dismiss();
                                                break;
                                        }
                                    }
                                })
                                .create()
                                .show();
                    }
                } else {//公开课程，直接打开
                    openClass(bean);
                }
            }
        });
    }

    private void openClass(CourseBean.ListBean bean) {
        // Every extra is a String: the numeric id and ispublic become text through + "", so id 12
        // is sent as "12".
        Intent intent = new Intent(fragment.getContext(), CourseMainActivity.class);
        intent.putExtra("id", bean.getId() + "");
        intent.putExtra("isPublic", bean.getIspublic() + "");
        intent.putExtra("title", bean.getName());
        intent.putExtra("url", bean.getUrl());
        intent.putExtra("themeId", themeId);
        intent.putExtra("typeId", typeId);
        fragment.startActivity(intent);
        Utils.finishThis(fragment.getContext());
    }


    /**
     * 获取集合中子项的个数，该函数也是自动执行的
     */
    @Override
    public int getItemCount() {
        //返回数据源的长度，这样适配器就知道要显示多少子项
        return list.size();
    }

    /**
     * Left empty, so a state error changes nothing here.
     */
    @Override
    public void stateError() {

    }

    /**
     * The fragment takes the adapter off when it is destroyed; a pending access check ends here.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mPresenter.detachView();
    }

    /**
     * 开通课程检查 - 已开通
     */
    @Override
    public void isBindClassSuccess() {
        ToolLog.e("获取课程开通信息", "已开通该课程。");
        // Opens the row stored in tappedBean when the check started.
        openClass(tappedBean);
    }

    /**
     * 开通课程检查 - 未开通
     */
    @Override
    public void isBindClassError() {
        ToolLog.e("获取课程开通信息", "未开通该课程。");
        // Only shows a toast; the row stays in place and can be tapped again.
        ToastUtils.showShort("您还未开通此课程，如果您已购买，请联系您的服务机构。");
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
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

        public MyViewHolder(View view) {
            super(view);
            // Fills the five fields through the holder's binding class; a missing view throws
            // here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns false and changes nothing when position is negative or not below the size; otherwise
     * it removes the item and animates just that row. Example: with 3 items, removeItem(3) returns
     * false and removeItem(2) removes the last one.
     */
    public boolean removeItem(int position) {
        if (position < list.size() && position >= 0) {
            list.remove(position);
            notifyItemRemoved(position);
            return true;
        }
        return false;
    }

    /**
     * Empties the list in place and redraws all rows.
     */
    public void clearAll() {
        list.clear();
        notifyDataSetChanged();
    }

}
