/*
 * Shows and edits the signed-in user's profile (name, address, sex, phone and avatar), and also
 * offers logout, a password change and the app version. initView creates the presenter and reads
 * the stored uuid, then initData asks the presenter for the profile. Its success callback fills
 * the fields and sets isCheck, so later text edits mark the form as edited. Saving, from the save
 * button or from the confirm dialog that return shows when there are unsaved edits, sends the
 * fields and the icon id to the presenter. The avatar goes through a permission request, a
 * camera-or-album popup, onActivityResult, compression and an upload, whose returned id is kept in
 * icon for the next save.
 */
package com.dalsatec.exam.mvp.main.myself.myInfo;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.FidBean;
import com.dalsatec.exam.model.MyInfoBean;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.myself.forgetPwd.ForgetPwdActivity;
import com.dalsatec.exam.util.APKVersionUtils;
import com.dalsatec.exam.util.CheckNumber;
import com.dalsatec.exam.util.GapClick.GapClick;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.LoadingUtil;
import com.dalsatec.exam.util.SDCardUtils;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.dalsatec.exam.util.popup.CameraPopWin;
import com.dalsatec.exam.util.popup.GenderPopWin;
import com.dalsatec.exam.util.rxPermission.RxPermissions;
import com.itheima.roundedimageview.RoundedImageView;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import id.zelory.compressor.Compressor;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class MyInfoActivity extends BaseActivity implements MyInfoContract.View, GenderPopWin.OnItemPickerListener, CameraPopWin.OnItemPickerListener {

    @BindView(R.id.btn_info_save)
    Button btn_info_save;
    @BindView(R.id.cl_updPwd)
    ConstraintLayout cl_updPwd;
    @BindView(R.id.et_info_org_phone)
    TextView et_info_org_phone;
    @BindView(R.id.et_info_org)
    TextView et_info_org;
    @BindView(R.id.tv_info_name_hint)
    TextView tv_info_name_hint;
    @BindView(R.id.et_info_address)
    EditText et_info_address;
    @BindView(R.id.tv_info_sex_hint)
    TextView tv_info_sex_hint;
    @BindView(R.id.et_info_phone)
    EditText et_info_phone;

    /**
     * Created and attached to this view in initView, and detached in onDestroy; every network call
     * and its result callback goes through it.
     */
    MyInfoPresenter mPresenter;

    /**
     * User id read from shared preferences in initView; when no uuid is stored the default 0
     * becomes the string "0" through toString. It is sent with the profile load and with every
     * save.
     */
    String uuid;
    /**
     * File id returned by a successful avatar upload; it stays null until one succeeds, so a save
     * without a new picture passes null to updUserInfo.
     */
    String icon;
    @BindView(R.id.iv_info_icon)
    RoundedImageView iv_info_icon;
    /**
     * Target file for a camera capture, created in onCameraPickerCompleted and handed to
     * compressImage when IMAGE_CAMERA_CODE comes back.
     */
    private File outputImage;

    /**
     * Set only by onTextChanged, and only after the profile has loaded; returnClick reads it to
     * choose between closing at once and asking to save.
     */
    private boolean isEdit =false;//判断资料是否有修改
    /**
     * Stays false until getUserInfoSuccess has filled the fields, so the setText calls that load
     * the profile do not count as user edits.
     */
    private boolean isCheck = false;
    /**
     * When true, saveClick refuses to send and getUserInfoSuccess greys the save button.
     */
    private boolean inReview = false;
    @BindView(R.id.tv_title_title_t)
    TextView tv_title_title_t;
    @BindView(R.id.tv_info_version)
    TextView tv_info_version;


    @Override
    public void initView() {
        tv_title_title_t.setText("个人中心");
        mPresenter = new MyInfoPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setActivity(this);
        uuid = Utils.getSharePreferenceHelper().get("uuid", 0).toString();
        ToolLog.e("获取当前版本号",""+APKVersionUtils.getVerName(context));
        // Version label built from the installed version name, prefixed with "V".
        tv_info_version.setText("版本号  V"+APKVersionUtils.getVerName(context));
    }

    @Override
    public void initData() {
        // Dismissed in getUserInfoSuccess or getUserInfoError.
        LoadingUtil.showLoading(this);
        mPresenter.getUserInfo(uuid);
        // Organisation contact and name come from the global CommonConfig values, not from the
        // profile response, so they show whatever those values held when this screen opened.
        et_info_org_phone.setText(CommonConfig.SP_CONTACT_NAME + ":" + CommonConfig.SP_CONTACT_PHONE);
        et_info_org.setText(CommonConfig.SP_ORG_NAME);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_info;
    }

    /**
     * 修改密码点击
     *
     * @param view
     */
    @OnClick(R.id.cl_updPwd)
    @GapClick
    public void updPwdClick(View view) {
        Utils.finishThis(context);
        Intent intent = new Intent(this, ForgetPwdActivity.class);
        intent.putExtra("intent", 1);
        startActivity(intent);
    }

    /**
     * 性别点击
     *
     * @param view
     */
    @OnClick(R.id.cl_info_sex)
    @GapClick
    public void genderClick(View view) {
        // This activity is passed in as the listener, so the choice comes back through
        // onManPickerCompleted or onWomanPickerCompleted.
        GenderPopWin genderPopWin = new GenderPopWin
                .Builder(context, this).build();
        genderPopWin.showPopWin(this);
    }

    /**
     * 头像点击
     *
     * @param view
     */
    @OnClick(R.id.iv_info_icon)
    @GapClick
    public void iconClick(View view) {
        // Every avatar change goes through the permission request first; the camera/album popup
        // only opens from its granted branch.
        requestCameraPerm();
    }

    /**
     * 关闭此界面
     *
     * @param view
     */
    @GapClick
    public void backClick(View view) {
        Utils.finishThis(this);
        finish();
    }

    /**
     * 返回
     *
     * @param view
     */
    @Override
    @OnClick(R.id.iv_title_return)
    @GapClick
    public void returnClick(View view) {
        // Three outcomes: the screen closes once the user has already chosen to discard
        // (isRealyExit) or when nothing was edited; otherwise a confirm dialog opens. Example:
        // edit the address and press return, and the dialog shows; choose cancel, and a toast asks
        // for a second press and isRealyExit becomes true, so the next return closes without
        // saving.
        if (!isRealyExit) {
            if (isEdit) {
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.diaglog_fragment_info) // 弹窗布局
                        .setScreenWidthAspect(context, 0.8f) // 屏幕宽度比例
                        .setGravity(Gravity.CENTER) // 弹框位置
                        .setCancelableOutside(true) // 弹窗在界面外是否可以点击取消
                        .setOnBindViewListener(new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {

                            }
                        })
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // dialog消失回调
                                ToolLog.e("TAG", "弹窗消失回调");
                            }
                        })
                        .addOnClickListener(R.id.btn_dialog_cancel, R.id.btn_dialog_ok)
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    // Cancel discards nothing yet; it only arms the second press
                                    // of return to close the screen.
                                    case R.id.btn_dialog_cancel:
                                        tDialog.dismiss();
                                        ToastUtils.showShort("请再次点击返回键退出。");
                                        isRealyExit = true;
                                        break;
                                    // Confirm sends the same fields as saveClick but without its
                                    // phone-number and inReview checks; the loading shown here is
                                    // dismissed by updUserInfoSuccess or updUserInfoError.
                                    case R.id.btn_dialog_ok:
                                        tDialog.dismiss();
                                        LoadingUtil.showLoading(MyInfoActivity.this);
                                        String name = tv_info_name_hint.getText().toString();
                                        String address = et_info_address.getText().toString();
                                        //男是1 女是2
                                        String sex;
                                        // Any sex text other than "男", including an empty label,
                                        // is sent as "2".
                                        if (tv_info_sex_hint.getText().toString().equals("男")) {
                                            sex = "1";
                                        } else {
                                            sex = "2";
                                        }
                                        String phone = et_info_phone.getText().toString();

                                        mPresenter.updUserInfo(uuid, name, address, sex, phone, icon);
                                        break;
                                }
                            }
                        })
                        .create()
                        .show();
            } else {
                Utils.finishThis(this);
                finish();
            }
        } else {
            //退出此界面
            Utils.finishThis(this);
            finish();
        }
    }

    /**
     * 退出
     *
     * @param view
     */
    @OnClick(R.id.tv_info_exit)
    @GapClick
    public void exitClick(View view) {
        // Logout clears the stored login flags and profile keys first, then the in-memory
        // CommonConfig copies, so code reading either source sees no session; the screen then
        // closes and LoginActivity starts.
        Utils.getSharePreferenceHelper().put("isLogin", false);
        Utils.getSharePreferenceHelper().put("isIdCard", false);
        Utils.getSharePreferenceHelper().put("isMechanism", false);
        Utils.getSharePreferenceHelper().put("phone", "");
        Utils.getSharePreferenceHelper().put("userImg", "");//用户头像
        Utils.getSharePreferenceHelper().put("userName", "");//用户姓名
        Utils.getSharePreferenceHelper().put("orgId", "");//机构id
        Utils.getSharePreferenceHelper().put("orgName", "");//机构名称
        //清除全局变量
        CommonConfig.IS_LOGIN = false;
        CommonConfig.SP_PHONE = "";
        CommonConfig.SP_ORG_NAME = "";
        CommonConfig.SP_NAME = "";
        CommonConfig.SP_ORG_ID = "";
        CommonConfig.SP_UUID = "";
        CommonConfig.IS_ID_CARD = false;
        CommonConfig.IS_MECHANISM = false;
        Utils.finishThis(context);
        ToastUtils.showShort("登陆已退出");
        Utils.finishThis(this);
        finish();
        startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * 保存
     *
     * @param view
     */
    @OnClick(R.id.btn_info_save)
    @GapClick
    public void saveClick(View view) {
        // Checks run in order: phone format, then pending review, then the request. Example: phone
        // "123" fails isMobileNO, so only the toast shows, no loading appears and nothing is sent.
        if (CheckNumber.isMobileNO(et_info_phone.getText().toString())) {
            if (inReview) {
                ToastUtils.showLong("您已提交了资料更改申请，请等待审核完成后才能再次更改");
            } else {
                // Dismissed by updUserInfoSuccess or updUserInfoError.
                LoadingUtil.showLoading(this);
                String name = tv_info_name_hint.getText().toString();
                String address = et_info_address.getText().toString();
                //男是1 女是2
                String sex;
                if (tv_info_sex_hint.getText().toString().equals("男")) {
                    sex = "1";
                } else {
                    sex = "2";
                }
                String phone = et_info_phone.getText().toString();
                mPresenter.updUserInfo(uuid, name, address, sex, phone, icon);
            }

        } else {
            ToastUtils.showLong("请填写正确的手机号！");
        }


    }

    /**
     * Bound to all four editable views, including the sex label that the gender popup sets;
     * changes made before isCheck is true are ignored.
     */
    @OnTextChanged({R.id.tv_info_name_hint, R.id.et_info_address, R.id.tv_info_sex_hint, R.id.et_info_phone})
    void onTextChanged(CharSequence s) {
        if (isCheck) {
            isEdit = true;
        }
    }

    /**
     * Request codes that onActivityResult uses to tell an album pick from a camera capture.
     */
    protected final int IMAGE_ALBUM_CODE = 1002;
    protected final int IMAGE_CAMERA_CODE = 1003;

    /**
     * Set by the cancel button in the return dialog; once true, returnClick closes without asking
     * again.
     */
    boolean isRealyExit = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a presenter that was never created.
        if (mPresenter != null) {
            mPresenter.detachView();
        }

    }


    private void requestCameraPerm() {
        // Camera and storage write access are asked for together; onNext gets a single Boolean,
        // true opens the camera/album popup and false shows the refusal toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                        if (aBoolean) {
                            // 权限通过
                            CameraPopWin cameraPopWin = new CameraPopWin
                                    .Builder(getContext(), MyInfoActivity.this).build();
                            cameraPopWin.showPopWin(MyInfoActivity.this);

                        } else {
                            //权限拒绝
                            ToastUtils.showShort(getString(R.string.common_camera_dialog));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    protected String imagePath;
    protected Uri imageUri;

    /**
     * 相册和拍照回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results skip everything, so no loading is shown for them.
        if (resultCode == RESULT_OK) {
            // Dismissed by uploadUserImgSuccess or uploadUserImgError, or where the picture is
            // not read or not compressed.
            LoadingUtil.showLoading(this);
            switch (requestCode) {
                case IMAGE_ALBUM_CODE:
                    try {
                        Uri uri = data.getData();
                        // Resolves the picked image's file path from the MediaStore DATA column,
                        // because the compressor takes a File rather than a Uri. Any failure here,
                        // including a null cursor or path, is caught: the loading goes and a
                        // message shows.
                        String[] filepathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, filepathColumn, null, null, null);
                        try {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filepathColumn[0]);
                            imagePath = cursor.getString(columnIndex);
                        } finally {
                            cursor.close();
                        }
                        ToolLog.e("图片已保存，正在压缩。。。存储路径--------->：", imagePath);
                        compressImage(new File(imagePath));
                    } catch (Exception e) {
                        e.printStackTrace();
                        LoadingUtil.disLoading();
                        ToastUtils.showShort("图片获取失败,请重试。");
                    }
                    break;
                case IMAGE_CAMERA_CODE:
                    // The camera wrote the photo to outputImage through EXTRA_OUTPUT, so the file
                    // is used rather than the returned data.
                    compressImage(outputImage);
                    break;
            }
        }
    }

    /**
     * 压缩图片
     */
    public void compressImage(File file) {
        // Compression runs on the io scheduler and the result is handled on the main thread, where
        // the views may be touched. The compressed bitmap is also written to the cache directory
        // under a name prefixed "压缩"; only when that write reports true is the avatar shown and
        // the compressed file uploaded. Both the write failure and a compression error dismiss the
        // loading and show a toast, because no upload callback will follow.
        Flowable<File> fileObservable = new Compressor(context).compressToFileAsFlowable(file);
        //处理压缩后的图片
        fileObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(@NonNull File file) {

                        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), new BitmapFactory.Options());
                        if (SDCardUtils.saveBitmapToSDCardCacheDir(bitmap, "压缩" + file.getName(), getContext())) {
                            ToolLog.e("图片压缩完成，存储路径----------->", file.getPath());
                            iv_info_icon.setImageBitmap(bitmap);
                            mPresenter.uploadUserImg(file);
                        } else {
                            LoadingUtil.disLoading();
                            ToastUtils.showShort("图片压缩失败,请重试。");
                            ToolLog.e("图片压缩失败", file.getPath());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) {
                        LoadingUtil.disLoading();
                        ToastUtils.showShort("图片压缩失败,请重试。");
                        ToolLog.e("图片压缩失败", e.getMessage());
                    }
                })
                .isDisposed();
    }

    /**
     * 弹窗回调
     */
    @Override
    public void onCameraPickerCompleted() {
        //判断是否挂载了SD卡
        String storageState = Environment.getExternalStorageState();
        // Camera capture needs mounted external storage; otherwise only a toast shows and no
        // camera opens.
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            //图片输出文件
            outputImage = new File(getContext().getExternalFilesDir("images"), "userImg.jpg");
            try {
                if (outputImage.exists()) {
                    outputImage.delete();
                }
                outputImage.createNewFile();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//“android.media.action.IMAGE_CAPTURE”
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //如果在Android7.0以上,使用FileProvider获取Uri
                    imageUri = FileProvider.getUriForFile(getContext(), "com.dalsatec.exam", outputImage);

                } else {
                    imageUri = Uri.fromFile(outputImage);
                }
                ToolLog.e("图片路径已申请，存储路径-------->：", imageUri.getPath());
                intent.putExtra("orientation", 0);
                //指定图片输出地址
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Grants the camera app read access to the content Uri it is given.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加flag
                startActivityForResult(intent, IMAGE_CAMERA_CODE);
            } catch (Exception e) {
                ToolLog.e("获取路径报错", e.getMessage());
                ToastUtils.showShort("没有找到路径");
            }

        } else {
            ToastUtils.showShort("没有存储卡");
        }
    }


    @Override
    public void onAlbumPickerCompleted() {
        // 打开系统相册
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), IMAGE_ALBUM_CODE);
    }

    /**
     * 接口回调
     */
    @Override
    public void getUserInfoSuccess(MyInfoBean myInfoBean) {
        LoadingUtil.disLoading();
        ToolLog.e("个人信息接口调用", "个人信息获取成功");
        // The name is trimmed before display, so surrounding spaces from the server are not shown.
        String name = myInfoBean.getTrain_name().trim();
        tv_info_name_hint.setText(name);
        et_info_address.setText(myInfoBean.getAddress());
        // Sex code 1 shows "男" and any other code shows "女": the mapping used when saving, read
        // back.
        tv_info_sex_hint.setText(myInfoBean.getSex() == 1 ? "男" : "女");
        et_info_phone.setText(myInfoBean.getPhone());
        // Avatar URL is the configured image base path followed by the id_photo value from the
        // response.
        GlideUtil.loadImage(context, CommonConfig.IMG_URL_PATH + myInfoBean.getId_photo(), iv_info_icon);
        // Set after all the setText calls above, so loading the profile never marks the form as
        // edited; moving it earlier would make every opened screen ask to save on return.
        isCheck = true;
        if (inReview) {
            btn_info_save.setBackgroundResource(R.drawable.exam_state_gray_shape);
        }
    }

    @Override
    public void getUserInfoError() {
        LoadingUtil.disLoading();
        ToolLog.e("个人信息接口调用", "个人信息获取失败");
    }

    @Override
    public void updUserInfoSuccess() {
        LoadingUtil.disLoading();
        ToolLog.e("个人信息接口调用", "个人信息修改成功");
        // The stored avatar id changes only when an upload produced one; otherwise the stored
        // value is left as it was.
        if (icon != null && icon.length() > 0) {
            Utils.getSharePreferenceHelper().put("userImg", icon);
        }
        // Updates both the globals and shared preferences, so other screens see the new name and
        // phone without logging in again; the screen then closes.
        CommonConfig.SP_NAME = tv_info_name_hint.getText().toString();
        CommonConfig.SP_PHONE = et_info_phone.getText().toString();
        Utils.getSharePreferenceHelper().put("userName", CommonConfig.SP_NAME);
        Utils.getSharePreferenceHelper().put("phone", CommonConfig.SP_PHONE);
        Utils.finishThis(this);
        finish();
    }

    @Override
    public void updUserInfoError() {
        LoadingUtil.disLoading();
        ToastUtils.showShort("个人信息修改失败，请重试");
        ToolLog.e("个人信息接口调用", "个人信息修改失败");
    }

    @Override
    public void uploadUserImgSuccess(FidBean fidBean) {
        // The picture is already shown, but the profile only points to it once a later save sends
        // this id.
        icon = fidBean.getFid();
        LoadingUtil.disLoading();
        ToolLog.e("个人信息接口调用", "个人头像上传成功" + icon);
    }

    @Override
    public void uploadUserImgError() {
        // On failure icon keeps its earlier value, so a later save sends the previous id or null.
        ToolLog.e("个人信息接口调用", "个人头像上传失败");
        LoadingUtil.disLoading();
    }

    @Override
    public void onManPickerCompleted() {
        // This setText also fires onTextChanged, so once the profile is loaded a gender choice
        // marks the form as edited.
        tv_info_sex_hint.setText("男");
    }

    @Override
    public void onWomanPickerCompleted() {
        tv_info_sex_hint.setText("女");
    }
}
