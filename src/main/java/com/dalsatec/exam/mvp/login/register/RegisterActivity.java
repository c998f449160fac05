/*
 * Drives the registration screen: the user requests an SMS code for a phone number, ticks the
 * agreement icon, and submits the code with a hashed password through RegisterPresenter.
 * Requesting a code starts a one-second scheduled executor whose ticks are posted to a main-thread
 * Handler, where runnableTime counts the button label down from 60 and re-enables it at zero. The
 * presenter reports back through getCodeSuccess, getCodeError, registerSuccess and registerError.
 * initView must run before any click, because it creates the handler and the presenter, and
 * onDestroy stops the timer and detaches the presenter.
 */
package com.dalsatec.exam.mvp.login.register;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.model.RegisterCodeBean;
import com.dalsatec.exam.mvp.login.AgreementActivity;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.myself.updPwd.UpdPwdActivity;
import com.dalsatec.exam.util.CheckNumber;
import com.dalsatec.exam.util.MD5Utils;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 注册界面
 */

public class RegisterActivity extends BaseActivity implements RegisterContract.View {

    @BindView(R.id.et_register_phone)
    EditText et_register_phone;
    @BindView(R.id.et_register_code)
    EditText et_register_code;
    @BindView(R.id.btn_getCode)
    Button btn_getCode;
    @BindView(R.id.et_register_pwd)
    EditText et_register_pwd;
    @BindView(R.id.bt_register)
    Button bt_register;
    @BindView(R.id.iv_register_agreement)
    ImageView iv_register_agreement;

