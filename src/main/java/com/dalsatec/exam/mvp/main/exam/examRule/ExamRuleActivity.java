/*
 * Shows the rules of one exam paper and, before the exam can start, takes, crops, compresses and
 * uploads a photo of the user. The paper id and org id from the launching intent feed
 * ExamRulePresenter; getExamRuleSuccess fills the rule views and sets isSuccess, which beginClick
 * requires. After permissions are granted, the camera writes to outputImage, and onActivityResult
 * swaps the rule layout for a square crop view. Confirming the crop compresses the image and calls
 * saveExamUserImg; its fid goes to uploadExamUserImg, whose success opens ExamSuccessActivity with
 * the paper data and finishes this page.
 */
package com.dalsatec.exam.mvp.main.exam.examRule;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.ExamRuleBean;
import com.dalsatec.exam.model.FidBean;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.exam.examSuccess.ExamSuccessActivity;
import com.dalsatec.exam.util.BitmapToFile;
import com.dalsatec.exam.util.GapClick.GapClick;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.LoadingUtil;
import com.dalsatec.exam.util.SDCardUtils;
import com.dalsatec.exam.util.SharePreferenceHelper;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.dalsatec.exam.util.rxPermission.RxPermissions;
import com.itheima.roundedimageview.RoundedImageView;
import com.oginotihiro.cropview.CropView;

