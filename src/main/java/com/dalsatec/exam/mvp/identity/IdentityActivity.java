/*
 * Lets the user photograph or pick the front and back of an ID card, compresses each image,
 * uploads it for recognition through `IdentityPresenter`, and then submits the recognized name and
 * number for verification. `faceClick` and `backClick` set `state` and request permissions, then
 * show `CameraPopWin`, whose callbacks start the camera or the album picker. `onActivityResult`
 * hands the chosen file to `compressImage`, which shows the bitmap and uploads it as "front" or
 * "back" depending on `state`. The presenter calls back `uploadIdCardSuccess`, which fills the
 * fields and stores the returned fids for `submitClick`. `state` is read only when compression
 * finishes, so the side used is the one tapped last.
 */
package com.dalsatec.exam.mvp.identity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.UploadIdCardBean;
import com.dalsatec.exam.mvp.main.MainActivity;
import com.dalsatec.exam.mvp.main.bind.BindActivity;
import com.dalsatec.exam.util.CheckNumber;
import com.dalsatec.exam.util.SDCardUtils;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.dalsatec.exam.util.popup.CameraPopWin;
import com.dalsatec.exam.util.rxPermission.RxPermissions;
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

public class IdentityActivity extends BaseActivity implements CameraPopWin.OnItemPickerListener, IdentityContract.View {

  /**
   * These four views are assigned by `IdentityActivity_ViewBinding` and set back to null in its
   * `unbind`.
   */
  @BindView(R.id.et_identity_idCard)
  EditText et_identity_idCard;
  @BindView(R.id.et_identity_name)
  EditText et_identity_name;
  @BindView(R.id.iv_identity_back)
  ImageView iv_identity_back;
  @BindView(R.id.iv_identity_face)
  ImageView iv_identity_face;
  /**
   * Created and attached in `initView`, detached in `onDestroy`.
   */
  private IdentityPresenter mPresenter;
  /**
   * Target file for the camera app, created in `onCameraPickerCompleted` and read back in
   * `onActivityResult` for `IMAGE_CAMERA_CODE`.
   */
  private File outputImage;
  protected Uri imageUri;
  protected String imagePath;
  /**
   * The two request codes tell `onActivityResult` whether the image came from the album or from
   * the camera.
   */
  protected final int IMAGE_ALBUM_CODE = 1002;
  protected final int IMAGE_CAMERA_CODE = 1003;
  private File faceFile;
  private File backFile;
  /**
   * Both fids come from upload responses and are passed to `identity` as the back and face image
   * arguments; each stays null until that side's upload succeeds.
   */
  private String backFid;
  private String faceFid;
  /**
   * True routes the next compressed image to the front and false to the back; the click handlers
   * write it and `compressImage`'s callback reads it.
   */
  private boolean state = true;

  @Override
  public void initView() {
    initTitle("个人身份认证", false);
    // `httpHelper` comes from the base activity and is the presenter's only way to reach the
    // network.
    mPresenter = new IdentityPresenter(httpHelper);
    mPresenter.attachView(this);
    // The presenter reports results through this activity reference, so this call must happen
    // before any upload or submit.
    mPresenter.setActivity(this);
  }

