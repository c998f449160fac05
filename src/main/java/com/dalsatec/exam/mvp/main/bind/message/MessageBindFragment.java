/*
 * Lets the user bind to an organization by typing its code, in two network steps. A tap on the
 * bind button stores the code and asks the presenter for the organization's details. On success, a
 * centered dialog shows the name and phone, and its confirm button sends the same stored code to
 * the bind request. A successful bind records the organization id and name in CommonConfig's
 * static fields and in shared preferences, then closes the screen. Failures of either request are
 * only logged.
 */
package com.dalsatec.exam.mvp.main.bind.message;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalsatec.exam.R;
import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.MechanismBean;
import com.dalsatec.exam.model.UserOrg;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MessageBindFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MessageBindFragment extends Fragment implements MessageBindContract.View {

    @BindView(R.id.et_message_bind_code)
    EditText et_message_bind_code;

    public MessageBindFragment() {
        // Required empty public constructor
    }

    /**
     * Holds what ButterKnife.bind returned; onDestroy calls unbind on it to null
     * et_message_bind_code and remove the bind button's listener.
     */
    public Unbinder mUnBinder;
    /**
     * The inflated layout root; addMechanismSuccess uses its context to close the screen.
     */
    View view;
    /**
     * Receives nothing from the builder chain in getMechanismInfoSuccess; the click listener uses
     * its own tDialog parameter, which shadows this field.
     */
    private TDialog tDialog;

    @Override

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        //初始化Fragment布局
        view = inflater.inflate(R.layout.fragment_message_bind, container, false);
        //ButterKnife绑定
        mUnBinder = ButterKnife.bind(this, view);
        // initView has to run here, after binding and before any click, because bindClick calls
        // mPresenter and initView is what creates it.
        initView();
        initData();
        return view;
    }

    public static MessageBindFragment newInstance() {
        return new MessageBindFragment();
    }

    /**
     * The presenter gets this fragment twice: attachView registers it as the contract view, and
     * setFragment stores the fragment its request callbacks call.
     */
    public void initView() {
        httpHelper = new HttpHelper();
        mPresenter = new MessageBindPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setFragment(this);
    }

    public void initData() {

    }

    private HttpHelper httpHelper;
    private MessageBindPresenter mPresenter;

    /**
     * Saved by bindClick and read again when the dialog's confirm button fires. The bind request
     * therefore sends the code that was looked up, even if the text was edited afterwards without
     * pressing bind again.
     */
    private String messageCode;

    @OnClick(R.id.btn_exam_bind)
    public void bindClick(android.view.View view) {
        messageCode = et_message_bind_code.getText().toString();
        // Only empty input is refused, with a toast asking for the organization code; whitespace
        // such as " " has length 1 and is sent as typed.
        if (messageCode.length() < 1) {
            ToastUtils.showShort("请输入机构码");
            return;
        }
        //获取机构信息
        mPresenter.getMechanismInfo(messageCode);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Stores the organization twice: in CommonConfig's static fields for the running process, and
     * in shared preferences under isMechanism, orgId and orgName. The + "" concatenation turns the
     * id into text and turns a null name into the string "null".
     */
    @Override
    public void addMechanismSuccess(MechanismBean bean) {
        ToolLog.e("绑定机构接口请求", "绑定机构请求成功！");
        CommonConfig.IS_MECHANISM = true;
        CommonConfig.SP_ORG_ID = bean.getId() + "";
        CommonConfig.SP_ORG_NAME = bean.getOrgName() + "";
        Utils.getSharePreferenceHelper().put("isMechanism", true);
        Utils.getSharePreferenceHelper().put("orgId", bean.getId() + "");
        Utils.getSharePreferenceHelper().put("orgName", bean.getOrgName() + "");
        Utils.finishThis(view.getContext());
        getActivity().finish();
        ToastUtils.showShort("绑定机构提交成功！");
    }

    /**
     * A failed bind is only logged; the user sees no message from this method.
     */
    @Override
    public void addMechanismError() {
        ToolLog.e("绑定机构接口请求", "绑定机构请求失败！");
    }

    /**
     * Set by getMechanismInfoSuccess and read by the dialog's bind listener to fill in the name
     * and phone.
     */
    private com.dalsatec.exam.model.UserOrg user;

    /**
     * Builds and shows a new dialog on each successful lookup. It is centered, 80% of the screen
     * width and 22% of its height, and closes on an outside tap. Cancel only dismisses it; ok
     * starts the bind request with messageCode and then dismisses it.
     */
    @Override
    public void getMechanismInfoSuccess(UserOrg org) {
        user = org;
        ToolLog.e("绑定机构接口请求", "获取机构信息请求成功！");
        tDialog = new TDialog.Builder(getChildFragmentManager())
                .setLayoutRes(R.layout.diaglog_fragment_bindorg_new)               //设置弹窗布局
                .setScreenWidthAspect(getContext(), 0.8f)                   //设置弹窗宽度(参数aspect为宽度比例)
                .setScreenHeightAspect(getContext(), 0.22f)               //设置弹窗高度(参数aspect为高度比例)
                .setGravity(Gravity.CENTER)                                 //设置弹窗显示的位置，居中，靠上，靠下等
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        TextView tv_dialog_org_name = viewHolder.getView(R.id.tv_dialog_org_name);
                        tv_dialog_org_name.setText(user.getOrgName());
                        TextView tv_dialog_org_phone = viewHolder.getView(R.id.tv_dialog_org_phone);

                        // A null phone would show as the text "null" after the label.
                        tv_dialog_org_phone.setText("联系电话：" + user.getTelphone());
                    }
                })                //进行内部View的点击事件
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, android.view.View view, final TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.btn_dialog_photo_cancel:
                                tDialog.dismiss();
                                break;

                            // Only the two ids registered through addOnClickListener reach this
                            // switch.
                            case R.id.btn_dialog_photo_ok:
                                //提交绑定
                                mPresenter.addMechanism(messageCode);
                                tDialog.dismiss();
                                break;
                        }
                    }
                })
                .addOnClickListener(R.id.btn_dialog_photo_cancel, R.id.btn_dialog_photo_ok)        //设置监听事件
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Runs on every dismissal, from either button or an outside tap, and only
                    // logs.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        ToolLog.e("TAG", "弹窗消失回调");
                    }
                })
                .create()
                .show();
    }

    /**
     * A failed lookup is only logged, so no dialog appears and no bind can be sent.
     */
    @Override
    public void getMechanismInfoError() {
        ToolLog.e("绑定机构接口请求", "获取机构信息请求失败！");
    }

    @Override
    public void stateError() {

    }
}