import id.zelory.compressor.Compressor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ExamRuleActivity extends BaseActivity implements ExamRuleContract.View {

    private ExamRulePresenter mPresenter;

    /**
     * Paper id from the "id" extra, used to fetch the rules and later sent on as both paperId
     * arguments and the "paperId" extra.
     */
    private String id;
    private String orgId;
    private String title;
    private int allTime;
    /**
     * Set only by saveExamUserImgSuccess and forwarded to ExamSuccessActivity as the "fid" extra.
     */
    private String fid;
    /**
     * Becomes true only in getExamRuleSuccess; while it is false, beginClick shows an error toast
     * instead of starting the photo step.
     */
    private boolean isSuccess = false;

    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @BindView(R.id.cv_exam)
    CropView cv_exam;

    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_ok)
    Button btn_ok;

    @BindView(R.id.riv_rule_img)
    RoundedImageView riv_rule_img;
    @BindView(R.id.tv_rule_name)
    TextView tv_rule_name;
    @BindView(R.id.tv_exam_name)
    TextView tv_exam_name;
    @BindView(R.id.tv_exam_count)
    TextView tv_exam_count;
    @BindView(R.id.tv_exam_time)
    TextView tv_exam_time;
    @BindView(R.id.tv_exam_maxScore)
    TextView tv_exam_maxScore;
    @BindView(R.id.tv_exam_score)
    TextView tv_exam_score;
    @BindView(R.id.tv_exam_rule_info)
    TextView tv_exam_rule_info;
    @BindView(R.id.tv_exam_rule_info_two)
    TextView tv_exam_rule_info_two;

    /**
     * Camera target file, deleted and recreated empty before each capture so no earlier photo is
     * left in it.
     */
    private File outputImage;
    /**
     * Request code for the capture intent; onActivityResult reacts only to this code.
     */
    protected final int IMAGE_CAMERA_CODE = 1003;
    /**
     * Passed to the camera as EXTRA_OUTPUT and later read by the crop view, so both sides use the
     * same file.
     */
    protected Uri imageUri;
    private SharePreferenceHelper mySp;
    private Bitmap bitmap;
    /**
     * Holds the latest compression subscription so onDestroy can stop it.
     */
    private Disposable compressDisposable;

    @GapClick
    @OnClick(R.id.btn_exam_begin)
    public void beginClick(View view) {
        // Rules must have loaded first; then, when CommonConfig.isIsIdCard() is false, a login
        // prompt is shown and LoginActivity is opened instead of the camera.
        if (isSuccess) {
            if (CommonConfig.isIsIdCard()) {
                requestCameraPerm();
            } else {
                ToastUtils.showShort("登录后才能参加技能小测！");
                startActivity(new Intent(this, LoginActivity.class));
            }
        } else {
            ToastUtils.showShort("获取考试规则数据错误");
        }
    }

    @Override
    public void initView() {
        //初始化界面
        cl_all.setVisibility(View.VISIBLE);
        cv_exam.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        btn_ok.setVisibility(View.GONE);

        //获取数据
        Intent intent = getIntent();
        // Both extras are stored as given; a missing extra leaves the field null.
        id = intent.getStringExtra("id");
        orgId = intent.getStringExtra("orgId");
        ToolLog.e("考试规则页接收数据", "id:" + id + "***orgId:" + orgId);
        //presenter
        mPresenter = new ExamRulePresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setActivity(this);
        mySp = Utils.getSharePreferenceHelper();
    }

    @Override
    public void initData() {
        // Dismissed by either getExamRuleSuccess or getExamRuleError.
        LoadingUtil.showLoading(this);
        initTitle("考前须知", false);
        //获取考试规则
        mPresenter.getExamRule(id);
        //设置头像
        String userImg = mySp.get("userImg", "").toString();
        // The stored value defaults to "", so an empty string means no avatar and the view keeps
        // its layout image.
        if (userImg != null && userImg.length() > 0) {
            GlideUtil.loadRoundedImage(getContext(), CommonConfig.IMG_URL_PATH + userImg, riv_rule_img);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because initView may not have created the presenter. Detaching drops the
        // presenter's link to this view; a compression still running is stopped too.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (compressDisposable != null) {
            compressDisposable.dispose();
        }
    }

    /**
     * Camera and both storage permissions are requested together; onNext gets the grant result,
     * true starts the capture and false shows a toast.
     */
    private void requestCameraPerm() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            uploadPhoto();
                        } else {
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

    /**
     * 拍照获取图片
     */
    private void uploadPhoto() {
        // Without mounted external storage no file is created and only a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 创建File对象，用于存储拍照后的图片
            outputImage = new File(context.getExternalFilesDir("images"), "exam_userImg.jpg");
            try {
                if (outputImage.exists()) {
                    outputImage.delete();
                }
                outputImage.createNewFile();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //如果在Android7.0以上,使用FileProvider获取Uri
                    imageUri = FileProvider.getUriForFile(context, "com.dalsatec.exam", outputImage);
                } else {
                    imageUri = Uri.fromFile(outputImage);
                }
                ToolLog.e("图片路径已申请，存储路径-------->：", imageUri.getPath());
                intent.putExtra("orientation", 0);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Lets the camera app open the content URI it was given.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture is ignored, so the rule page stays visible.
        if (resultCode == Activity.RESULT_OK) {
            // 用户头像相关
            switch (requestCode) {
                case IMAGE_CAMERA_CODE:
                    cl_all.setVisibility(View.GONE);
                    cv_exam.setVisibility(View.VISIBLE);
                    btn_cancel.setVisibility(View.VISIBLE);
                    btn_ok.setVisibility(View.VISIBLE);
                    tv_hint.setVisibility(View.VISIBLE);
                    // Loads the captured photo from imageUri into the crop view with a fixed 1:1
                    // crop area.
                    cv_exam.of(imageUri).asSquare().initialize(this);
                    break;
            }
        }
    }

    @OnClick(R.id.btn_ok)
    public void okClick(Button button) {
        // This loading stays up until a failure callback or uploadExamUserImgSuccess;
        // saveExamUserImgSuccess leaves it showing because a second request follows.
        LoadingUtil.showLoading(this);
        //还原视图
        cl_all.setVisibility(View.VISIBLE);
        cv_exam.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        btn_ok.setVisibility(View.GONE);
        tv_hint.setVisibility(View.GONE);
        //获取cv_exam剪切完的图，转成file
        bitmap = cv_exam.getOutput();
        File file = BitmapToFile.bitmapToFile(bitmap);
        //压缩
        compressImage(file);
    }

    @OnClick(R.id.btn_cancel)
    public void cancelClick(Button button) {
        //还原视图
        cl_all.setVisibility(View.VISIBLE);
        cv_exam.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        btn_ok.setVisibility(View.GONE);
        tv_hint.setVisibility(View.GONE);
    }

    /**
     * Compresses on the io scheduler and handles the result on the main thread. The compressed
     * file is first decoded and saved to the cache directory under its name with a prefix, e.g.
     * "exam_userImg.jpg" gets the prefix added; only if that save reports true is the compressed
     * file itself uploaded. A false save or any error in the stream hides the loading and asks for
     * a retry.
     */
    public void compressImage(File file) {

        compressDisposable = new Compressor(this)
                .compressToFileAsFlowable(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {

                        //先保存图片进行校验，成功后进行上传接口调用，失败则进行提示重新操作。
                        if (SDCardUtils.saveBitmapToSDCardCacheDir(BitmapFactory.decodeFile(file.getPath(), new BitmapFactory.Options()),
                                "压缩" + file.getName(),
                                context)) {
                            ToolLog.e("图片压缩完成，存储路径----------->", file.getPath());
                            mPresenter.saveExamUserImg(file);
                        } else {
                            LoadingUtil.disLoading();
                            ToastUtils.showShort("图片压缩失败,请重试。");
                            ToolLog.e("图片压缩失败", file.getPath());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadingUtil.disLoading();
                        ToastUtils.showShort("图片压缩失败,请重试。");
                        ToolLog.e("图片压缩失败", throwable.getMessage());
                    }
                });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exam_rule;
    }

    @Override
    public void getExamRuleSuccess(ExamRuleBean bean) {
        //隐藏loading
        LoadingUtil.disLoading();
        ToolLog.e("考试规则接口请求", "考试规则获取成功");
        title = bean.getPaper_name();
        allTime = bean.getAnswer_time();
        tv_rule_name.setText(CommonConfig.SP_NAME);
        tv_exam_name.setText(bean.getPaper_name());
        // The getters are numeric, so the three counts are added before "题" is appended: 20
        // single, 10 multiple and 10 true/false give "40题".
        tv_exam_count.setText(bean.getMultiple_choice_number() + bean.getSingle_choice_number() + bean.getTfng_number() + "题");
        tv_exam_time.setText(bean.getAnswer_time() + "分钟");
        tv_exam_maxScore.setText(bean.getFull_score() + "分");
        tv_exam_score.setText(bean.getPassing_score() + "分");
        // Each subtotal is a product computed before concatenation because * binds tighter than +;
        // 20 single-choice questions at 2 points each print a subtotal of 40.
        tv_exam_rule_info_two.setText("单选题" + bean.getSingle_choice_number() + "道，每题" + bean.getSingle_choice_score() +
                "分，小计" + bean.getSingle_choice_number() * bean.getSingle_choice_score() + "分；\n" +
                "多选题" + bean.getMultiple_choice_number() + "道，每题" + bean.getMultiple_choice_score() + "分，小计" + bean.getMultiple_choice_number() * bean.getMultiple_choice_score() + "分；\n" +
                "判断题" + bean.getTfng_number() + "道，每题" + bean.getTfng_score() + "分，小计" + bean.getTfng_number() * bean.getTfng_score() + "分。");
        // Set only after every view is filled, so beginClick never proceeds with a partly shown
        // rule.
        isSuccess = true;
    }

    /**
     * isSuccess stays false here, so pressing begin only repeats the error toast.
     */
    @Override
    public void getExamRuleError() {
        //隐藏loading
        LoadingUtil.disLoading();
        ToolLog.e("考试规则接口请求", "考试规则获取失败");
    }

    @Override
    public void saveExamUserImgSuccess(FidBean fidBean) {
        ToolLog.e("考试头像上传", "考试头像上传成功,正在保存头像");
        // Kept for the exam page; the same fid links the uploaded photo to this org and paper.
        fid = fidBean.getFid();
        mPresenter.uploadExamUserImg(fidBean.getFid(), orgId, id);
    }

    @Override
    public void saveExamUserImgError() {
        LoadingUtil.disLoading();
        ToolLog.e("考试头像上传", "考试头像上传失败");
        ToastUtils.showShort("考试头像上传失败，请重新上传头像");
    }

    @Override
    public void uploadExamUserImgSuccess() {
        LoadingUtil.disLoading();
        ToolLog.e("考试头像保存", "考试头像保存成功,正在进入考试");
        // Carries the paper id, title, answer time, fid and org id that this page collected.
        Intent intent = new Intent(this, ExamSuccessActivity.class);
        intent.putExtra("paperId", id);
        intent.putExtra("title", title);
        intent.putExtra("allTime", allTime);
        intent.putExtra("fid", fid);
        intent.putExtra("orgId", orgId);
        startActivity(intent);
        Utils.finishThis(context);
        // Closes the rule page so going back from the exam does not return to it.
        finish();
    }

    @Override
    public void uploadExamUserImgError() {
        LoadingUtil.disLoading();
        ToolLog.e("考试头像保存", "考试头像保存失败");
        ToastUtils.showShort("考试头像上传保存失败，请重新上传头像");
    }
}
