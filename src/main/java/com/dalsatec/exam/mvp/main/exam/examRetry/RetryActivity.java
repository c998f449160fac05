/*
 * Shows the result of a finished exam and the paper's rules, and lets the user apply to retake it.
 * initView reads the paper id, state, score and time from the launching Intent and creates the
 * RetryPresenter. initData fills in the user's own score and time, sets the pass label and the
 * retry button from state, and asks the presenter for the paper's rule; the rule callback fills
 * the remaining fields and stores the paper title. The retry button sends a retake request only
 * when state is 3, and on success a dialog offers to close the screen. A loading indicator is
 * shown before each request and hidden in that request's success and error callbacks.
 */
package com.dalsatec.exam.mvp.main.exam.examRetry;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.ExamRuleBean;
import com.dalsatec.exam.mvp.main.exam.examMain.ExamMainActivity;
import com.dalsatec.exam.util.GapClick.GapClick;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.LoadingUtil;
import com.dalsatec.exam.util.SharePreferenceHelper;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.itheima.roundedimageview.RoundedImageView;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

public class RetryActivity extends BaseActivity implements RetryContract.View {

    @BindView(R.id.riv_rule_img)
    RoundedImageView riv_rule_img;
    @BindView(R.id.tv_rule_name)
    TextView tv_rule_name;
    @BindView(R.id.tv_exam_name)
    TextView tv_exam_name;
    @BindView(R.id.tv_exam_count)
    TextView tv_exam_count;
    @BindView(R.id.tv_exam_time)
    TextView tv_exam_time;
    @BindView(R.id.tv_exam_maxScore)
    TextView tv_exam_maxScore;
    @BindView(R.id.tv_exam_score)
    TextView tv_exam_score;
    @BindView(R.id.tv_exam_myScore)
    TextView tv_exam_myScore;
    @BindView(R.id.tv_exam_state)
    TextView tv_exam_state;
    @BindView(R.id.tv_exam_myTime)
    TextView tv_exam_myTime;
    @BindView(R.id.btn_retry)
    Button btn_retry;
    private RetryPresenter mPresenter;
    private SharePreferenceHelper mySp;
    /**
     * Defaults to 0 when the Intent has no "paperId"; it is sent to the presenter as decimal text
     * and passed to ExamMainActivity as "id".
     */
    private int paperId;
    /**
     * 1 means a retake was already requested and 2 means passed; retryClick acts only on 1 and 3,
     * and retryExamSuccess sets it to 1.
     */
    private int state;
    /**
     * Null when the Intent has no "score" extra, in which case string concatenation in initData
     * shows the text "null" before the unit.
     */
    private String score;
    private String time;
    /**
     * Set only in getExamRuleSuccess, so it stays null until the rule has loaded and infoClick
     * passes null if tapped earlier.
     */
    private String title;

    @Override
    protected int getLayout() {
        return R.layout.activity_exam_retry;
    }

    @Override
    public void initView() {
        initTitle("申请重考", false);
        Intent intent = getIntent();
        paperId = intent.getIntExtra("paperId", 0);
        state = intent.getIntExtra("state", 0);
        score = intent.getStringExtra("score");
        time = intent.getStringExtra("time");

        ToolLog.e("测试", "" + state);
        // The presenter's subscribers call back through the reference given to setActivity rather
        // than the attached view, so setActivity must run before getExamRule or retryExam.
        mPresenter = new RetryPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setActivity(this);
        mySp = Utils.getSharePreferenceHelper();
    }

