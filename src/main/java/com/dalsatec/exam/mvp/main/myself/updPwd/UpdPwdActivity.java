/*
 * Lets the user request a verification code for the phone number in the form, then passes the
 * typed code and that number on to UpdPwdNewActivity. A tap on the code button asks
 * UpdPwdPresenter for a code and starts a 60-second countdown. In that countdown, a single-thread
 * scheduler posts runnableTime to the main-thread handler once a second; runnableTime updates the
 * button label and re-enables the button when the count reaches zero. The presenter reports back
 * through getCodeSuccess or getCodeError, and onDestroy detaches it and stops the countdown.
 */
package com.dalsatec.exam.mvp.main.myself.updPwd;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.LoginCodeBean;
import com.dalsatec.exam.mvp.main.myself.updPwd.newPwd.UpdPwdNewActivity;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * describe: 修改登录密码
 */

public class UpdPwdActivity extends BaseActivity implements UpdPwdContract.View {
    @BindView(R.id.btn_updPwd_getMessage)
    Button btn_updPwd_getMessage;
    @BindView(R.id.tv_updPwd_oldPhone)
    EditText tv_updPwd_oldPhone;
    @BindView(R.id.et_updPwd_messageCode)
    EditText et_updPwd_messageCode;

    private UpdPwdPresenter mPresenter;
    private String phone;
    private String uuid, checkCode;
    /**
     * Created in initData on the main thread, so runnableTime, posted through it, may change the
     * button.
     */
    private Handler handler;
    /**
     * Fires once a second off the main thread; a new one is created on each code request and is
     * shut down when the count reaches zero or in onDestroy.
     */
    private ScheduledExecutorService scheduledThreadPool;
    /**
     * Seconds left on the countdown; it is static, so every instance of this screen shares it, and
     * it is reset to 60 on each tap and when the count ends.
     */
    static int timeCount = 60;    //倒计时时长

    @Override
    protected int getLayout() {
        return R.layout.activity_upd_pwd;
    }

    @Override
    public void initView() {
        // The presenter gets this activity both as the attached view and through
        // setUpdPwdActivity; its callbacks use the latter.
        mPresenter = new UpdPwdPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setUpdPwdActivity(this);
    }

    @Override
    public void initData() {
        handler = new Handler();
        uuid = CommonConfig.SP_UUID;
        // The intent extra picks the title: a missing extra or 0 gives the change-password title,
        // and any other value gives the forgot-password title.
        if (getIntent().getIntExtra("intent", 0) == 0) {
            initTitle("修改密码", false);
        } else {
            initTitle("忘记密码", false);
        }
        tv_updPwd_oldPhone.setText(phone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Removing pending ticks and shutting the scheduler keeps runnableTime from touching views
        // after the screen is destroyed.
        if (handler != null && runnableTime != null) {
            handler.removeCallbacks(runnableTime);
        }
        if (scheduledThreadPool != null) {
            scheduledThreadPool.shutdown();
        }
    }

    //--------------------------------------获取验证码------------------------------------------start
    @OnClick({R.id.btn_updPwd_getMessage})
    public void getMessageCodeClick(View view) {
        // The count is reset first so each request starts at 60s, and the button stays grey and
        // unclickable until the count ends.
        timeCount = 60;
        btn_updPwd_getMessage.setText(timeCount + "s");
        btn_updPwd_getMessage.setBackgroundResource(R.drawable.all_gray_submit_shape);
        btn_updPwd_getMessage.setClickable(false);

        scheduledThreadPool = Executors.newSingleThreadScheduledExecutor();
        // Ticks are only posted to handler because views must be changed on the main thread; the
        // first tick comes one second after the tap.
        scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                handler.post(runnableTime);
            }
        }, 1, 1, TimeUnit.SECONDS);

        // The request goes out at once, alongside the countdown; its result neither stops nor
        // resets the timer.
        mPresenter.getCode(tv_updPwd_oldPhone.getText().toString());
    }

    /**
     * One countdown tick on the main thread. From 60, the first tick shows 59s, and the sixtieth
     * tick reaches 0, restores the label and blue background, makes the button clickable, resets
     * the count to 60 and stops the scheduler.
     */
    Runnable runnableTime = new Runnable() {
        @Override
        public void run() {
            timeCount--;
            if (timeCount == 0) {
                btn_updPwd_getMessage.setText("获取验证码");
                btn_updPwd_getMessage.setBackgroundResource(R.drawable.all_blue_submit_shape);
                btn_updPwd_getMessage.setClickable(true);
                timeCount = 60;
                scheduledThreadPool.shutdown();
            } else {
                btn_updPwd_getMessage.setText(timeCount + "s");
            }
        }
    };
    //--------------------------------------获取验证码------------------------------------------end

    //--------------------------------------提交获取到的验证码------------------------------------------start
    @OnClick({R.id.btn_updPwd_next})
    public void submitClick(View view) {
        // The typed code goes on with the new password to the server, which checks it.
        String code = et_updPwd_messageCode.getText().toString();
        // A code of only whitespace counts as empty and shows a toast instead of moving on; any
        // other text is passed on as typed.
        if (!code.trim().equals("")) {
            Utils.finishThis(this);
            Intent intent = new Intent(this, UpdPwdNewActivity.class);
            intent.putExtra("code", code);
            intent.putExtra("phone", tv_updPwd_oldPhone.getText().toString());
            startActivity(intent);
        } else {
            ToastUtils.showShort("请确认验证码是否正确!");
        }
    }
    //--------------------------------------提交获取到的验证码------------------------------------------end


    //--------------------------------------presenter接口回调------------------------------------------start
    @Override
    public void getCodeSuccess(LoginCodeBean loginCodeBean) {
        // Success only logs, because the countdown already runs from the tap.
        ToolLog.e("修改手机号", "获取验证码成功");
    }

    @Override
    public void getCodeError() {
        // Failure shows a toast but leaves the countdown running, so the button stays disabled
        // until it ends.
        ToastUtils.showShort("获取验证码失败,请重试");
    }
    //--------------------------------------presenter接口回调------------------------------------------end

}
