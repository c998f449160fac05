/*
 * Shows the user's bound organization page and switches one pair of buttons between binding and
 * unbinding. initData builds the presenter and shows the empty placeholder. Each onResume asks the
 * presenter to load bound organizations. The presenter calls back into the success or error
 * methods here, which choose which of three containers is visible and set the isUnBind flag that
 * bindClick reads. An unbind request sends the stored uuId and orgId, so it relies on an earlier
 * successful load having filled them.
 */
package com.dalsatec.exam.mvp.main.myself.mechanism.old;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.UserOrg;
import com.dalsatec.exam.mvp.main.bind.BindActivity;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;

import java.util.List;

/**
 * @Description: 个人中心-我的机构页
 */
public class MeChanismActivity_old extends BaseActivity implements MeChnaismContract_old.View {

    @BindView(R.id.cl_mechanism_null)
    ConstraintLayout cl_mechanism_null;

    @BindView(R.id.ll_mechanism)
    LinearLayout ll_mechanism;

    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;

    @BindView(R.id.btn_mechanism_bind)
    Button btn_mechanism_bind;

    @BindView(R.id.btn_mechanism_bind_null)
    Button btn_mechanism_bind_null;

    private HttpHelper httpHelper;
    private MeChanismPresenter_old mPresenter;

    /**
     * Starts true to match the placeholder shown by initData; only the load and unbind callbacks
     * change it afterwards.
     */
    private boolean isUnBind = true;    //解绑或绑定标志 -- true为绑定操作，false为解除绑定操作

    /**
     * uuId and orgId are filled only when a load returns at least one organization and stay null
     * until then.
     */
    private String uuId;
    private String orgId;

    @Override
    protected int getLayout() {
        return R.layout.activity_mechanism;
    }

    @Override
    public void initView() {
        initTitle("我的机构", false);
    }

    @Override
    public void initData() {
        httpHelper = new HttpHelper();
        // The presenter gets this activity twice, as the contract view through attachView and
        // through setActivity; its request callbacks report results through the setActivity
        // reference.
        mPresenter = new MeChanismPresenter_old(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setActivity(this);

        //默认显示机构空页面
        cl_mechanism_null.setVisibility(View.VISIBLE);
        ll_noData.setVisibility(View.GONE);
        ll_mechanism.setVisibility(View.GONE);
    }

    /**
     * Loading in onResume rather than initData reloads the list each time the page comes back to
     * the front, for example after returning from BindActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //加载绑定机构
        mPresenter.getMeChanism();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Both buttons share this handler, so the action depends only on isUnBind, not on which button
     * was tapped.
     */
    @OnClick({R.id.btn_mechanism_bind, R.id.btn_mechanism_bind_null})
    public void bindClick(View v) {

        if (isUnBind) {//绑定机构
            Utils.finishThis(this);

            startActivity(new Intent(this, BindActivity.class));
        } else {    //解除绑定
            mPresenter.removeMechanism(uuId, orgId);
        }
    }

    @Override
    public void getMeChanismSuccess(List<UserOrg> list) {
        ToolLog.e("我的机构请求", "获取绑定机构成功" + list.size());
        if (list.size() > 0) {
            cl_mechanism_null.setVisibility(View.GONE);
            ll_noData.setVisibility(View.GONE);
            ll_mechanism.setVisibility(View.VISIBLE);
            btn_mechanism_bind.setText("解除机构绑定");
            isUnBind = false;
            // Only the id of list.get(0) is kept, so with two entries an unbind request sends just
            // the first one's id.
            uuId = CommonConfig.SP_UUID;
            orgId = list.get(0).getId() + "";

        } else {
            btn_mechanism_bind.setText("绑定机构");
            cl_mechanism_null.setVisibility(View.GONE);
            ll_noData.setVisibility(View.VISIBLE);
            ll_mechanism.setVisibility(View.GONE);
            isUnBind = true;
        }
    }

    /**
     * Only logs: the visible container, button text and isUnBind keep their previous values.
     */
    @Override
    public void getMeChanismError() {
        ToolLog.e("我的机构请求", "获取绑定机构失败");
    }

    /**
     * Returns to the same layout initData sets, the placeholder rather than ll_noData, and re-arms
     * binding; uuId and orgId keep their old values.
     */
    @Override
    public void removeMechanismSuccess() {
        ToolLog.e("我的机构请求", "解除绑定机构成功");
        btn_mechanism_bind.setText("绑定机构");
        cl_mechanism_null.setVisibility(View.VISIBLE);
        ll_noData.setVisibility(View.GONE);
        ll_mechanism.setVisibility(View.GONE);
        isUnBind = true;
    }

    @Override
    public void removeMechanismError() {
        ToolLog.e("我的机构请求", "解除绑定机构失败");
    }
}
