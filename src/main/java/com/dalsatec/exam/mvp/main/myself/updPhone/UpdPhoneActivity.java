/*
 * Runs the first step of changing the account phone number: it shows the stored number, requests
 * an SMS code for it, and asks the server to check the typed code. Clicks reach
 * getMessageCodeClick and submitClick, which start a 60-second button countdown and call
 * UpdPhonePresenter. The presenter answers through the four callbacks at the bottom. When the
 * check passes, the typed code is passed on to UpdPhoneNewActivity as the "code" extra. Both click
 * handlers use mPresenter, which initView creates, and sp, which initData sets.
 */
package com.dalsatec.exam.mvp.main.myself.updPhone;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.model.LoginCodeBean;
import com.dalsatec.exam.mvp.main.myself.updPhone.newPhone.UpdPhoneNewActivity;
import com.dalsatec.exam.util.SharePreferenceHelper;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class UpdPhoneActivity extends BaseActivity implements UpdPhoneContract.View {

    @BindView(R.id.btn_updPhone_getMessage)
    Button btn_updPhone_getMessage;
    @BindView(R.id.tv_updPhone_oldPhone)
    TextView tv_updPhone_oldPhone;
    @BindView(R.id.et_updPhone_messageCode)
    EditText et_updPhone_messageCode;
    private SharePreferenceHelper sp;
    private Handler handler;
    /**
     * Static, so one countdown value is shared by every instance of this activity;
     * getMessageCodeClick resets it to 60 and runnableTime lowers it once a second.
     */
    static int timeCount = 60;// 获取验证码的时间
    private ScheduledExecutorService scheduledThreadPool;// 获取验证码的ScheduledExecutorService
    private UpdPhonePresenter mPresenter;

    @Override
    public void initView() {
        // The presenter gets two links: attachView for the base presenter, and
        // setUpdPhoneActivity, which its result callbacks use. Both must be set before a request
        // is sent.
        mPresenter = new UpdPhonePresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setUpdPhoneActivity(UpdPhoneActivity.this);
        initTitle("修改手机号",false);
    }

    @Override
    public void initData() {
        handler = new Handler();
        sp = Utils.getSharePreferenceHelper();
        // If no "phone" is stored, the fallback text asking the user to log in again is shown
        // after the label.
        tv_updPhone_oldPhone.setText("当前手机号：" + sp.get("phone", "未获取到手机号，请重新登录").toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Removing queued posts and shutting the executor down stop ticks that would otherwise
        // reach runnableTime after the activity is gone.
        if (handler!=null&&runnableTime!=null) {
            handler.removeCallbacks(runnableTime);
        }
        if (scheduledThreadPool!=null) {
            scheduledThreadPool.shutdown();
        }
    }


    /** 获取短信验证码 */
    @OnClick(R.id.btn_updPhone_getMessage)
    public void getMessageCodeClick(View v){
        timeCount = 60;  // 获取验证码倒计时60秒
        btn_updPhone_getMessage.setText("60s"); //初始化button上的文字
        btn_updPhone_getMessage.setBackgroundResource(R.drawable.all_gray_submit_shape);
        // Disabling the button stops a second tap from creating another executor while the first
        // is still running, since the field below would be overwritten.
        btn_updPhone_getMessage.setClickable(false);
        scheduledThreadPool = Executors.newSingleThreadScheduledExecutor();
        // The timer thread must not touch views, so each tick only posts runnableTime to handler;
        // the first tick comes after 1 second.
        scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
            public void run() {
                handler.post(runnableTime);
            }
        }, 1, 1, TimeUnit.SECONDS);
        // The request goes out after the countdown starts, so the button stays disabled even if
        // getCodeError reports a failure; the uuid is read with 0 as the default passed to get.
        mPresenter.getCode(sp.get("uuid",0).toString() );
    }



    Runnable runnableTime = new Runnable() {
        public void run() { //更新倒计时
            // Trace: after the click timeCount is 60 and the button reads 60s. Tick 1 gives 59 and
            // "59s". Tick 60 reaches 0, which restores the blue clickable button, resets the count
            // to 60 and shuts down the executor.
            timeCount--;
            if (timeCount==0){
                btn_updPhone_getMessage.setText("获取验证码");
                btn_updPhone_getMessage.setBackgroundResource(R.drawable.all_blue_submit_shape);
                btn_updPhone_getMessage.setClickable(true);
                timeCount = 60;
                scheduledThreadPool.shutdown();
            }else {
                btn_updPhone_getMessage.setText(timeCount + "s");
            }
        }
    };


    /**
     * Kept as a field so checkPhoneSuccess can pass the code the server accepted on to the next
     * screen.
     */
    private String code = "";

    /** 提交 */
    @OnClick(R.id.btn_updPhone_next)
    public void submitClick(View v){
        // The typed code goes to the server, which checks it against the code it sent.
        code = et_updPhone_messageCode.getText().toString();
        // An empty field is rejected here with a toast, and no request is made.
        if (!code.isEmpty()){
            mPresenter.checkPhone(code,sp.get("uuid",0).toString());
        }else {
            ToastUtils.showShort("请确认验证码是否正确!");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_updphone;
    }

    @Override
    public void getCodeSuccess(LoginCodeBean bean) {
        ToolLog.e("修改手机号","获取验证码成功");
        ToolLog.e("修改手机号","UUID" + sp.get("uuid",0).toString());
    }

    @Override
    public void getCodeError() {
        ToastUtils.showShort("获取验证码失败,请重试");
    }

    @Override
    public void checkPhoneSuccess() {
        finish();
        Utils.finishThis(this);
        ToolLog.e("修改手机号","旧手机号验证成功，正在跳转下一个界面");
        ToolLog.e("修改手机号","UUID" + sp.get("uuid",0).toString());
        // UpdPhoneNewActivity reads the "code" extra in onCreate and sends it with its own code
        // request for the new number.
        Intent intent = new Intent(this, UpdPhoneNewActivity.class);
        intent.putExtra("code",code);
        startActivity(intent);
    }

    @Override
    public void checkPhoneError() {
        ToastUtils.showShort("原手机号验证失败,请重试");
    }
}
