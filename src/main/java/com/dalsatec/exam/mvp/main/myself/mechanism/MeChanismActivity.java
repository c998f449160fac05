/*
 * Shows the user's bound institution and lets them unbind it or go bind one. Each time the screen
 * resumes, MeChanismPresenter fetches the institution list and calls back into getMeChanismSuccess
 * or getMeChanismError. Only the first entry is displayed, and its id plus CommonConfig.SP_UUID
 * are kept in uuId and orgId. The unbind dialog later sends those two values to removeMechanism.
 * On success, removeMechanismSuccess clears the stored binding state and switches to the "no
 * institution" panel.
 */
package com.dalsatec.exam.mvp.main.myself.mechanism;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.UserOrg;
import com.dalsatec.exam.mvp.main.bind.BindActivity;
import com.dalsatec.exam.util.DateTimeUtil;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.List;

public class MeChanismActivity extends BaseActivity implements MeChnaismContract.View{

    /**
     * cl_mechanism_null is the "not bound" panel and ll_mechanism is the details panel; wherever
     * the code changes visibility it shows one and hides the other.
     */
    @BindView(R.id.cl_mechanism_null)
    ConstraintLayout cl_mechanism_null;

    @BindView(R.id.ll_mechanism)
    LinearLayout ll_mechanism;

    @BindView(R.id.btn_mechanism_bind_null)
    Button btn_mechanism_bind_null;

    @BindView(R.id.tv_mechanism_name)
    TextView tv_mechanism_name;

    @BindView(R.id.tv_mechanism_man)
    TextView tv_mechanism_man;

    @BindView(R.id.tv_mechanism_phone)
    TextView tv_mechanism_phone;

    @BindView(R.id.tv_mechanism_date)
    TextView tv_mechanism_date;

    @BindView(R.id.btn_unBind)
    Button btn_unBind;

    private HttpHelper httpHelper;
    private MeChanismPresenter mPresenter;

    /**
     * Arguments for removeMechanism, copied from the first fetched institution in
     * getMeChanismSuccess.
     */
    private String uuId,orgId;

    @Override
    public void initView() {
        initTitle("我的机构",false);
    }

    @Override
    public void initData() {
        httpHelper = new HttpHelper();
        // The presenter gets both the attached view and a direct activity reference; its network
        // callbacks call the activity reference, so setActivity must run before any request.
        mPresenter = new MeChanismPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setActivity(this);

        // The details panel is shown until the first response arrives, and that response then
        // picks the panel.
        cl_mechanism_null.setVisibility(View.GONE);
        ll_mechanism.setVisibility(View.VISIBLE);


    }


    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, so returning from another screen refreshes the display.
        // It dereferences mPresenter, so initData must have run before the first resume.
        mPresenter.getMeChanism();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because onDestroy can run when initData never created the presenter.
        if(mPresenter != null){
            mPresenter.detachView();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mechanism;
    }

    @OnClick(R.id.btn_mechanism_bind_null)
    public void bindClick(View view){
        // This screen is finished before the bind screen is started, so the bind flow does not sit
        // on top of it.
        Utils.finishThis(MeChanismActivity.this);
        startActivity(new Intent(MeChanismActivity.this,BindActivity.class));
    }



    @OnClick(R.id.btn_unBind)
    public void unBindClick(View view){


        // Confirmation dialog at 80% of screen width, centered and dismissable by tapping outside;
        // the dismiss listener only logs.
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.diaglog_fragment_unbind)
                .setScreenWidthAspect(this, 0.8f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        ToolLog.e("TAG","弹窗消失回调");
                    }
                })
                .addOnClickListener(R.id.btn_dialog_unbind_cancel,R.id.btn_dialog_unbind_ok)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.btn_dialog_unbind_cancel:
                                // Cancel only closes the dialog, and nothing is sent.
                                tDialog.dismiss();
                                break;
                            case R.id.btn_dialog_unbind_ok:
                                // The dialog is closed before the request goes out, so the result
                                // arrives through removeMechanismSuccess or removeMechanismError
                                // and not in the dialog.
                                tDialog.dismiss();


                                // uuId and orgId are set only by a successful fetch that returned
                                // at least one organization; before that there is nothing to unbind.
                                if (orgId != null) {
                                    mPresenter.removeMechanism(uuId,orgId);
                                }

                                break;
                        }
                    }
                })
                .create()
                .show();


    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void getMeChanismSuccess(List<UserOrg> userOrgList) {
        ToolLog.e("我的机构请求","获取绑定机构成功"+userOrgList.size());

        // An empty list switches to the "not bound" panel. With several institutions, only index 0
        // is shown and becomes the unbind target.
        if(userOrgList.size()>0){
            cl_mechanism_null.setVisibility(View.GONE);
            ll_mechanism.setVisibility(View.VISIBLE);

            UserOrg userOrg = userOrgList.get(0);
            //机构名称
            tv_mechanism_name.setText(userOrg.getOrgName());
            //联系人
            tv_mechanism_man.setText("联系人："+userOrg.getCharge());
            //电话
            tv_mechanism_phone.setText("电话："+userOrg.getTelphone());
            // A zero opening time leaves tv_mechanism_date with whatever text it already had.
            if(userOrg.getOpen_org_time() !=0){
                tv_mechanism_date.setText("开通日期："+ DateTimeUtil.getStringTimeToTimestampChinese(userOrg.getOpen_org_time()));
            }

            uuId = CommonConfig.SP_UUID;
            // The numeric id is turned into a string by concatenation, e.g. id 42 gives orgId
            // "42".
            orgId = userOrgList.get(0).getId()+"";

        }else{
            //显示"未绑定机构"组件
            cl_mechanism_null.setVisibility(View.VISIBLE);
            ll_mechanism.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMeChanismError() {
        // Failure only logs, so the panel set by initData or by the last successful fetch stays on
        // screen.
        ToolLog.e("我的机构请求","获取绑定机构失败");
    }

    @Override
    public void removeMechanismSuccess() {
        ToolLog.e("我的机构请求","解除绑定机构成功");

        //存储是否已绑定机构标志
        CommonConfig.IS_MECHANISM = false;
        //存储机构名
        CommonConfig.SP_ORG_NAME = "";
        CommonConfig.SP_ORG_ID = "";
        //存入SharePreference
        Utils.getSharePreferenceHelper().put("isMechanism",CommonConfig.IS_MECHANISM);
        Utils.getSharePreferenceHelper().put("orgId", "");
        Utils.getSharePreferenceHelper().put("orgName", "");

        //显示"未绑定机构"组件
        cl_mechanism_null.setVisibility(View.VISIBLE);
        ll_mechanism.setVisibility(View.GONE);


    }

    @Override
    public void removeMechanismError() {
        // Only logs, and the details panel remains visible.
        ToolLog.e("我的机构请求","解除绑定机构失败");
    }
}