  @Override
  public void initData() {
    // The fields stay read-only until a front-side recognition result enables and fills them.
    et_identity_name.setEnabled(false);
    et_identity_idCard.setEnabled(false);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_identity;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mPresenter != null) {
      mPresenter.detachView();
    }
  }

  @OnClick(R.id.fl_identity_face)
  public void faceClick(FrameLayout frameLayout) {
    // Set before the permission request, so the image compressed later is treated as the card
    // front.
    state = true;
    requestCameraPerm();
  }

  @OnClick(R.id.fl_identity_back)
  public void backClick(FrameLayout frameLayout) {
    state = false;
    requestCameraPerm();
  }

  @OnClick(R.id.btn_identity_submit)
  public void submitClick(Button button) {
    // Both fields are empty until front recognition fills them, so an empty field means no front
    // image has been recognized yet.
    if (et_identity_name.getText().toString().length() > 0 && et_identity_idCard.getText().toString().length() > 0) {
      // The request is sent only when `CheckNumber` accepts the text of the ID field; otherwise a
      // toast asks the user to check the number.
      if (CheckNumber.maybeIsIdentityCard(et_identity_idCard)) {
        mPresenter.identity(CommonConfig.SP_UUID, et_identity_idCard.getText().toString(), backFid, faceFid, et_identity_name.getText().toString());
      } else {
        ToastUtils.showLong("请核对您的身份证号码是否正确！");
      }
    } else {
      ToastUtils.showLong("请先点击拍照按钮识别您的身份证信息！");
    }
  }

  private void requestCameraPerm() {
    // Camera plus read and write storage are requested together; a true emission opens the picker
    // popup, and a false one shows the camera-permission toast.
    new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(Boolean aBoolean) {
        if (aBoolean) {
          // This activity is the popup's listener, so choosing camera or album lands in
          // `onCameraPickerCompleted` or `onAlbumPickerCompleted`.
          new CameraPopWin.Builder(context, IdentityActivity.this).build().showPopWin(IdentityActivity.this);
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


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results are ignored, and nothing is uploaded.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case IMAGE_CAMERA_CODE:
          // The camera wrote into `outputImage` through `EXTRA_OUTPUT`, so the result intent is
          // not read here.
          compressImage(outputImage);
          break;
        case IMAGE_ALBUM_CODE:
          try {
            // The picked content URI is turned into a file path by reading the media DATA column
            // of the first row; any exception is printed and the image is dropped.
            Uri uri = data.getData();
            String[] mediaStore = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, mediaStore, null, null, null);
            try {
              cursor.moveToFirst();
              imagePath = cursor.getString(cursor.getColumnIndex(mediaStore[0]));
            } finally {
              cursor.close();
            }
            ToolLog.e("图片已保存，正在压缩。。。存储路径--------->：", imagePath);
            compressImage(new File(imagePath));
          } catch (Exception e) {
            e.printStackTrace();
          }
          break;
      }
    }
  }

  /**
   * 压缩照片
   */
  public void compressImage(File file) {
    // Compression runs on the io scheduler, and the result is delivered on the main thread so the
    // image views can be updated.
    new Compressor(this).compressToFileAsFlowable(file)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<File>() {
          @Override
          public void accept(File file) throws Exception {
            // The compressed file is decoded for display, and a copy is saved under a name
            // prefixed with the compression word; only when that save returns true is the image
            // assigned and uploaded.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), new BitmapFactory.Options());
            if (SDCardUtils.saveBitmapToSDCardCacheDir(bitmap, "压缩" + file.getName(), context)) {
              ToolLog.e("图片压缩完成，存储路径----------->", file.getPath());
              // `state` is read at completion time, not when the picture was taken.
              if (state) {
                faceFile = file;
                iv_identity_face.setImageBitmap(bitmap);
                // The side string sent here is the value `uploadIdCardSuccess` later compares
                // against "front".
                mPresenter.uploadIdCard(faceFile, "front");
              } else {
                backFile = file;
                iv_identity_back.setImageBitmap(bitmap);
                mPresenter.uploadIdCard(backFile, "back");
              }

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

  /**
   * Needs mounted external storage; without it the camera is not started and a toast is shown.
   */
  @Override
  public void onCameraPickerCompleted() {
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      // The file name is fixed, so each capture replaces the previous one in the app's external
      // images directory.
      outputImage = new File(context.getExternalFilesDir("images"), "userImg.jpg");
      try {
        //保证照片不存在
        if (outputImage.exists()) {
          outputImage.delete();
        }
        outputImage.createNewFile();

        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        //根据版本号的不同执行不同的操作
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          imageUri = FileProvider.getUriForFile(context, "com.dalsatec.pmp", outputImage);
        } else{
          imageUri = Uri.fromFile(outputImage);
        }
        ToolLog.e("图片路径已申请，存储路径-------->：", imageUri.getPath());
        cameraIntent.putExtra("orientation", 0);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Grants the camera app access to the URI it writes into.
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(cameraIntent, IMAGE_CAMERA_CODE);
      }catch (Exception e){
        ToolLog.e("获取路径报错",e.getMessage());
        ToastUtils.showShort("没有找到路径");
      }

    } else {
      ToastUtils.showShort("没有存储卡");
    }
  }

  @Override
  public void onAlbumPickerCompleted() {
    // The result comes back under `IMAGE_ALBUM_CODE` and is resolved to a file path in
    // `onActivityResult`.
    Intent albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    startActivityForResult(albumIntent, IMAGE_ALBUM_CODE);
  }

  @Override
  public void uploadIdCardSuccess(UploadIdCardBean uploadIdCardBean) {
    ToolLog.e("身份证识别接口调用", "身份证识别成功");
    // A response with no side is treated as a failed recognition.
    if (uploadIdCardBean.getSide() != null) {
      // Only the front response carries a name and number; filling the fields also enables them,
      // so the user can correct them before submitting.
      if (uploadIdCardBean.getSide().equals("front")) {
        UploadIdCardBean.VaildBean vaildBean = uploadIdCardBean.getVaild();
        et_identity_name.setEnabled(true);
        et_identity_idCard.setEnabled(true);
        et_identity_name.setText(vaildBean.getName());
        et_identity_idCard.setText(vaildBean.getIdNumber());
        faceFid = uploadIdCardBean.getFid();
      } else {
        // Any side other than "front" is stored as the back fid.
        backFid = uploadIdCardBean.getFid();
      }
    } else {
      ToastUtils.showShort("身份证识别异常，请重新上传识别");
    }
  }

  @Override
  public void uploadIdCardError() {
    ToastUtils.showShort("身份证识别失败，请重新上传识别");
    ToolLog.e("身份证识别接口调用", "身份证识别失败");
  }

  @Override
  public void identitySuccess() {
    ToolLog.e("实名认证接口调用", "实名认证成功");
    // Updates both the in-memory config and the shared preferences, so the verified state and name
    // are kept after the app restarts.
    CommonConfig.IS_ID_CARD = true;
    CommonConfig.SP_NAME = et_identity_name.getText().toString();
    Utils.getSharePreferenceHelper().put("isIdCard", true);
    Utils.getSharePreferenceHelper().put("userName", CommonConfig.SP_NAME);
    new TDialog.Builder(getSupportFragmentManager())
        .setLayoutRes(R.layout.diaglog_fragment_identity)
        .setScreenWidthAspect(context, 0.8f)
        .setGravity(Gravity.CENTER)
        .setCancelableOutside(true)
        .addOnClickListener(R.id.btn_identity_cancel, R.id.btn_identity_ok)
        .setOnViewClickListener(new OnViewClickListener() {
          @Override
          public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
            // Either dialog button closes this screen and opens `MainActivity`; the OK button also
            // opens `BindActivity` on top of it.
            Utils.finishThis(context);
            IdentityActivity.this.finish();
            startActivity(new Intent(context, MainActivity.class));
            tDialog.dismiss();
            switch (view.getId()) {
              case R.id.btn_identity_ok:
                startActivity(new Intent(context, BindActivity.class));
                break;
            }
          }
        })
        .create()
        .show();
  }

  @Override
  public void identityError() {
    // The failure is only logged; no message is shown to the user.
    ToolLog.e("实名认证接口调用", "实名认证失败");
  }
}
