/*
 * Password login screen built on a presenter. initView creates LoginPresenter and attaches this
 * view; loginClick shows a loading indicator, hashes the password and calls pwdLogin. The
 * presenter answers through pwdLoginSuccess or pwdLoginError, and both hide the loading indicator.
 * On success the user data is copied into CommonConfig statics and the preference store, then the
 * user goes to MainActivity or, if not yet identity-verified, sees a dialog that offers
 * IdentityActivity. onDestroy detaches the presenter.
 */
package com.dalsatec.exam.mvp.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.PwdLoginBean;
import com.dalsatec.exam.mvp.identity.IdentityActivity;
import com.dalsatec.exam.mvp.main.MainActivity;
import com.dalsatec.exam.util.GapClick.GapClick;
import com.dalsatec.exam.util.LoadingUtil;
import com.dalsatec.exam.util.MD5Utils;
import com.dalsatec.exam.util.SharePreferenceHelper;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

public class LoginActivity extends BaseActivity implements LoginContract.View {
    private LoginPresenter mPresenter;
    @BindView(R.id.et_login_idCard)
    EditText et_login_idCard;
    @BindView(R.id.et_login_pwd)
    EditText et_login_pwd;

    SharePreferenceHelper mySP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The presenter is created here, and loginClick relies on it already being set.
        mPresenter = new LoginPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setLoginActivity(this);
        initTitle(true, "登录");
    }

    @Override
    public void initData() {
        // mySP must be set before pwdLoginSuccess writes to it.
        mySP = Utils.getSharePreferenceHelper();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @GapClick
    @OnClick(R.id.tv_login_forgetPwd)
    public void forgetPwdClick(View view) {
        ToastUtils.showLong("请联系为您开通账号的机构重置您的密码。");
    }

    @GapClick
    @OnClick(R.id.bt_login)
    public void loginClick(View view) {
        // The loading indicator is closed only in pwdLoginSuccess or pwdLoginError.
        LoadingUtil.showLoading(this);
        //登录
        String pwd = MD5Utils.md5Password(et_login_pwd.getText().toString());
        ToolLog.e("登录", "密码加密");
        mPresenter.pwdLogin(
                et_login_idCard.getText().toString(),
                pwd);
    }


    @GapClick
    @OnClick(R.id.iv_title_left)
    public void exitClick(View view) {
        Utils.finishThis(context);
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached only if initView created it.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void pwdLoginSuccess(PwdLoginBean pwdLoginBean) {
        LoadingUtil.disLoading();
        ToolLog.e("密码登陆接口请求成功", "旧token");
        CommonConfig.IS_LOGIN = true;
        // Appending "" turns a null field into the text "null", for example a null phone number
        // becomes "null" rather than null.
        CommonConfig.SP_PHONE = pwdLoginBean.getPhone_no() + "";
        CommonConfig.SP_TOKEN = pwdLoginBean.getToken() + "";
        CommonConfig.SP_UUID = pwdLoginBean.getUuid() + "";
        CommonConfig.SP_NAME = pwdLoginBean.getName() + "";
        CommonConfig.SP_ORG_ID = pwdLoginBean.getOrgId() + "";
        // is_att 0 means not verified; any other value, such as 1 or 2, counts as verified.
        CommonConfig.IS_ID_CARD = pwdLoginBean.getIs_att() == 0 ? false : true;
        String orgName = pwdLoginBean.getOrgan();
        // A null or blank organisation name, for example "  ", counts as having no organisation,
        // so IS_MECHANISM is false and an empty name is stored.
        if (orgName == null || orgName.trim().length() < 1) {
            CommonConfig.SP_ORG_NAME = "";
            CommonConfig.IS_MECHANISM = false;
            mySP.put("orgName", "");
            mySP.put("isMechanism", false);
        } else {
            CommonConfig.SP_ORG_NAME = orgName;
            CommonConfig.IS_MECHANISM = true;
            mySP.put("orgName", orgName);
            mySP.put("isMechanism", true);
        }
        // The same login data is also written to preferences. phone, token, uuid and userName are
        // stored as returned, without the "" conversion used for CommonConfig.
        mySP.put("isLogin", true);
        mySP.put("phone", pwdLoginBean.getPhone_no());
        mySP.put("token", pwdLoginBean.getToken());
        mySP.put("uuid", pwdLoginBean.getUuid());
        mySP.put("userName", pwdLoginBean.getName());
        mySP.put("orgId", pwdLoginBean.getOrgId() + "");
        // A null avatar is stored as an empty string.
        mySP.put("userImg", pwdLoginBean.getUser_img() == null ? "" : pwdLoginBean.getUser_img());
        mySP.put("isIdCard", pwdLoginBean.getIs_att() == 0 ? false : true);

        ToolLog.e("密码登陆接口请求成功", "手机号" + pwdLoginBean.getPhone_no() + "id" + pwdLoginBean.getUuid() + "新token");
        if (CommonConfig.IS_ID_CARD) {
            startActivity(new Intent(context, MainActivity.class));
            Utils.finishThis(context);
            finish();
        } else {
            // The dialog is centred, 80% of the screen width and closes on an outside tap; only
            // the cancel and ok buttons are routed to the click listener.
            new TDialog.Builder(getSupportFragmentManager())
                    .setLayoutRes(R.layout.diaglog_fragment_idcard)
                    .setScreenWidthAspect(context, 0.8f)
                    .setGravity(Gravity.CENTER)
                    .setCancelableOutside(true)
                    .addOnClickListener(R.id.btn_idCard_cancel, R.id.btn_idCard_ok)
                    .setOnViewClickListener(new OnViewClickListener() {
                        @GapClick
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            // Any routed click first closes the login screen and the dialog;
                            // cancel then goes to MainActivity, while ok goes to IdentityActivity
                            // for verification.
                            Utils.finishThis(context);
                            finish();
                            tDialog.dismiss();
                            switch (view.getId()) {
                                case R.id.btn_idCard_cancel:
                                    startActivity(new Intent(context, MainActivity.class));
                                    Utils.finishThis(context);
                                    finish();
                                    break;
                                case R.id.btn_idCard_ok:
                                    Utils.finishThis(context);
                                    finish();
                                    startActivity(new Intent(context, IdentityActivity.class));
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).create().show();

        }
    }

    @Override
    public void pwdLoginError() {
        // The entered text is kept so the user can retry straight away.
        LoadingUtil.disLoading();
        ToastUtils.showShort("登录失败，请重试");
    }
}
