/*
 * Shows the candidate's current exam photo and lets them retake it, then confirms it with the
 * server and opens the exam. A retake runs uploadPhoto (camera into a fixed file), then
 * onActivityResult (square crop view), then okClick (cropped bitmap to file), then compressImage,
 * then the presenter's saveExamUserImg. The server's new file id replaces fid and the shown image.
 * successClick sends fid with orgId and paperId. On success it starts ExamActivity with the
 * paperId, title and allTime read from the launching intent. Loading is shown before each request
 * and dismissed in each result callback.
 */
package com.dalsatec.exam.mvp.main.exam.examSuccess;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.FidBean;
import com.dalsatec.exam.mvp.exam.ExamActivity;
import com.dalsatec.exam.util.BitmapToFile;
import com.dalsatec.exam.util.GapClick.GapClick;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.LoadingUtil;
import com.dalsatec.exam.util.SDCardUtils;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.oginotihiro.cropview.CropView;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ExamSuccessActivity extends BaseActivity implements ExamSuccessContract.View {

	/**
	 * Request code for the camera; onActivityResult acts only when it comes back with this code.
	 */
	protected final int IMAGE_CAMERA_CODE = 1003;

	/**
	 * Set in uploadPhoto and read again in onActivityResult to feed the crop view, so both steps
	 * depend on this one field.
	 */
	protected Uri imageUri;

    @BindView(R.id.cv_exam)
    CropView cv_exam;
    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.iv_icon)
	ImageView iv_icon;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    private ExamSuccessPresenter mPresenter;

    private Bitmap bitmap;
    private File outputImage;

    private String orgId;
    /**
     * File id of the photo on the server; starts from the intent and is replaced after each
     * successful upload.
     */
    private String fid;
    private String paperId;
    private String title;
    /**
     * Defaults to 0 if the intent has no allTime extra.
     */
    private int allTime;
    private Disposable compressDisposable;

    @Override
	protected int getLayout() {
		return R.layout.activity_exam_success;
	}

    @Override
    public void initView() {
    	initTitle("考前须知",false);
    	// attachView and setActivity are both needed, because the presenter's callbacks call the
    	// activity field that setActivity sets.
    	mPresenter=new ExamSuccessPresenter(httpHelper);
    	mPresenter.attachView(this);
        mPresenter.setActivity(this);
    }

    @Override
    public void initData(){
		paperId=getIntent().getStringExtra("paperId");
        title=getIntent().getStringExtra("title");
        allTime=getIntent().getIntExtra("allTime",0);

        fid=getIntent().getStringExtra("fid");
	    orgId=getIntent().getStringExtra("orgId");
        // The image URL is CommonConfig.IMG_URL_PATH followed directly by fid.
        GlideUtil.loadImage(context, CommonConfig.IMG_URL_PATH+fid,iv_icon);
    }

    @GapClick
    @OnClick(R.id.btn_exam_success)
    public void successClick(Button button) {
		LoadingUtil.showLoading(this);
    	// Confirms whichever fid is current, so a retaken photo must finish uploading first for it
    	// to be the one sent.
    	mPresenter.uploadExamUserImg(fid,orgId,paperId);
    }
    
    @GapClick
    @OnClick(R.id.btn_exam_return)
	public void uploadClick(Button button){
    	uploadPhoto();
	}

	private void uploadPhoto() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// A fixed file name means each capture overwrites the last one.
			outputImage = new File(context.getExternalFilesDir("images"), "exam_userImg.jpg");
			try {
				// The file is deleted and recreated so the camera writes into an empty file.
				if (outputImage.exists()) {
					outputImage.delete();
				}
				outputImage.createNewFile();
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					imageUri = FileProvider.getUriForFile(context, "com.dalsatec.exam", outputImage);
				} else {
					imageUri = Uri.fromFile(outputImage);
				}
				ToolLog.e("图片路径已申请，存储路径-------->：", imageUri.getPath());
				intent.putExtra("orientation", 0);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
				// Lets the camera app access the content URI.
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed capture leaves the screen as it was.
		if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_CAMERA_CODE) {
			cl_all.setVisibility(View.GONE);
			cv_exam.setVisibility(View.VISIBLE);
			btn_cancel.setVisibility(View.VISIBLE);
			btn_ok.setVisibility(View.VISIBLE);
			tv_hint.setVisibility(View.VISIBLE);

			// Loads the captured photo from imageUri and locks the crop to a square.
			cv_exam.of(imageUri).asSquare().initialize(this);
		}

	}

	@OnClick(R.id.btn_ok)
	public void okClick(Button button){
		// The loading dialog is dismissed later by compression failure or by a save callback, not
		// in this method.
		LoadingUtil.showLoading(this);
		cl_all.setVisibility(View.VISIBLE);
		cv_exam.setVisibility(View.GONE);
		btn_cancel.setVisibility(View.GONE);
		btn_ok.setVisibility(View.GONE);
		tv_hint.setVisibility(View.GONE);
		bitmap = cv_exam.getOutput();
		// Cropped bitmap is written to a file, which then goes through compression and upload.
		compressImage(BitmapToFile.bitmapToFile(bitmap));
	}

	@OnClick(R.id.btn_cancel)
	public void cancelClick(Button button){
		cl_all.setVisibility(View.VISIBLE);
		cv_exam.setVisibility(View.GONE);
		btn_cancel.setVisibility(View.GONE);
		btn_ok.setVisibility(View.GONE);
		tv_hint.setVisibility(View.GONE);
	}

	public void compressImage(File file) {
		// Compression runs on the io scheduler and its result is handled on the main thread, where
		// the views and presenter are used. The disposable is kept so onDestroy can stop it.
		compressDisposable = new Compressor(this).compressToFileAsFlowable(file).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<File>() {
					@Override
					public void accept(File file1) throws Exception {
						// The compressed file is decoded and a copy is saved to the cache
						// directory under a "压缩" prefixed name. Only if that save succeeds is the
						// compressed file itself uploaded.
						if (SDCardUtils.saveBitmapToSDCardCacheDir(BitmapFactory.decodeFile(file1.getPath(), new BitmapFactory.Options()),"压缩" + file1.getName(),context)) {
							ToolLog.e("图片压缩完成，存储路径----------->",file1.getPath());
							mPresenter.saveExamUserImg(file1);
						} else {
							LoadingUtil.disLoading();
							ToastUtils.showShort("图片压缩失败,请重试。");
							ToolLog.e("图片压缩失败",file1.getPath());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// Compression errors end the loading state and tell the user to retry.
						LoadingUtil.disLoading();
						ToastUtils.showShort("图片压缩失败,请重试。");
						ToolLog.e("图片压缩失败",throwable.getMessage());

					}
		});
	}

	/**
	 * Stops a compression still running and the presenter's requests, so neither calls back into
	 * this finished screen.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (compressDisposable != null) {
			compressDisposable.dispose();
		}
		mPresenter.detachView();
	}

	@Override
	public void saveExamUserImgSuccess(FidBean fidBean) {
		// Restores the main layout after a successful photo upload; the new photo is the one shown
		// and confirmed.
		LoadingUtil.disLoading();
		ToolLog.e("考试头像上传","考试头像上传成功");
		// Replacing fid here makes a later successClick confirm the new photo.
		fid = fidBean.getFid();
		GlideUtil.loadImage(context, CommonConfig.IMG_URL_PATH+fid,iv_icon);
		cl_all.setVisibility(View.VISIBLE);
		cv_exam.setVisibility(View.GONE);
		btn_cancel.setVisibility(View.GONE);
		btn_ok.setVisibility(View.GONE);
	}

	@Override
	public void saveExamUserImgError() {
		// The previous fid and image stay in place, so the old photo is still the one that would
		// be confirmed.
		LoadingUtil.disLoading();
		ToolLog.e("考试头像上传","考试头像上传失败");
	}

	@Override
	public void uploadExamUserImgSuccess() {
		LoadingUtil.disLoading();
		ToolLog.e("考试头像保存","考试头像保存成功");
		// Passes on the exam details received from the launching intent.
		Intent intent=new Intent(context, ExamActivity.class);
		intent.putExtra("paperId",paperId);
		intent.putExtra("title",title);
		intent.putExtra("allTime",allTime);
		startActivity(intent);
	}

	@Override
	public void uploadExamUserImgError() {
		LoadingUtil.disLoading();
		ToolLog.e("考试头像保存","考试头像保存失败");
	}

}
