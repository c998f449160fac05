/*
 * Shows finished exams as a list, one row per item with paper name, start date, total score and a
 * colored state badge. When CommonConfig reports no ID card, tapping a row opens a dialog asking
 * for name and ID-card number. Otherwise, tapping a failed exam with status 0 opens the retry
 * screen. The dialog's confirm button sends the details through the presenter, which answers
 * through updUserInfoSuccess or updUserInfoError. Both answers dismiss the dialog that the click
 * handler last stored.
 */
package com.dalsatec.exam.mvp.main.exam;

import android.content.DialogInterface;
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
import com.dalsatec.exam.model.ExaminationFinishBean;
import com.dalsatec.exam.mvp.main.exam.examRetry.RetryActivity;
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

public class ExamFragmentEndAdapter extends RecyclerView.Adapter<ExamFragmentEndAdapter.MyViewHolder> implements ExamFragmentAdapterContract.View {

    private Fragment fragment;
    private List<ExaminationFinishBean> list;
    private HttpHelper httpHelper;
    private ExamFragmentAdapterEndPresenter mPresenter;
    /**
     * Holds the last ID-card dialog shown. Both presenter callbacks dismiss it, so they rely on a
     * row tap having set it first.
     */
    private TDialog dialog;

    /**
     * Each adapter builds its own HTTP helper and presenter and registers itself both as the
     * contract view and as the adapter to call back, so updUserInfo results return to this
     * instance.
     */
    public ExamFragmentEndAdapter(List<ExaminationFinishBean> list, Fragment fragment){
        this.list = list;
        this.fragment = fragment;
        httpHelper = new HttpHelper();
        mPresenter = new ExamFragmentAdapterEndPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setExamFragmentEndAdapter(this);

    }
    @Override
    public void stateError() {

    }

    /**
     * Removed from its list, by a newer adapter or when the fragment is destroyed: a pending
     * ID-card upload is dropped and no longer holds this adapter and its fragment.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mPresenter.detachView();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(fragment.getContext()).inflate(R.layout.fragment_main_exam_end_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ExaminationFinishBean bean = list.get(position);
        holder.tv_exam_item_title.setText(bean.getPaper_name());
        Date startDate=new Date(bean.getStart_times());//转化为时间
        Date endDate=new Date(bean.getEnd_times());
        DateTimeUtil.getStringTime(startDate);
        DateTimeUtil.getStringTime(endDate);
        String startTime = DateTimeUtil.getStringTimeToTimestampSS(bean.getStart_date());
        holder.tv_exam_item_date.setText(startTime);

        holder.tv_exam_item_score.setText(bean.getTotal_score());
        // Status 1 overrides the pass flag and shows a gray "under review" badge. Otherwise
        // is_pass 1 gives a green "passed" badge and any other value a yellow "not passed" one.
        // For example, status 2 with is_pass 0 shows yellow but cannot be retried below, since
        // retry needs status 0.
        if (bean.getStatus() == 1){
            holder.tv_exam_item_state.setText("审核中");
            holder.tv_exam_item_state.setBackgroundResource(R.drawable.exam_state_gray_shape);
        }else {
            if (bean.getIs_pass() == 1){
                holder.tv_exam_item_state.setText("已通过");
                holder.tv_exam_item_state.setBackgroundResource(R.drawable.exam_state_green_shape);
            }else {
                holder.tv_exam_item_state.setText("未通过");
                holder.tv_exam_item_state.setBackgroundResource(R.drawable.exam_state_yellow_shape);
            }
        }


        // The listener captures this row's bean and replaces any earlier one on a recycled holder,
        // so a tap always acts on the item now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at tap time, so once updUserInfoSuccess sets it, later taps
                // reach the retry branch without a rebind.
                if (!CommonConfig.isIsIdCard()){
                    //弹出来获取姓名和身份证信息
                    dialog = new TDialog.Builder(fragment.getChildFragmentManager())
                            .setLayoutRes(R.layout.dialog_fragment_info)
                            .setGravity(Gravity.CENTER)
                            .setTag("DialogTest")
                            .setDimAmount(0.6f)
                            .setCancelableOutside(true)
                            //监听dialog消失事件
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    ToolLog.e("TAG","弹窗消失回调");
                                }
                            })
                            .addOnClickListener(R.id.tv_info_cancel, R.id.tv_info_ok)
                            .setOnViewClickListener(new OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                    // Only tv_info_cancel and tv_info_ok were registered with
                                    // addOnClickListener, so these two cases cover every click
                                    // this handler receives.
                                    switch (view.getId()){
                                        case R.id.tv_info_cancel:
                                            tDialog.dismiss();
                                            break;
                                        case R.id.tv_info_ok:
                                            String name = ((EditText)viewHolder.getView(R.id.et_info_name)).getText().toString();
                                            EditText etCard = viewHolder.getView(R.id.et_info_idCard);
                                            String idCard = etCard.getText().toString();

                                            // An empty name or number returns with a toast and
                                            // leaves the dialog open for correction. Text made
                                            // only of spaces still passes this length check.
                                            if(name.length() < 1 || idCard.length() < 1){
                                                ToastUtils.showShort("请填写完整您的姓名和身份证号！");
                                                return;
                                            }
                                            // The format check reads the EditText itself. A number
                                            // that fails keeps the dialog open.
                                            if(!CheckNumber.maybeIsIdentityCard(etCard)){
                                                ToastUtils.showShort("请校验您的身份证号是否填写正确！");
                                                return;
                                            }
                                            //上传身份证信息
                                            mPresenter.updUserInfo(CommonConfig.SP_UUID,name,idCard);

                                            // The dialog closes right after the request is sent,
                                            // before the presenter answers. The callbacks later
                                            // call dismiss on the same dialog again.
                                            dialog.dismiss();
                                            break;
                                    }
                                }
                            })
                            .create()
                            .show();

                }else {
                    // Only status 0 with is_pass 0 opens RetryActivity, passing paper_id as the
                    // "paperId" extra. Any other row ignores the tap.
                    if (bean.getIs_pass() == 0 && bean.getStatus() == 0){//可以重试
                        Intent intent = new Intent(fragment.getContext(),RetryActivity.class);
                        intent.putExtra("paperId",bean.getPaper_id());
                        fragment.getActivity().startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the constructor's list directly, so the owner must notify the adapter after
        // changing it.
        return list.size();
    }

    /**
     * Row holder whose four fields are filled by ButterKnife.bind in its constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_exam_item_state)
        TextView tv_exam_item_state;

        @BindView(R.id.tv_exam_item_title)
        TextView tv_exam_item_title;

        @BindView(R.id.tv_exam_item_date)
        TextView tv_exam_item_date;

        @BindView(R.id.tv_exam_item_score)
        TextView tv_exam_item_score;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void updUserInfoSuccess() {
        ToolLog.e("上传身份证信息","上传身份证信息成功");
        // Saves true under "isIdCard" and sets CommonConfig.IS_ID_CARD in memory, so the next tap
        // skips the dialog. Then the adapter detaches from the presenter.
        Utils.getSharePreferenceHelper().put("isIdCard",true);
        CommonConfig.IS_ID_CARD = true;
        dialog.dismiss();
        mPresenter.detachView();
    }

    @Override
    public void updUserInfoError() {
        ToolLog.e("上传身份证信息","上传身份证信息失败");
        // On failure the flag stays unset and the presenter stays attached, so the next row tap
        // shows the dialog again.
        dialog.dismiss();
    }
}
