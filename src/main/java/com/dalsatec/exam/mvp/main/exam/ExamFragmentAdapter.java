/*
 * Shows the exams a user can sit as a RecyclerView list, each row giving the paper name, a
 * start-to-end date range and a state label worked out from the current time. Tapping a row first
 * checks CommonConfig for a recorded ID card. Without one, it opens a dialog that collects a name
 * and ID number and sends them through ExamFragmentAdapterPresenter, which reports back through
 * updUserInfoSuccess or updUserInfoError on this adapter. With one, an exam that has not started
 * shows a notice dialog, an open exam starts ExamRuleActivity, and an expired exam does nothing.
 */
package com.dalsatec.exam.mvp.main.exam;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsatec.exam.R;
import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.ExaminationBeginBean;
import com.dalsatec.exam.mvp.main.exam.examRule.ExamRuleActivity;
import com.dalsatec.exam.util.CheckNumber;
import com.dalsatec.exam.util.DateTimeUtil;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.Date;
import java.util.List;

public class ExamFragmentAdapter extends RecyclerView.Adapter<ExamFragmentAdapter.MyViewHolder>
        implements ExamFragmentAdapterContract.View{

    /**
     * The fragment supplies the context for inflating rows and dialogs, the child fragment manager
     * the dialogs attach to, and the activity that starts the exam rule screen.
     */
    private Fragment fragment;
    private List<ExaminationBeginBean> list;               //数据集合
    /**
     * Holds only the most recently built dialog from any row; the upload callbacks dismiss
     * whatever this points to at that moment.
     */
    private TDialog dialog;

    private HttpHelper httpHelper;
    /**
     * Created for each adapter in the constructor; setExamFragmentAdapter gives it this adapter,
     * so the upload result reaches updUserInfoSuccess or updUserInfoError.
     */
    private ExamFragmentAdapterPresenter mPresenter;

    public ExamFragmentAdapter(List<ExaminationBeginBean> list, Fragment fragment) {
        this.list = list;
        this.fragment = fragment;

        httpHelper = new HttpHelper();
        mPresenter = new ExamFragmentAdapterPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setExamFragmentAdapter(this);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        return new MyViewHolder(LayoutInflater.from(fragment.getContext()).inflate(R.layout.fragment_main_exam_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ExaminationBeginBean bean = list.get(position);
        holder.tv_exam_item_title.setText(bean.getPaper_name());//设置试卷名

        //设置日期
        final Date startTimes = new Date(bean.getStart_times());
        // Both times become Date objects once per bind and are reused below for the state choice
        // and inside the click listener.
        final Date endTimes = new Date(bean.getEnd_times());
        final String start = DateTimeUtil.getStringTime(startTimes);
        final String end = DateTimeUtil.getStringTime(endTimes);
        holder.tv_exam_item_date.setText("考试日期："+start+"至"+end);

        //设置考试状态
        final int examState;
        // Picks the state by comparing with the time of binding: 1 if the start is still ahead, 2
        // if the end has passed, otherwise 0. For example, with a start of 09:00 and an end of
        // 11:00, it is 1 at 08:30, 0 at 10:00 and 2 at 11:30. At exactly 09:00 or 11:00 neither
        // after() is true, so the state is 0. The click handler uses this captured value, so a row
        // left on screen past a boundary keeps its state until it is bound again.
        if(startTimes.after(new Date())){
            examState = 1;                                                                  //未开始
            holder.tv_exam_item_state.setText("未开始");
            holder.tv_exam_item_state.setBackgroundResource(R.drawable.exam_state_green_shape);
        }else {
            if (new Date().after(endTimes)){
                examState = 2;                                                              //已过期
                holder.tv_exam_item_state.setText("已过期");
                holder.tv_exam_item_state.setBackgroundResource(R.drawable.exam_state_gray_shape);
            }else {
                examState = 0;                                                              //可考试
                holder.tv_exam_item_state.setText("可考试");
                holder.tv_exam_item_state.setBackgroundResource(R.drawable.exam_state_yellow_shape);
            }
        }

        //设置点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ID-card check comes before any state handling, so without a recorded ID a
                // tap on any row, even an expired one, only opens the identity dialog.
                if(!CommonConfig.isIsIdCard()){
                    dialog = new TDialog.Builder(fragment.getChildFragmentManager())
                            .setLayoutRes(R.layout.dialog_fragment_info)                    //填写身份信息dialog布局
                            .setScreenWidthAspect(fragment.getContext(),0.8f)
                            .setScreenHeightAspect(fragment.getContext(),0.22f)
                            .setGravity(Gravity.CENTER)                                     //对齐方式
                            .setDimAmount(0.6f)                                             //不透明度
                            .setCancelableOutside(true)                                     //点击外部是否关闭
                            .addOnClickListener(R.id.tv_info_cancel,R.id.tv_info_ok)        //设置那些id有View点击事件
                            .setOnViewClickListener(new OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                    switch (view.getId()){
                                        //dialog取消按钮点击事件的处理
                                        case R.id.tv_info_cancel:
                                            tDialog.dismiss();
                                            break;
                                        //dialog确定按钮
                                        case R.id.tv_info_ok:
                                            String name = ((EditText)viewHolder.getView(R.id.et_info_name)).getText().toString();
                                            EditText etCard = viewHolder.getView(R.id.et_info_idCard);
                                            String idCard = etCard.getText().toString();

                                            // A blank name or ID number shows a toast and leaves
                                            // the dialog open for correction.
                                            if(name.length()<1 || idCard.length()<1){
                                                ToastUtils.showShort("请填写完整您的姓名和身份证号！");
                                            }else {
                                                // The format check is given the EditText itself; if
                                                // it fails, the dialog also stays open.
                                                if(!CheckNumber.maybeIsIdentityCard(etCard)){
                                                    ToastUtils.showShort("请校验您的身份证号是否填写正确！");
                                                }else {
                                                    // The user's uuid comes from CommonConfig.SP_UUID,
                                                    // and the dialog closes right after the request is
                                                    // sent, without waiting for the reply.
                                                    mPresenter.updUserInfo(CommonConfig.SP_UUID,name,idCard);
                                                    dialog.dismiss();
                                                }
                                            }
                                            break;
                                        default:break;
                                    }
                                }
                            }).create().show();
                }else {
                    //dialog提醒用户考试未开始
                    if(examState==1){
                        // Both buttons of the not-started notice only dismiss it.
                        dialog = new TDialog.Builder(fragment.getChildFragmentManager())
                                .setLayoutRes(R.layout.diaglog_fragment_exam_nobegin)      //考试未开始提示dialog布局
                                .setScreenWidthAspect(fragment.getContext(),0.8f)
                                .setScreenHeightAspect(fragment.getContext(),0.22f)
                                .setGravity(Gravity.CENTER)                                     //对齐方式
                                .setCancelableOutside(true)                                     //点击外部是否关闭
                                .addOnClickListener(R.id.btn_dialog_photo_cancel,R.id.btn_dialog_photo_ok)  //设置那些id有View点击事件
                                .setOnViewClickListener(new OnViewClickListener() {
                                    @Override
                                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                        switch (view.getId()){
                                            //dialog取消按钮点击事件的处理
                                            case R.id.btn_dialog_photo_cancel:
                                                tDialog.dismiss();
                                                break;
                                            case R.id.btn_dialog_photo_ok:
                                                tDialog.dismiss();
                                                break;
                                            default:break;
                                        }
                                    }
                                }).create().show();
                        //考试可以进行
                    }else if(examState==0){
                        // The exam id and organization id are turned into strings by appending an
                        // empty string and sent as the extras "id" and "orgId".
                        Intent intent = new Intent(fragment.getContext(), ExamRuleActivity.class);
                        intent.putExtra("id",bean.getId()+"");
                        intent.putExtra("orgId",bean.getOrganization_id()+"");
                        fragment.getActivity().startActivity(intent);
                        //考试过期时，不进行任何操作
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void stateError() {

    }

    @Override
    public void updUserInfoSuccess() {
        // Runs when the presenter's upload succeeds: it records the ID card both in shared
        // preferences under "isIdCard" and in CommonConfig.IS_ID_CARD, closes the dialog and
        // detaches the presenter from this view.
        ToolLog.e("上传身份证信息","上传身份证信息成功");
        Utils.getSharePreferenceHelper().put("isIdCard",true);
        CommonConfig.IS_ID_CARD = true;
        dialog.dismiss();
        mPresenter.detachView();
    }

    @Override
    public void updUserInfoError() {
        // On failure it only writes a log entry and closes the dialog; neither ID flag is changed.
        ToolLog.e("上传身份证信息","上传身份证信息失败");
        dialog.dismiss();
    }

    /**
     * ButterKnife binds the three fields in the constructor, through the generated
     * MyViewHolder_ViewBinding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_exam_item_title)
        TextView tv_exam_item_title;

        @BindView(R.id.tv_exam_item_state)
        TextView tv_exam_item_state;

        @BindView(R.id.tv_exam_item_date)
        TextView tv_exam_item_date;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
