/*
 * Shows the user's profile screen, refreshing name, phone, ID card and organization state and the
 * avatar from CommonConfig and shared preferences on each resume. Most item clicks open the
 * matching activity, and send users who are not logged in to LoginActivity instead. Tapping the
 * avatar asks for camera and storage permission and shows CameraPopWin, then takes a photo or an
 * album image. onActivityResult compresses the image, and MyselfPresenter uploads the file. The
 * returned fid is saved under "userImg" and then sent in an updUserInfo call. The fragment is both
 * the presenter's view and the picker's listener.
 */
package com.dalsatec.exam.mvp.main.myself;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalsatec.exam.R;
import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.FidBean;
import com.dalsatec.exam.mvp.identity.IdentityActivity;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.myself.about.AboutActivity;
import com.dalsatec.exam.mvp.main.myself.feedback.FeedBackAvtivity;
import com.dalsatec.exam.mvp.main.myself.forgetPwd.ForgetPwdActivity;
import com.dalsatec.exam.mvp.main.myself.mechanism.MeChanismActivity;
import com.dalsatec.exam.mvp.main.myself.myClass.MyClassActivity;
import com.dalsatec.exam.mvp.main.myself.myInfo.MyInfoActivity;
import com.dalsatec.exam.mvp.main.myself.myLike.MyLikeActivity;
import com.dalsatec.exam.mvp.main.myself.setting.SettingActivity;
import com.dalsatec.exam.mvp.main.myself.updPhone.UpdPhoneActivity;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.SDCardUtils;
import com.dalsatec.exam.util.SharePreferenceHelper;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.dalsatec.exam.util.popup.CameraPopWin;
import com.dalsatec.exam.util.rxPermission.RxPermissions;
import com.itheima.roundedimageview.RoundedImageView;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import id.zelory.compressor.Compressor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Lint's ValidFragment check is suppressed for the whole class; the fragment keeps a public
 * no-argument constructor and a newInstance factory.
 */
@SuppressLint("ValidFragment")
public class MyselfFragment extends Fragment implements MyselfContract.View, CameraPopWin.OnItemPickerListener {


    @BindView(R.id.tv_myself_login_hint)
    TextView tv_myself_login_hint;

    @BindView(R.id.tv_myself_item_phone_number)
    TextView tv_myself_item_phone_number;

    @BindView(R.id.tv_myself_item_mechanism_name)
    TextView tv_myself_item_mechanism_name;

    @BindView(R.id.tv_myself_item_myinfo_hint)
    TextView tv_myself_item_myinfo_hint;

    @BindView(R.id.iv_myself_icon)
    RoundedImageView iv_myself_icon;

    /**
     * Root view inflated in onCreateView; the click handlers take their Context from it, so they
     * depend on inflation having happened.
     */
    View view;
    public Unbinder mUnBinder;
    /**
     * Created in initView; it reports back through this fragment's View callbacks and is detached
     * in onDestroy.
     */
    private MyselfPresenter mPresenter;
    private HttpHelper httpHelper;

    SharePreferenceHelper mySp;

    /**
     * Filesystem path of the image picked from the album, read from the MediaStore DATA column in
     * onActivityResult.
     */
    protected String imagePath;

    /**
     * Request codes that onActivityResult uses to tell album results (1002) from camera results
     * (1003); the switch there needs them distinct.
     */
    protected final int IMAGE_ALBUM_CODE = 1002;
    protected final int IMAGE_CAMERA_CODE = 1003;

    /**
     * URI handed to the camera app as EXTRA_OUTPUT; it points at outputImage.
     */
    protected Uri imageUri;

    /**
     * Camera target file, set in onCameraPickerCompleted before the camera starts and compressed
     * in onActivityResult when the camera returns.
     */
    private File outputImage;