    @Override
    public void initData() {
        tv_exam_myScore.setText(score + "分");
        tv_exam_myTime.setText(time);
        // Hidden again by whichever of getExamRuleSuccess or getExamRuleError runs.
        LoadingUtil.showLoading(RetryActivity.this);
        mPresenter.getExamRule(paperId + "");
        // The default "" is returned when no photo is stored, and then no image is loaded and the
        // layout's own image stays.
        String photo = mySp.get("userImg", "").toString();
        if (photo.length() > 0){
            GlideUtil.loadRoundedImage(getContext(), CommonConfig.IMG_URL_PATH + photo, riv_rule_img);
        }
        //状态：1 已申请重考，2 已通过，其他 未通过
        if (state == 1) {
            tv_exam_state.setTextColor(getResources().getColor(R.color.CFF5353));
            tv_exam_state.setText("未通过");
            btn_retry.setText("已申请重考");
            btn_retry.setBackgroundResource(R.drawable.all_gray_submit_shape);
        } else if (state == 2) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            btn_retry.setVisibility(View.INVISIBLE);
            tv_exam_state.setText("已通过");
            tv_exam_state.setTextColor(getResources().getColor(R.color.C62BD4E));
        } else {
            tv_exam_state.setText("未通过");
            tv_exam_state.setTextColor(getResources().getColor(R.color.CFF5353));
        }
    }

    @GapClick
    @OnClick(R.id.btn_retry_info)
    public void infoClick(Button button) {
        // Reopens the exam for this paper, passing the id as text, for example 42 becomes "42",
        // together with the title loaded from the rule.
        Intent intent = new Intent(RetryActivity.this, ExamMainActivity.class);
        intent.putExtra("id", paperId + "");
        intent.putExtra("title", title);
        startActivity(intent);
        Utils.finishThis(context);
    }

    @GapClick
    @OnClick(R.id.btn_retry)
    public void retryClick(Button button) {
        // Only 1 and 3 are handled; for 2 the button is hidden, and 0 or any other value does
        // nothing on tap.
        switch (state) {
            case 1:
                ToastUtils.showLong("您已提交审核，请勿重复提交！");
                break;
            case 3:
                LoadingUtil.showLoading(RetryActivity.this);
                // Loading is hidden by retryExamSuccess or retryExamError.
                mPresenter.retryExam(paperId + "", CommonConfig.SP_ORG_ID, CommonConfig.SP_UUID);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because mPresenter is only created in initView.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }


    //回调方法始
    @Override
    public void getExamRuleSuccess(ExamRuleBean bean) {
        LoadingUtil.disLoading();
        ToolLog.e("考试规则接口请求", "考试规则获取成功");
        // The name shown comes from CommonConfig, not from the rule bean.
        tv_rule_name.setText(CommonConfig.SP_NAME);
        // Kept for infoClick, which passes it on to ExamMainActivity.
        title = bean.getPaper_name();
        tv_exam_name.setText(bean.getPaper_name());
        tv_exam_count.setText(bean.getMultiple_choice_number() + bean.getSingle_choice_number()
        + bean.getTfng_number() + "题");
        tv_exam_time.setText(bean.getAnswer_time()+"分");
        tv_exam_maxScore.setText(bean.getFull_score()+"分");
        tv_exam_score.setText(bean.getPassing_score()+"分");
    }

    @Override
    public void getExamRuleError() {
        // The rule fields keep their layout text and title stays null.
        LoadingUtil.disLoading();
        ToolLog.e("考试规则接口请求", "考试规则获取失败");
    }

    @Override
    public void retryExamSuccess() {
        // state becomes 1 (applied), so if the dialog is dismissed by tapping outside, the screen
        // stays open and a second tap on retry only says it was sent.
        state = 1;
        LoadingUtil.disLoading();
        ToolLog.e("申请重新考试接口请求", "申请重新考试成功");
        // The dialog is 80% of the screen wide and centred; bindView does nothing, so the layout
        // shows as is, and only btn_dialog_ok is registered for clicks.
        TDialog.Builder builder = new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.diaglog_fragment_retry)
                .setScreenWidthAspect(context, 0.8f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                    }
                })
                .addOnClickListener(R.id.btn_dialog_ok)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.btn_dialog_ok:
                                // Dismisses the dialog, then calls Utils.finishThis and finish()
                                // to close this screen.
                                tDialog.dismiss();
                                Utils.finishThis(context);
                                finish();
                                break;
                        }
                    }
                });
        builder.create().show();
    }

    @Override
    public void retryExamError() {
        // state is left unchanged, so a later tap sends the request again.
        LoadingUtil.disLoading();
        ToolLog.e("申请重新考试接口请求", "申请重新考试失败");
    }

    //回调方法末
}
