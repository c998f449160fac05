/*
 * Collects a feedback category and text and submits them through FeedbackPresenter. Tapping the
 * direction field opens FeedbackPopWin, whose onChoseCompleted callback stores the chosen type
 * code and shows its label in that field. The submit button sends the type and content once the
 * content is non-empty. The presenter is created and attached in initView and detached in
 * onDestroy, and it reports back through addFeedbackSuccess or addFeedbackError.
 */
package com.dalsatec.exam.mvp.main.myself.feedback;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.dalsatec.exam.util.popup.FeedbackPopWin;

/**
 * 意见反馈界面
 */
public class FeedBackAvtivity extends BaseActivity implements FeedbackContract.View,FeedbackPopWin.OnItemPickerListener{

    @BindView(R.id.et_feedback_direction)
    EditText et_feedback_direction;
    @BindView(R.id.et_feedback_content)
    EditText et_feedback_content;

    private FeedbackPresenter mPresenter;

    @Override
    public void initView() {
        initTitle("意见反馈", false);
        mPresenter = new FeedbackPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setActivity(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    //反馈类型
    private String type = "1";

    @OnClick(R.id.et_feedback_direction)
    public void typeClick(View view) {
        // Passing this as the listener lets the picker call onChoseCompleted with the selection.
        FeedbackPopWin picker = new FeedbackPopWin.Builder(context, this).build();
        picker.showPopWin(FeedBackAvtivity.this);
    }

    @OnClick(R.id.btn_feedback_submit)
    public void submitClick(View view) {
        String content = et_feedback_content.getText().toString();
        // Only an empty string is rejected; whitespace-only text such as " " has length 1 and is
        // submitted.
        if (content.length() < 1){
            ToastUtils.showShort("请您先为我们提供需要改进的建议!");
        }else{
            mPresenter.addFeedback(type, content);
        }

    }

    @Override
    public void onChoseCompleted(final String type, final String directionText) {
        ToastUtils.showShort(directionText);
        // Replaces the default "1", so later submissions send the picked code instead.
        this.type = type;
        et_feedback_direction.setText(directionText);
    }

    @Override
    public void addFeedbackSuccess() {
        ToolLog.e("意见反馈接口请求","意见反馈请求成功！");
        // On success both Utils.finishThis and finish run to close the screen, while a failure
        // only logs and leaves the user's input in place.
        Utils.finishThis(context);
        finish();
    }

    @Override
    public void addFeedbackError() {
        ToolLog.e("意见反馈接口请求","意见反馈请求失败！");
    }
}
