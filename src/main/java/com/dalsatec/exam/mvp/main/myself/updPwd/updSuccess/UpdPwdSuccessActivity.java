/*
 * Shows the screen that follows a password change; its one button starts the login screen, calls
 * Utils.finishThis with this context and then finishes this activity.
 */
package com.dalsatec.exam.mvp.main.myself.updPwd.updSuccess;

import android.content.Intent;
import android.widget.Button;

import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.util.Utils;

public class UpdPwdSuccessActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_upd_pwd_success;
    }

    @Override
    public void initView() {
        initTitle("修改成功", false);
    }

    @Override
    public void initData() {

    }

    /**
     * The matching view binding calls this on a click and passes the clicked view cast to Button.
     */
    @OnClick(R.id.btn_upd_pwd_success)
    public void successClick(Button btn) {
        startActivity(new Intent(this, LoginActivity.class));
        Utils.finishThis(context);
        finish();
    }
}