    /**
     * Server file id of the last uploaded avatar; set in uploadUserImgSuccess and written to
     * preferences again in updUserInfoSuccess.
     */
    private String fid;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_myself, container, false);
        // Binding must happen before initView and onResume touch the annotated views; the Unbinder
        // is released in onDestroy.
        mUnBinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    public MyselfFragment() {

    }

    public static MyselfFragment newInstance() {
        return new MyselfFragment();
    }


    /**
     * Builds the presenter on a new HttpHelper and wires this fragment in as both view and
     * fragment, so that later upload calls can report back here; onCreateView calls it each time
     * it inflates the view.
     */
    public void initView() {
        httpHelper = new HttpHelper();
        mySp = Utils.getSharePreferenceHelper();
        mPresenter = new MyselfPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-blank saved name wins. Otherwise a user who is not logged in sees the login
        // prompt, and a logged-in user with no name sees empty text. For example, an SP_NAME of "
        // " trims to length 0 and falls through to the login check.
        if (CommonConfig.SP_NAME.trim().length() > 0) {
            tv_myself_login_hint.setText(CommonConfig.SP_NAME);
        } else if (!CommonConfig.isLogin()) {
            tv_myself_login_hint.setText("去登录");
        } else {
            tv_myself_login_hint.setText("");
        }
        tv_myself_item_phone_number.setText(CommonConfig.SP_PHONE);

        // The info hint shows only while ID card details are missing.
        if (CommonConfig.isIsIdCard()) {
            tv_myself_item_myinfo_hint.setVisibility(View.INVISIBLE);
        } else {
            tv_myself_item_myinfo_hint.setVisibility(View.VISIBLE);
        }
        // With an organization bound, its name appears in the dark color; otherwise a red prompt
        // to bind one appears.
        if (CommonConfig.isIsMechanism()) {
            tv_myself_item_mechanism_name.setTextColor(getResources().getColor(R.color.c333333));
            tv_myself_item_mechanism_name.setText(CommonConfig.SP_ORG_NAME);
        } else {
            tv_myself_item_mechanism_name.setTextColor(getResources().getColor(R.color.CFF5353));
            tv_myself_item_mechanism_name.setText("去绑定");
        }

        // The preference holds the avatar fid saved by uploadUserImgSuccess. A non-empty fid is
        // appended to IMG_URL_PATH to build the image URL, and an empty one falls back to the
        // default icon. Reading it on every resume picks up a newly uploaded avatar.
        String SP_userImg = mySp.get("userImg", "").toString();

        if (SP_userImg.length() > 0) {
            GlideUtil.loadRoundedImage(getContext(), CommonConfig.IMG_URL_PATH + SP_userImg, iv_myself_icon);
        } else {
            iv_myself_icon.setImageResource(R.mipmap.myself_default);
        }
    }


    @Override
    public void stateError() {

    }

    public void initData() {

    }

    /**
     * Tapping the avatar or the name sends logged-in users through the permission request to the
     * camera/album picker, and sends everyone else to LoginActivity.
     */
    @OnClick({R.id.fl_myself_icon, R.id.tv_myself_login_hint})
    public void iconClick(View view) {
        if (CommonConfig.isLogin()) {
            requestCameraPerm();
        } else {
            startActivity(new Intent(this.view.getContext(), LoginActivity.class));
        }
    }

    /**
     * Like the other login-gated items, this calls finishThis with the root view's context before
     * starting the target activity.
     */
    @OnClick({R.id.fl_myself_item_myclass, R.id.tv_myself_item_myclass_hint})
    public void classClick(View view) {
        if (CommonConfig.isLogin()) {
            Utils.finishThis(this.view.getContext());
            startActivity(new Intent(this.view.getContext(), MyClassActivity.class));
        } else {
            startActivity(new Intent(this.view.getContext(), LoginActivity.class));
        }
    }

    @OnClick({R.id.fl_myself_item_mycollent, R.id.tv_myself_item_mycollent_hint})
    public void collectClick(View view) {
        if (CommonConfig.isLogin()) {
            Utils.finishThis(this.view.getContext());
            startActivity(new Intent(this.view.getContext(), MyLikeActivity.class));
        } else {
            startActivity(new Intent(this.view.getContext(), LoginActivity.class));
        }
    }

    @OnClick({R.id.fl_myself_item_updphone, R.id.tv_myself_item_phone_hint, R.id.tv_myself_item_phone_number, R.id.tv_myself_item_phone_toHint})
    public void updPhoneClick(View view) {
        if (CommonConfig.isLogin()) {
            Utils.finishThis(this.view.getContext());
            startActivity(new Intent(this.view.getContext(), UpdPhoneActivity.class));
        } else {
            startActivity(new Intent(this.view.getContext(), LoginActivity.class));
        }
    }

    @OnClick({R.id.fl_myself_item_updpwd, R.id.tv_myself_item_pwd_hint, R.id.tv_myself_item_pwd_toHint})
    public void pwdClick(View view) {
        // Changing the password needs both login and completed ID card details; a logged-in user
        // without them gets a toast and stays on this screen. The extra "intent" is passed to
        // ForgetPwdActivity as 0.
        if (CommonConfig.isLogin()) {
            if (CommonConfig.isIsIdCard()) {
                Utils.finishThis(this.view.getContext()); // 销毁当前页面
                Intent intent = new Intent(this.view.getContext(), ForgetPwdActivity.class);
                intent.putExtra("intent", 0);
                startActivity(intent);
            } else {
                ToastUtils.showShort("请先完善个人信息中的姓名和身份证号才能修改密码。");
            }
        } else {
            startActivity(new Intent(this.view.getContext(), LoginActivity.class));
        }
    }

    @OnClick({R.id.fl_myself_item_myinfo, R.id.tv_myself_item_myinfo_hint, R.id.tv_myself_item_myinfo_toHint})
    public void myInfoClick(View view) {
        if (CommonConfig.isLogin()) {
            Utils.finishThis(this.view.getContext()); // 销毁当前页面
            startActivity(new Intent(this.view.getContext(), MyInfoActivity.class));
        } else {
            startActivity(new Intent(this.view.getContext(), LoginActivity.class));
        }
    }

    @OnClick({R.id.fl_myself_item_mechanism, R.id.tv_myself_mechanism_name_hint, R.id.tv_myself_item_mechanism_name, R.id.tv_myself_mechanism_name_toHint})
    public void meChanismClick(View view) {
        if (CommonConfig.isLogin()) {
            // Without ID card details, a centered dialog at 80% of screen width appears instead.
            // Either button, or a tap outside, closes it, and only the OK button goes on to open
            // IdentityActivity.
            if (CommonConfig.isIsIdCard()) {
                Utils.finishThis(this.view.getContext()); // 销毁当前页面
                startActivity(new Intent(this.view.getContext(), MeChanismActivity.class));
            } else {
                new TDialog.Builder(getChildFragmentManager())
                        .setLayoutRes(R.layout.diaglog_fragment_idcard)
                        .setScreenWidthAspect(this.view.getContext(), 0.8f)
                        .setGravity(Gravity.CENTER)
                        .setCancelableOutside(true)
                        .addOnClickListener(R.id.btn_idCard_cancel, R.id.btn_idCard_ok)
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                tDialog.dismiss();
                                if (view.getId() == R.id.btn_idCard_ok) {
                                    startActivity(new Intent(view.getContext(), IdentityActivity.class));
                                }
                            }
                        }).create().show();
            }
        } else {
            startActivity(new Intent(this.view.getContext(), LoginActivity.class));
        }
    }

    @OnClick({R.id.fl_myself_item_feedback, R.id.tv_myself_item_feedback_hint, R.id.tv_myself_item_feedback_toHint})
    public void feedBackClick(View view) {
        if (CommonConfig.isLogin()) {
            Utils.finishThis(this.view.getContext()); // 销毁当前页面
            startActivity(new Intent(this.view.getContext(), FeedBackAvtivity.class));
        } else {
            startActivity(new Intent(this.view.getContext(), LoginActivity.class));
        }

    }

    /**
     * About and settings open without a login check, unlike the other items.
     */
    @OnClick({R.id.fl_myself_item_about, R.id.tv_myself_item_about_hint, R.id.tv_myself_item_about_toHint})
    public void aboutClick(View view) {
        Utils.finishThis(this.view.getContext());
        startActivity(new Intent(this.view.getContext(), AboutActivity.class));
    }

    @OnClick({R.id.fl_myself_item_set, R.id.tv_myself_item_set_hint, R.id.tv_myself_item_set_toHint})
    public void setClick(View view) {
        Utils.finishThis(this.view.getContext());
        startActivity(new Intent(this.view.getContext(), SettingActivity.class));
    }

    /**
     * Requests CAMERA and WRITE_EXTERNAL_STORAGE together; onNext gets the grant result. Only true
     * shows the CameraPopWin picker, whose choice comes back through onCameraPickerCompleted or
     * onAlbumPickerCompleted. False shows the camera-permission toast, and onError and onComplete
     * do nothing.
     */
    private void requestCameraPerm() {
        new RxPermissions(getActivity())
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            new CameraPopWin.Builder(view.getContext(), MyselfFragment.this)
                                    .build().showPopWin(getActivity());
                        } else {
                            ToastUtils.showShort(getString(R.string.common_camera_dialog));
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick or capture changes nothing. Both branches
        // end in compressImage, which leads on to the upload.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case IMAGE_ALBUM_CODE:
                    try {
                        // The album URI is resolved to a file path through the MediaStore DATA
                        // column. Any exception during the lookup or while starting compression is
                        // printed, and the pick is dropped with no message to the user.
                        Uri uri = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getActivity().getContentResolver().query(uri, filePathColumn, null, null, null);
                        try {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            imagePath = cursor.getString(columnIndex);
                        } finally {
                            // The cursor is closed even when reading the column throws.
                            cursor.close();
                        }
                        ToolLog.e("图片已保存，正在压缩。。。存储路径--------->：", imagePath);
                        compressImage(new File(imagePath));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case IMAGE_CAMERA_CODE:
                    // The camera wrote into outputImage through EXTRA_OUTPUT, so the result
                    // intent's data is not read here.
                    compressImage(outputImage);
                    break;
            }
        }
    }

    /**
     * 压缩图片
     *
     * @param imageFile 需要压缩的图片文件
     */
    public void compressImage(File imageFile) {
        // Compression runs on the io scheduler and the result arrives on the main thread, so
        // accept can update the view. The compressed file is decoded, and a copy is saved to the
        // cache dir with a "压缩" name prefix. Only when that save reports success is the bitmap
        // shown and the compressed file, not the cache copy, passed to uploadUserImg. A failed
        // save and a failed compression show the same retry toast.
        new Compressor(view.getContext())
                .compressToFileAsFlowable(imageFile)
                .subscribeOn(Schedulers.io()) // 接下来的操作也要在子线程中进行
                .observeOn(AndroidSchedulers.mainThread())//操作完成后切换到主线程
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        Bitmap compressedBitmap = BitmapFactory.decodeFile(file.getPath(), new BitmapFactory.Options());
                        //存储到本地Sd卡
                        boolean isCompress = SDCardUtils.saveBitmapToSDCardCacheDir(compressedBitmap, "压缩" + file.getName(), getContext());
                        if (isCompress) {
                            ToolLog.e("图片压缩完成，存储路径----------->", file.getPath());
                            iv_myself_icon.setImageBitmap(compressedBitmap);
                            mPresenter.uploadUserImg(file);
                        } else {
                            ToastUtils.showShort("图片压缩失败,请重试。");
                            ToolLog.e("图片压缩失败", file.getPath());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("图片压缩失败,请重试。");
                        ToolLog.e("图片压缩失败", throwable.getMessage());
                    }
                }).isDisposed();
    }

    //相机点击事件回调
    @Override
    public void onCameraPickerCompleted() {
        // External storage must be mounted because the target file lives in
        // getExternalFilesDir("images"); otherwise a no-storage toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Because the file name is fixed, each capture replaces the last one: the old file is
            // deleted and an empty one is created for the camera to fill.
            outputImage = new File(getContext().getExternalFilesDir("images"), "userImg.jpg");
            try {
                if (outputImage.exists()) {
                    outputImage.delete();
                }
                outputImage.createNewFile();
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(getContext(), "com.dalsatec.pmp", outputImage);
                } else {
                    imageUri = Uri.fromFile(outputImage);
                }
                ToolLog.e("图片路径已申请，存储路径-------->：", imageUri.getPath());
                intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, 0);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, IMAGE_CAMERA_CODE);
            } catch (Exception e1) {
                ToolLog.e("获取路径报错", e1.getMessage());
                ToastUtils.showShort("没有找到路径");
            }
        } else {
            ToastUtils.showShort("没有存储卡");
        }
    }

    //相册点击事件回调
    @Override
    public void onAlbumPickerCompleted() {
        // ACTION_PICK on the external images collection returns a content URI, which
        // onActivityResult resolves to a path.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, IMAGE_ALBUM_CODE);
    }

    @Override
    public void updUserInfoSuccess() {
        ToolLog.e("个人信息接口调用", "个人信息修改成功");
        Utils.getSharePreferenceHelper().put("userImg", fid);
    }

    @Override
    public void updUserInfoError() {
        ToastUtils.showShort("个人信息修改失败，请重试");
        ToolLog.e("个人信息接口调用", "个人信息修改失败");
    }

    @Override
    public void uploadUserImgSuccess(FidBean bean) {
        fid = bean.getFid();
        ToolLog.e("个人信息接口调用", "个人头像上传成功" + fid);
        Utils.getSharePreferenceHelper().put("userImg", fid);
        mPresenter.updUserInfo(CommonConfig.SP_UUID, null, null, null, null, fid);
    }

    @Override
    public void uploadUserImgError() {
        ToolLog.e("个人信息接口调用", "个人头像上传失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
