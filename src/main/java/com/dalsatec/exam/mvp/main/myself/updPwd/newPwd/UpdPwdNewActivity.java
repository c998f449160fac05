/*
 * Takes a new password, hashes it with MD5Utils and asks UpdPwdNewPresenter to change the
 * password. The change uses the phone number and verification code received in the intent from
 * UpdPwdActivity. On success the screen opens UpdPwdSuccessActivity and closes itself; on failure
 * it shows a toast and stays open for another try.
 */
package com.dalsatec.exam.mvp.main.myself.updPwd.newPwd;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.mvp.main.myself.updPwd.updSuccess.UpdPwdSuccessActivity;
import com.dalsatec.exam.util.MD5Utils;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;

/**
 * describe:  更换密码界面
 */

public class UpdPwdNewActivity extends BaseActivity implements UpdPwdNewContract.View {
    @BindView(R.id.et_updNewPwd_newPwd)
    EditText et_updNewPwd_newPwd;

    private UpdPwdNewPresenter mPresenter;
    /**
     * oldCode starts as an empty string, but initData overwrites it with the intent extra, which
     * is null if that extra is absent.
     */
    private String oldCode = "", phone;

    @Override
    protected int getLayout() {
        return R.layout.activity_updpwd_new;
    }

    @Override
    public void initView() {
        mPresenter = new UpdPwdNewPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setUpdPwdActivity(this);
        initTitle("修改密码", false);
    }

    @Override
    public void initData() {
        // Both extras are put by UpdPwdActivity.submitClick under the keys code and phone.
        oldCode = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    //------------------------------------那个新密码------------------------------------------start
    @OnClick({R.id.btn_updNewPwd_next})
    public void submitClick(View view) {
        //新密码
        String newPwd = et_updNewPwd_newPwd.getText().toString();
        // Length counts characters as typed, spaces included: 6 or more passes, while 5 shows the
        // toast and sends nothing.
        if (newPwd.length() < 6) {
            ToastUtils.showShort("密码长度只能使用6位以上！");
        } else {
            //加密密码
            String pwd = MD5Utils.md5Password(newPwd);
            ToolLog.e("更换密码:", "phone" + phone);
            // Only the hash goes to the presenter, not the typed text.
            mPresenter.changePassword(phone, oldCode, pwd);
        }
    }
    //------------------------------------那个新密码------------------------------------------

    //--------------------------------------presenter接口回调------------------------------------------start

    @Override
    public void changePasswordSuccess() {
        ToolLog.e("修改密码", "修改密码成功!");
        ToastUtils.showShort("修改密码成功!");
        Utils.finishThis(this);
        startActivity(new Intent(this, UpdPwdSuccessActivity.class));
        finish();
    }

    @Override
    public void changePasswordError() {
        ToolLog.e("修改密码", "修改密码失败!");
        // The screen stays open with the typed password, so the user can submit again.
        ToastUtils.showShort("修改密码失败,请重试");
    }

//--------------------------------------presenter接口回调--------------------------------------
}
