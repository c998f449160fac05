/*
 * Settings screen that shows the app version name, mirrors two flags from CommonConfig onto
 * switches, and logs the user out. Switch changes write straight back to the static CommonConfig
 * fields and show a toast; this class writes neither flag to preferences. Logout resets the login
 * preferences and the matching CommonConfig fields, then ends this screen and opens LoginActivity.
 */
package com.dalsatec.exam.mvp.main.myself.setting;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.util.APKVersionUtils;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.Utils;

/**
 * @Description:系统设置
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_setting_version)
    TextView tv_setting_version;
    @BindView(R.id.switch_setting_wifi)
    Switch switch_setting_wifi;
    @BindView(R.id.switch_setting_notice)
    Switch switch_setting_notice;
    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        initTitle("系统设置",false);
        tv_setting_version.setText(APKVersionUtils.getVerName(context));
    }

    @Override
    public void initData() {
        // The switches start from the current static flags. setChecked calls a bound listener only
        // when the state changes, so if the listeners are already bound, a change here also runs
        // wifiChecked or noticeChecked and shows its toast.
        if (CommonConfig.IS_INTEL_PLAY){
            switch_setting_wifi.setChecked(true);
        }else {
            switch_setting_wifi.setChecked(false);
        }
        if (CommonConfig.IS_NOTICE){
            switch_setting_notice.setChecked(true);
        }else {
            switch_setting_notice.setChecked(false);
        }
    }

    @OnClick(R.id.iv_setting_cleanCache)
    public void cleanCacheClick(View view){
        ToastUtils.showShort("缓存已清空");
    }

    @OnCheckedChanged(R.id.switch_setting_wifi)
    public void wifiChecked(CompoundButton button, boolean isChecked){
        if (isChecked){
            // The setting is held in a static field, which is shared with any code that reads
            // CommonConfig.
            CommonConfig.IS_INTEL_PLAY=true;
            ToastUtils.showShort("已开启在使用流量状态下观看视频。");
        }else {
            CommonConfig.IS_INTEL_PLAY=false;
            ToastUtils.showShort("已关闭在使用流量状态下观看视频。");
        }
    }

    @OnCheckedChanged(R.id.switch_setting_notice)
    public void noticeChecked(CompoundButton button,boolean isChecked){
        if (isChecked){
            CommonConfig.IS_NOTICE=true;
            ToastUtils.showShort("通知已开启。");
        }else {
            CommonConfig.IS_NOTICE=false;
            ToastUtils.showShort("通知已关闭。");
        }
    }

    @OnClick(R.id.bt_unLogin)
    public void unLoginChecked(View view){
        // Stored login values are reset first, then the CommonConfig fields that hold the same
        // values are cleared so both agree.
        Utils.getSharePreferenceHelper().put("isLogin",false);
        Utils.getSharePreferenceHelper().put("isIdCard",false);
        Utils.getSharePreferenceHelper().put("isMechanism",false);
        Utils.getSharePreferenceHelper().put("phone","");
        Utils.getSharePreferenceHelper().put("userImg","");
        Utils.getSharePreferenceHelper().put("userName","");
        Utils.getSharePreferenceHelper().put("orgId","");
        Utils.getSharePreferenceHelper().put("orgName","");
        CommonConfig.IS_LOGIN=false;
        CommonConfig.SP_PHONE="";
        CommonConfig.SP_ORG_NAME="";
        CommonConfig.SP_NAME="";
        CommonConfig.SP_ORG_ID="";
        CommonConfig.SP_UUID="";
        CommonConfig.IS_ID_CARD=false;
        CommonConfig.IS_MECHANISM=false;
        // Utils.finishThis runs before this activity finishes and LoginActivity is started.
        Utils.finishThis(context);
        ToastUtils.showShort("登陆已退出");
        finish();
        startActivity(new Intent(context,LoginActivity.class));
    }
}
