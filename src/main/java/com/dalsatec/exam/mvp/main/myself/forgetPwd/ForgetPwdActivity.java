/*
 * Lets the user change the password by entering the old and new values, hashing both with MD5Utils
 * and sending them with the stored UUID through ForgetPwdPresenter. The presenter is attached in
 * initView and detached in onDestroy. The result arrives at changePasswordSuccess, which opens
 * UpdPwdSuccessActivity and closes this screen, or at changePasswordError, which shows a retry
 * toast.
 */
package com.dalsatec.exam.mvp.main.myself.forgetPwd;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.mvp.main.myself.updPwd.updSuccess.UpdPwdSuccessActivity;
import com.dalsatec.exam.util.MD5Utils;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;

public class ForgetPwdActivity extends BaseActivity implements ForgetPwdContract.View{

    @BindView(R.id.et_forgetPwd_oldPwd)
    EditText et_forgetPwd_oldPwd;
    @BindView(R.id.et_forgetPwd_newPwd)
    EditText et_forgetPwd_newPwd;

    private ForgetPwdPresenter mPresenter;

    @Override
    public void initView() {
        mPresenter = new ForgetPwdPresenter(httpHelper);
        mPresenter.attachView(this);
        // The presenter calls its result methods through this reference, so it is set while the
        // screen is being built.
        mPresenter.setUpdPwdActivity(this);
        initTitle("修改密码", false);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_updpwd_forget;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    //重设密码
    @OnClick(R.id.btn_forgetPwd_next)
    public void submitClick(View v){

        String oldPwd = et_forgetPwd_oldPwd.getText().toString();
        String newPwd = et_forgetPwd_newPwd.getText().toString();

        // Only the new password's length is checked: a 5-character new password is rejected and 6
        // passes, while the old password may be empty.
        if (newPwd.length() < 6){
            ToastUtils.showShort("密码长度只能使用6位以上！");
        }else{
            String oldPwdMd5 = MD5Utils.md5Password(oldPwd);
            String newPwdMd5 = MD5Utils.md5Password(newPwd);

            ToolLog.e("更换密码:", "UUID:" +CommonConfig.SP_UUID);
            // Arguments go in the order uuid, new, old, matching changePassword's signature.
            mPresenter.changePassword(CommonConfig.SP_UUID, newPwdMd5, oldPwdMd5);
        }
    }


    @Override
    public void changePasswordSuccess() {
        ToolLog.e("修改密码", "修改密码成功!");
        ToastUtils.showShort("修改密码成功!");
        // Utils.finishThis runs first, then the success screen is started, then this activity
        // finishes.
        Utils.finishThis(this);
        startActivity(new Intent(this, UpdPwdSuccessActivity.class));
        finish();
    }

    @Override
    public void changePasswordError() {
        ToolLog.e("修改密码", "修改密码失败!");
        ToastUtils.showShort("修改密码失败,请重试");
    }
}
