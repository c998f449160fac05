/*
 * Runs the second step of changing the phone number: the user types a new number, requests an SMS
 * code for it and submits that code. The code accepted in the first step arrives as the "code"
 * extra and goes with each code request for the new number. Clicks go to UpdPhoneNewPresenter,
 * which answers through the four callbacks at the bottom. A passed check saves the new number to
 * CommonConfig.SP_PHONE and the "phone" preference, then opens MainActivity. The countdown works
 * as in UpdPhoneActivity, with its own static counter.
 */
package com.dalsatec.exam.mvp.main.myself.updPhone.newPhone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.LoginCodeBean;
import com.dalsatec.exam.mvp.main.MainActivity;
import com.dalsatec.exam.util.CheckNumber;
import com.dalsatec.exam.util.SharePreferenceHelper;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class UpdPhoneNewActivity extends BaseActivity implements UpdPhoneNewContract.View {

    @BindView(R.id.btn_updNewPhone_getMessage)
    Button btn_updNewPhone_getMessage;
    @BindView(R.id.et_updNewPhone_newPhone)
    EditText et_updNewPhone_newPhone;
    @BindView(R.id.et_updNewPhone_messageCode)
    EditText et_updNewPhone_messageCode;
    private SharePreferenceHelper sp;
    private Handler handler;
    /**
     * Static and separate from UpdPhoneActivity's counter; all instances of this class share it.
     */
    static int timeCount = 60;// 获取验证码的时间
    private ScheduledExecutorService scheduledThreadPool;// 获取验证码的ScheduledExecutorService
    private UpdPhoneNewPresenter mPresenter;
    private String oldCode = "";
    private String checkCode;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent, and that replaces the empty-string
        // initializer.
        oldCode = getIntent().getStringExtra("code");
    }

    @Override
    public void initView() {
        mPresenter = new UpdPhoneNewPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setUpdPhoneActivity(UpdPhoneNewActivity.this);
        initTitle("修改手机号",false);
    }

    @Override
    public void initData() {
        handler = new Handler();
        sp = Utils.getSharePreferenceHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (handler!=null&&runnableTime!=null) {
            // Removing queued posts and stopping the executor keep runnableTime from touching the
            // button after the screen is destroyed.
            handler.removeCallbacks(runnableTime);
        }
        if (scheduledThreadPool!=null) {
            scheduledThreadPool.shutdown();
        }
    }


    /** 获取短信验证码 */
    @OnClick(R.id.btn_updNewPhone_getMessage)
    public void getMessageCodeClick(View v){
        // This path sends the number as typed; the CheckNumber.isMobileNO check runs only in
        // submitClick.
        String newPhoneToString = et_updNewPhone_newPhone.getText().toString();
        timeCount = 60;  // 获取验证码倒计时60秒
        btn_updNewPhone_getMessage.setText("60s"); //初始化button上的文字
        btn_updNewPhone_getMessage.setBackgroundResource(R.drawable.all_gray_submit_shape);
        // Disabled so another tap can't start a second executor while this one runs.
        btn_updNewPhone_getMessage.setClickable(false);
        scheduledThreadPool = Executors.newSingleThreadScheduledExecutor();
        // Ticks come from a background thread, so each one only posts runnableTime to handler,
        // which updates the button.
        scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
            public void run() {
                handler.post(runnableTime);
            }
        }, 1, 1, TimeUnit.SECONDS);
        // The first step's code goes with the uuid and the new number. The countdown has already
        // started, so a failed request still leaves the button disabled until the count reaches 0.
        mPresenter.getUpdNewPhoneCode(sp.get("uuid",0).toString(),oldCode,newPhoneToString);
        ToolLog.e("修改手机号","UUID" + sp.get("uuid",0).toString());
    }



    Runnable runnableTime = new Runnable() {
        public void run() { //更新倒计时
            timeCount--;
            // From 60, the button shows "59s" after one second. On the sixtieth tick the counter
            // reaches 0, the button is restored, the counter goes back to 60 and the executor
            // stops.
            if (timeCount == 0) {
                btn_updNewPhone_getMessage.setText("获取验证码");
                btn_updNewPhone_getMessage.setBackgroundResource(R.drawable.all_blue_submit_shape);
                btn_updNewPhone_getMessage.setClickable(true);
                timeCount = 60;
                scheduledThreadPool.shutdown();
            } else {
                btn_updNewPhone_getMessage.setText(timeCount + "s");
            }
        }
    };


    /** 提交 */
    @OnClick(R.id.btn_updNewPhone_next)
    public void submitClick(View v){
        // The number is checked before the code, so with a bad number and an empty code only the
        // number toast appears.
        if (CheckNumber.isMobileNO(et_updNewPhone_newPhone.getText().toString())) {
            // The typed code goes to the server, which checks it against the code it sent.
            String code = et_updNewPhone_messageCode.getText().toString();
            if (!code.isEmpty()){
                ToolLog.e("修改手机号","UUID" + sp.get("uuid",0).toString());
                // Arguments go in the order uuid, code, new number, the same order checkNewPhone
                // passes on to HttpHelper.
                mPresenter.checkNewPhone(sp.get("uuid",0).toString(),code,et_updNewPhone_newPhone.getText().toString());
            }else {
                ToastUtils.showShort("请确认验证码是否正确!");
            }
        }else{
            ToastUtils.showShort("请确认手机号是否正确!");
        }

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_updphone_new;
    }

    @Override
    public void getUpdNewPhoneCodeSuccess(LoginCodeBean bean) {
        ToolLog.e("修改手机号","获取验证码成功");
    }

    @Override
    public void getUpdNewPhoneCodeError() {
        ToastUtils.showShort("获取验证码失败,请重试");
    }

    @Override
    public void checkNewPhoneSuccess() {
        // The saved number is the field's text when the response arrives. Writing it to the
        // "phone" preference makes UpdPhoneActivity show it the next time its data loads.
        CommonConfig.SP_PHONE = et_updNewPhone_newPhone.getText().toString();
        sp.put("phone", CommonConfig.SP_PHONE);
        Utils.finishThis(this);
        finish();
        startActivity(new Intent(this,MainActivity.class));
    }

    @Override
    public void checkNewPhoneError() {
        ToastUtils.showShort("修改手机号失败,请重试");
    }
}
