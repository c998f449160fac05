/*
 * Binds the user to an organization by QR code. A tap on the QR tab asks for camera and storage
 * permissions and opens the scanner. The scanned text goes through BindPresenter to fetch the
 * organization's details, which fill a confirmation dialog. The dialog's OK button sends the same
 * stored text to bind; on success the bound state is saved, this screen finishes and MainActivity
 * opens. Two tab labels with underline views sit over two stacked fragments in one container;
 * initData builds those fragments.
 */
package com.dalsatec.exam.mvp.main.bind;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.MechanismBean;
import com.dalsatec.exam.model.UserOrg;
import com.dalsatec.exam.mvp.main.MainActivity;
import com.dalsatec.exam.mvp.main.bind.message.MessageBindFragment;
import com.dalsatec.exam.mvp.main.bind.qr.QRBindFragment;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.dalsatec.exam.util.ZxingConfigUtil;
import com.dalsatec.exam.util.rxPermission.RxPermissions;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BindActivity extends BaseActivity implements BindContract.View {

    @BindView(R.id.tv_bind_message_code)
    TextView tv_bind_message_code;
    @BindView(R.id.tv_bind_qr_code)
    TextView tv_bind_qr_code;
    @BindView(R.id.view_bind_message_code)
    View view_bind_message_code;
    @BindView(R.id.view_bind_qr_code)
    View view_bind_qr_code;

    private FragmentManager fm;
    /**
     * Index 0 holds the message-code fragment and index 1 the QR fragment; selectFragment and the
     * tab handlers rely on that order.
     */
    private List<Fragment> fragments;
    private BindPresenter mPresenter;
    /**
     * Last organization from getMechanismInfoSuccess; the dialog's bindView reads it to fill the
     * name and phone fields.
     */
    private UserOrg user;
    /**
     * Scanned text saved in onActivityResult, because the bind request runs later from the
     * dialog's OK button; it is null until a scan returns RESULT_OK with data.
     */
    String reResult;
    /**
     * Matched in onActivityResult to tell the scanner's result apart from other results.
     */
    private static final int SCANNING_CODE = //打开扫描界面请求码
            0x01;

    @Override
    protected int getLayout() {
        return R.layout.activity_bind;
    }

    @Override
    public void initView() {
        initTitle("绑定机构", false);
        // The presenter is built on the inherited httpHelper; setActivity is needed as well as
        // attachView because the presenter's callbacks call this activity directly.
        mPresenter = new BindPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setActivity(this);
    }

    @Override
    public void initData() {
        setDefaultFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check guards a destroy that happens before initView assigned mPresenter.
        if(mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @OnClick(R.id.tv_bind_message_code)
    public void messageCodeClick(View view){
        tv_bind_qr_code.setTextColor(getResources().getColor(R.color.c666666));
        view_bind_qr_code.setVisibility(View.INVISIBLE);
        // The message tab gets the main colour and a visible underline, the QR tab grey with a
        // hidden one; then fragment 0 is shown to match.
        tv_bind_message_code.setTextColor(getResources().getColor(R.color.main));
        view_bind_message_code.setVisibility(View.VISIBLE);
        selectFragment(0);
    }

    @OnClick(R.id.tv_bind_qr_code)
    public void qrCodeClick(View view){
        //调用扫描二维码功能
        requestCameraPerm();
    }

    /**
     * The scanner opens only when onNext receives true; on false a toast is shown and nothing else
     * changes.
     */
    @SuppressLint("CheckResult")
    private void requestCameraPerm() {
        RxPermissions rxPermission = new RxPermissions(this);
        Observable<Boolean> requestObservable = rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        requestObservable.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Boolean granted) {
                if (granted) {
                    //授权成功，打开扫描界面
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    //传入扫描界面的配置
                    intent.putExtra("zxingConfig", ZxingConfigUtil.getZxingConfig());

                    // The scan result comes back to onActivityResult under SCANNING_CODE; the
                    // container is switched to fragment 0 while the scanner is in front.
                    startActivityForResult(intent, SCANNING_CODE);
                    selectFragment(0);
                }
                else{
                    ToastUtils.showShort(getString(R.string.common_qrcode_dialog));
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only a RESULT_OK result with non-null data goes on; a cancelled scan or any other
            // request code leaves the screen unchanged.
            case SCANNING_CODE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The decoded text is read from the codedContent extra and kept in
                        // reResult so the dialog's OK button can reuse it.
                        String code = data.getStringExtra("codedContent");
                        this.reResult = code;
                        ToastUtils.showLong("扫描成功，正在绑定机构...");
                        // Styling moves toward the message tab, here in c333333 rather than the
                        // main colour used by messageCodeClick.
                        tv_bind_qr_code.setTextColor(getResources().getColor(R.color.c666666));
                        view_bind_qr_code.setVisibility(View.INVISIBLE);
                        tv_bind_message_code.setTextColor(getResources().getColor(R.color.c333333));
                        view_bind_message_code.setVisibility(View.VISIBLE);
                        //通过二维码请求机构信息
                        mPresenter.getMechanismInfo(code);
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * All steps happen in one transaction: both fragments are added, the first in place of those
     * restored after a re-creation, all are hidden, then index 0 is shown, so only the first is
     * visible at start. fm and fragments are set only here, so
     * selectFragment must not run before this.
     */
    private void setDefaultFragment(){
        fragments = new ArrayList<>();
        fragments.add(MessageBindFragment.newInstance());
        fragments.add(QRBindFragment.newInstance());

        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fl_bind_fragment, fragments.get(0));
        transaction.add(R.id.fl_bind_fragment, fragments.get(1));
        hideFragments(transaction);
        transaction.show(fragments.get(0));
        transaction.commit();
    }

    /**
     * Hides every fragment and shows the one at position in a single commit; position must be 0 or
     * 1, or get throws IndexOutOfBoundsException. Needs fm and fragments from setDefaultFragment.
     */
    private void selectFragment(int position){
        FragmentTransaction transaction = fm.beginTransaction();

        hideFragments(transaction);
        transaction.show(fragments.get(position));
        transaction.commit();
    }

    /**
     * Only queues a hide for each non-null entry in the caller's transaction; the caller must
     * commit.
     */
    private void hideFragments(FragmentTransaction transaction){
        for (Fragment fragment : fragments) {
            if (fragment != null){
                transaction.hide(fragment);
            }
        }
    }

    @Override
    public void addMechanismSuccess(MechanismBean data) {
        ToolLog.e("绑定机构接口请求","绑定机构请求成功！");
        // The bound state goes both to memory (CommonConfig) and to shared preferences, which keep
        // isMechanism, orgId and orgName.
        CommonConfig.IS_MECHANISM = true;
        // Appending "" turns the values into strings. An id of 42 gives "42", and a null name
        // becomes the text "null" rather than throwing.
        CommonConfig.SP_ORG_ID = data.getId() + "";
        CommonConfig.SP_ORG_NAME = data.getOrgName() + "";
        Utils.getSharePreferenceHelper().put("isMechanism", true);
        Utils.getSharePreferenceHelper().put("orgId", data.getId() + "");
        Utils.getSharePreferenceHelper().put("orgName", data.getOrgName() + "");
        ToastUtils.showShort("绑定机构提交成功！");
        // After the state is saved, this screen finishes and a new MainActivity is started from
        // context.
        Utils.finishThis(context);
        this.finish();
        startActivity(new Intent(context,MainActivity.class));
    }

    @Override
    public void addMechanismError() {
        ToolLog.e("绑定机构接口请求","绑定机构请求失败！");
        // Only a toast; reResult is kept, so pressing OK again in a new dialog would resend the
        // same code.
        ToastUtils.showShort("绑定机构失败，请重试！");
    }

    @Override
    public void getMechanismInfoSuccess(UserOrg data) {
        ToolLog.e("绑定机构接口请求","获取机构信息请求成功！");
        this.user = data;
        // The dialog is centred, 80% of screen width and 22% of its height, and closes on an
        // outside tap; bindView fills it from user, which was set just above.
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.diaglog_fragment_bindorg_new)
                .setScreenWidthAspect(this, 0.8f)
                .setScreenHeightAspect(this, 0.22f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        viewHolder.<TextView>getView(R.id.tv_dialog_org_name).setText(user.getOrgName());
                        viewHolder.<TextView>getView(R.id.tv_dialog_org_phone).setText("联系电话:" + user.getTelphone());
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        ToolLog.e("TAG","弹窗消失回调");
                    }
                })
                .addOnClickListener(R.id.btn_dialog_photo_cancel, R.id.btn_dialog_photo_ok) //添加多个子View点击
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            // Cancel only closes the dialog; no request is sent.
                            case R.id.btn_dialog_photo_cancel:
                                tDialog.dismiss();
                                break;
                            case R.id.btn_dialog_photo_ok:
                                //根据机构信息绑定已有机构
                                mPresenter.addMechanism(reResult);
                                tDialog.dismiss();
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    @Override
    public void getMechanismInfoError() {
        // Failure is only logged; the screen stays as it is and the user can scan again from the
        // QR tab.
        ToolLog.e("绑定机构接口请求","获取机构信息请求失败！");
    }
}