    /**
     * Created anew on each valid code request and shut down when the countdown reaches zero or the
     * activity is destroyed.
     */
    private ScheduledExecutorService scheduledThreadPool;
    private RegisterPresenter mPresenter;
    /**
     * Created in initView on the main thread, so runnables posted from the executor thread run
     * where the views may be touched.
     */
    private Handler handler;
    /**
     * Static, so the count is shared by every instance of this screen; getCodeClick resets it to
     * 60 before each countdown.
     */
    static int timeCount = 60;//定义时间。

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        initTitle("注册", false);
        handler = new Handler();
        mPresenter = new RegisterPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setActivity(this);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_getCode)
    public void getCodeClick(Button btn_getCode) {
        // An invalid number only shows a toast: no timer is started and no request is sent.
        if (CheckNumber.isMobileNO(et_register_phone.getText().toString())) {
            // The label is set to "60s" at once, and the first tick one second later shows "59s".
            timeCount = 60;
            btn_getCode.setText("60s");
            btn_getCode.setBackgroundResource(R.drawable.all_gray_submit_shape);
            btn_getCode.setClickable(false);
            //开启定时任务。
            scheduledThreadPool = Executors.newSingleThreadScheduledExecutor();
            scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    handler.post(runnableTime);
                }
            }, 1, 1, TimeUnit.SECONDS);
            // The countdown starts before the request is sent and keeps running whether the
            // request succeeds or fails.
            mPresenter.getCode(et_register_phone.getText().toString());
        } else {
            ToastUtils.showLong("请输入正确的手机号！");
        }
    }

    @OnClick(R.id.tv_register_agreement)
    public void agreementClick(TextView tv_register_agreement) {
        Utils.finishThis(context);
        startActivity(new Intent(context, AgreementActivity.class));
    }

    @OnClick(R.id.iv_register_agreement)
    public void agreementSelectClick(ImageView iv_register_agreement) {
        // The tag must already be set in the layout, because toString is called on it. "0" means
        // agreed and "1" means not agreed, as registerClick checks.
        if (iv_register_agreement.getTag().toString().equals("0")) {
            iv_register_agreement.setTag("1");
            iv_register_agreement.setBackgroundResource(R.drawable.activity_register_select);
        } else {
            iv_register_agreement.setTag("0");
            iv_register_agreement.setBackgroundResource(R.mipmap.register_success);
        }
    }

    @OnClick(R.id.bt_register)
    public void registerClick(Button bt_register) {
        // Tag "1" means the agreement is not accepted, so the request is refused before any input
        // is read.
        if (iv_register_agreement.getTag().toString().equals("1")) {
            ToastUtils.showShort("您必须同意《广东妇联考试系统用户协议》才能注册账号！");
            return;
        }
        // The typed code goes to the server, which checks it against the code it sent to this phone.
        String code = et_register_code.getText().toString();
        // Only emptiness of the code is checked here; the phone number and password are sent as
        // typed, and the password is hashed first.
        if (code.isEmpty()) {
            ToastUtils.showShort("验证码输入错误！");
        } else {
            String md5Pwd = MD5Utils.md5Password(et_register_pwd.getText().toString());
            ToolLog.e("注册","密码加密");
            mPresenter.register(et_register_phone.getText().toString(), code, md5Pwd);
        }
    }

    /**
     * 验证码获取成功
     *
     * @param result
     */
    @Override
    public void getCodeSuccess(RegisterCodeBean result) {
        // When isIsRegistor() is true, the user gets a dialog at 0.8 of the screen width that
        // closes on an outside tap. When it is false, nothing is shown beyond the log line, and
        // the running countdown is the only visible sign.
        if (result.isIsRegistor()) {
            new TDialog.Builder(getSupportFragmentManager())
                    .setLayoutRes(R.layout.diaglog_fragment_register)
                    .setScreenWidthAspect(this, 0.8f)
                    .setGravity(Gravity.CENTER)
                    .setCancelableOutside(true)
                    .addOnClickListener(R.id.tv_register_login, R.id.tv_register_loginPwd, R.id.tv_register_cancel)
                    .setOnViewClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                // The three ids handled here are the same three registered with
                                // addOnClickListener above; any other id falls through without
                                // action.
                                case R.id.tv_register_loginPwd://忘记密码
                                    startActivity(new Intent(context, UpdPwdActivity.class));
                                    Utils.finishThis(context);
                                    tDialog.dismiss();
                                    break;
                                case R.id.tv_register_login://马上登录
                                    tDialog.dismiss();
                                    startActivity(new Intent(context, LoginActivity.class));
                                    Utils.finishThis(context);
                                    break;
                                case R.id.tv_register_cancel://取消
                                    tDialog.dismiss();
                                    break;
                            }
                        }
                    }).create()
                    .show();
        } else {
            ToolLog.e("注册", "获取验证码成功");
        }

    }

    /**
     * 获取验证码失败
     */
    @Override
    public void getCodeError() {
        ToolLog.e("注册", "获取验证码失败");
        ToastUtils.showShort("获取验证码失败,请重试！");
    }

    /**
     * 注册成功
     */
    @Override
    public void registerSuccess() {
        // Both Utils.finishThis(context) and finish() are called before the toast is shown.
        ToolLog.e("注册", "注册成功");
        Utils.finishThis(context);
        finish();
        ToastUtils.showShort("注册成功！");
    }

    /**
     * 注册失败
     */
    @Override
    public void registerError() {
        ToolLog.e("注册", "注册失败");
        ToastUtils.showShort("注册失败，请重试！");
    }

    /**
     * Runs on the main thread once a second. For example, a count of 1 becomes 0, which restores
     * the blue button, makes it clickable, resets the count to 60 and shuts the executor down, so
     * no further ticks are posted.
     */
    Runnable runnableTime = new Runnable() {
        @Override
        public void run() {
            timeCount--;
            if (timeCount == 0) {
                btn_getCode.setText("获取验证码");
                btn_getCode.setBackgroundResource(R.drawable.all_blue_submit_shape);
                btn_getCode.setClickable(true);
                timeCount = 60;
                scheduledThreadPool.shutdown();
            } else {
                btn_getCode.setText(timeCount + "s");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Removes ticks already posted but not yet run, so none updates the button after
        // destruction.
        if (handler != null && runnableTime != null) {
            handler.removeCallbacks(runnableTime);
        }
        // Stops future ticks; it is null if no valid code was ever requested.
        if (scheduledThreadPool != null) {
            scheduledThreadPool.shutdown();
        }
    }

}
