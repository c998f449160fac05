/*
 * Lets the user crop a chosen photo to a square before an exam, then compresses it and sends it
 * through the presenter in two steps. A confirm click writes the crop output to a file and
 * compresses it off the main thread. On success the presenter uploads the compressed file, and the
 * returned fid is kept and then sent with the org and paper ids. Only when that second call
 * succeeds does the screen open ExamSuccessActivity, so the fid field must be set by the first
 * callback before the second one fires.
 */
package com.dalsatec.exam.mvp.main.exam.examImg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.FidBean;
import com.dalsatec.exam.mvp.main.exam.examSuccess.ExamSuccessActivity;
import com.dalsatec.exam.util.BitmapToFile;
import com.dalsatec.exam.util.SDCardUtils;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.oginotihiro.cropview.CropView;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ExamImgActivity extends BaseActivity implements ExamImgContract.View {
    @BindView(R.id.cv_exam)
    CropView cv_exam;//图片裁剪
    @BindView(R.id.btn_cancel)
    Button btn_cancel;//取消
    @BindView(R.id.btn_ok)
    Button btn_ok;//确认

    protected Uri imageUri;
    private Bitmap bitmap;//输出图片
    private ExamImgPresenter examImgPresenter;

    private String paperId;
    private String title;
    private String allTime;
    /**
     * Set by saveExamUserImgSuccess and read in uploadExamUserImgSuccess; it stays null until the
     * first upload step succeeds.
     */
    private String fid;
    /**
     * Held so onDestroy can dispose a compression that is still running.
     */
    private Disposable compressDisposable;

    @Override
    protected int getLayout() {
        return R.layout.activity_exam_img;
    }

    @Override
    public void initView() {
        initTitle("上传考前照片", false);
        examImgPresenter = new ExamImgPresenter(httpHelper);
        examImgPresenter.attachView(this);
        // The presenter reports its results through the activity given here, so this must be
        // called before any upload starts.
        examImgPresenter.setActivity(this);
        // Reads the extras "imgUri", "id", "title" and "allTime"; the last three are passed on to
        // ExamSuccessActivity, allTime as the int it reads, with the photo's fid and the org.
        imageUri = getIntent().getParcelableExtra("imgUri");
        paperId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        allTime = getIntent().getStringExtra("allTime");
    }

    @Override
    public void initData() {
        // Locks the crop frame to a square, so the bitmap taken on confirm has equal width and
        // height.
        cv_exam.of(imageUri).asSquare().initialize(context);
    }

    @OnClick(R.id.btn_ok)
    public void okClick(Button button) {
        // Takes the region currently framed in the crop view and writes it to a file, which then
        // starts compression.
        bitmap = cv_exam.getOutput();
        compressImage(BitmapToFile.bitmapToFile(bitmap));
    }

    @OnClick(R.id.btn_cancel)
    public void cancelClick(Button button) {
        Utils.finishThis(context);
        finish();
    }

    /**
     * 压缩并保存图片
     *
     * @param file 压缩的图片
     */
    public void compressImage(File file) {
        // Compression runs on the io scheduler and the result is handled on the main thread, where
        // the toasts and the presenter call are made.
        compressDisposable = new Compressor(getContext()).compressToFileAsFlowable(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // Decodes the compressed file and saves a copy into the cache dir with the
                        // prefix 压缩, so a compressed file named a.jpg gives 压缩a.jpg. Only when
                        // this save returns true does the presenter get the compressed file
                        // itself, not the copy.
                        if (SDCardUtils.saveBitmapToSDCardCacheDir(BitmapFactory.decodeFile(file.getPath(), new BitmapFactory.Options()), "压缩" + file.getName(), getContext())) {
                            ToolLog.e("图片压缩完成，存储路径----------->", file.getPath());
                            examImgPresenter.saveExamUserImg(file);
                        } else {
                            ToastUtils.showShort("图片压缩失败,请重试。");
                            ToolLog.e("图片压缩失败", file.getPath());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any compression error ends here; nothing is uploaded and the user can
                        // press confirm again.
                        ToastUtils.showShort("图片压缩失败,请重试。");
                        ToolLog.e("图片压缩失败", throwable.getMessage());
                    }
                });
    }

    /**
     * Stops a compression still running and the presenter's requests, so neither uploads, toasts
     * or opens the next screen after this one is finished.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compressDisposable != null) {
            compressDisposable.dispose();
        }
        examImgPresenter.detachView();
    }

    @Override
    public void saveExamUserImgSuccess(FidBean fidBean) {
        ToolLog.e("考试头像上传", "考试头像上传成功,正在保存头像");
        fid = fidBean.getFid();
        // Second step: sends the fid from the first upload, with CommonConfig.SP_ORG_ID as the org
        // id, to link the photo to this paper.
        examImgPresenter.uploadExamUserImg(fidBean.getFid(), CommonConfig.SP_ORG_ID, paperId);
    }

    @Override
    public void saveExamUserImgError() {
        ToolLog.e("考试头像上传", "考试头像上传失败");
        ToastUtils.showShort("考试头像上传失败，请重新上传头像");
    }

    @Override
    public void uploadExamUserImgSuccess() {
        ToolLog.e("考试头像保存", "考试头像保存成功,正在进入考试");
        Intent intent = new Intent(getContext(), ExamSuccessActivity.class);
        intent.putExtra("paperId", paperId);
        intent.putExtra("title", title);
        // allTime must hold a decimal integer string, such as "90" becoming 90; otherwise parseInt
        // throws NumberFormatException.
        intent.putExtra("allTime", Integer.parseInt(allTime));
        intent.putExtra("fid", fid);
        intent.putExtra("orgId", CommonConfig.SP_ORG_ID);
        startActivity(intent);
        Utils.finishThis(getContext());
    }

    @Override
    public void uploadExamUserImgError() {
        ToolLog.e("考试头像保存", "考试头像保存失败");
        ToastUtils.showShort("考试头像上传保存失败，请重新上传头像");
    }
}
