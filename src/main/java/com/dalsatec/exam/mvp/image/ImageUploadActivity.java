/*
 * Lets the user pick a photo from the gallery or take one with the camera, then compresses it off
 * the main thread and shows it in iv_image. A click on the upload button requests the camera and
 * storage permissions and, once they are granted, opens CameraPopWin with this activity as its
 * listener. The listener callbacks start the camera or the gallery with their own request codes,
 * and onActivityResult turns the returned result into a File for compressImage. The camera path
 * depends on the outputImage field being set before the camera starts, because its result carries
 * no path. bitmapToString is a standalone helper that turns a Bitmap into Base64 text.
 */
package com.dalsatec.exam.mvp.image;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.util.SDCardUtils;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.popup.CameraPopWin;
import com.dalsatec.exam.util.rxPermission.RxPermissions;

import id.zelory.compressor.Compressor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ImageUploadActivity extends BaseActivity implements CameraPopWin.OnItemPickerListener {

    /**
     * Absolute path of the image chosen in the gallery, read from the MediaStore DATA column in
     * onActivityResult.
     */
    protected String imagePath;
    /**
     * Set by onCameraPickerCompleted before the camera starts and read back in onActivityResult;
     * it is the only link between the camera launch and its result.
     */
    protected File outputImage;
    protected Uri imageUri;

    @BindView(R.id.iv_image)
    ImageView iv_image;

    /**
     * Request codes that onActivityResult switches on to tell a gallery result from a camera
     * result.
     */
    protected final int IMAGE_ALBUM_CODE = 1002;
    protected final int IMAGE_CAMERA_CODE = 1003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

//---------------------------------------图片处理---------------------------------------

    @OnClick(R.id.btn_image_upload)
    public void uploadClick(View view) {
        requestCameraPerm();
    }

    /**
     * 响应选择图片返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so nothing is compressed or shown.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE_ALBUM_CODE://相册——系统选择
                    try {
                        Uri uri = data.getData();
                        // Asks the content resolver for the DATA column of the picked Uri and
                        // reads the first row to get a file path that Compressor can open.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                        try {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            imagePath = cursor.getString(columnIndex);
                        } finally {
                            // The finally block closes the cursor even if reading the column
                            // throws.
                            cursor.close();
                        }
                        ToolLog.i("图片未压缩存储路径--------->：", imagePath);
                        compressImage(new File(imagePath));
                    } catch (Exception e) {
                        // Any failure while resolving the path is only printed, so no compression
                        // runs and the user sees no message.
                        e.printStackTrace();
                    }
                    break;
                case IMAGE_CAMERA_CODE://系统拍摄
                    // The camera has already written the photo into outputImage through
                    // EXTRA_OUTPUT.
                    compressImage(outputImage);
                    break;

                default:
                    break;
            }
        }
    }

    public void compressImage(File oldFile) {
        // Compression runs on the IO scheduler and results come back on the main thread, because
        // setting the bitmap on iv_image has to happen there.
        new Compressor(this)
                .compressToFileAsFlowable(oldFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        //压缩转码
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Decodes the compressed output file with default options, so the bitmap
                        // is the full size of the compressed file.
                        Bitmap compressBitmap = BitmapFactory.decodeFile(file.getPath(), options);
                        // Saves the decoded bitmap to the cache directory under "压缩" plus the
                        // compressed file name; the image is shown only when that save returns
                        // true, otherwise the user gets the failure toast.
                        if (SDCardUtils.saveBitmapToSDCardCacheDir(compressBitmap, "压缩"+file.getName(), ImageUploadActivity.this)) {
                            //加载到ImageView上
                            ToolLog.i("图片压缩后存储路径----------->",file.getPath());
                            iv_image.setImageBitmap(compressBitmap);
                        } else{
                            ToastUtils.showShort("图片压缩失败,请重试。");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the compression stream end here with the same failure toast
                        // as a failed save.
                        throwable.printStackTrace();
                        ToastUtils.showShort("图片压缩失败,请重试。");
                    }
                });
    }

    /**
     * 将Bitmap转换成base64编码的字符串
     */
    public static String bitmapToString(Bitmap bitmap) {
        // 将Bitmap转换成字符串
        String string = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 100; Base64.DEFAULT inserts line breaks into the returned
        // text.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        string = Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }


//    -------------------------拍照权限-----------------------------------

    private void requestCameraPerm() {

        // Both permissions are requested together, and the single Boolean passed to onNext decides
        // whether the picker opens.
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    // Passing this activity as the listener routes the popup choices to
                    // onCameraPickerCompleted and onAlbumPickerCompleted.
                    new CameraPopWin.Builder(context, ImageUploadActivity.this).build().showPopWin(ImageUploadActivity.this);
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

//---------------------------------------弹框选择器--------------------------------------------------------------------

    @Override
    public void onCameraPickerCompleted() {
        // The photo file lives under getExternalFilesDir, so without mounted external storage the
        // camera is not started.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            //获取此路径用作临时保存程序文件
            outputImage = new File(getExternalFilesDir("images"), "out_image.jpg");
            try {
                // Deleting and recreating the file gives the camera an empty target at a known
                // path.
                if (outputImage.exists()) {
                    outputImage.delete();
                }
                outputImage.createNewFile();
                //获取文件的Uri
                // 启动系统相机获取图片
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判断当前系统版本
                    //7.0及以上通过FileProvider获取Uri
                    imageUri = FileProvider.getUriForFile(ImageUploadActivity.this, "com.huawei.pmp", outputImage);
                } else {
                    //7.0以下直接使用文件Uri
                    imageUri = Uri.fromFile(outputImage);
                }
                ToolLog.i("图片已存储，存储路径-------->：", imageUri.getPath());
                takePhotoIntent.putExtra(MediaStore.Images.Media.ORIENTATION, 0);

                //设置照片的输出路径
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                //授予相机应用读取该Uri的权限
                takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(takePhotoIntent, IMAGE_CAMERA_CODE);
            } catch (Exception e) {
                // Any failure creating the file or building the Uri only shows a toast and logs,
                // and the camera is not launched.
                ToastUtils.showShort("没有找到路径");
                ToolLog.e("获取路径报错", e.getMessage());
            }
        } else {
            ToastUtils.showShort("没有存储卡");
        }
    }


    @Override
    public void onAlbumPickerCompleted() {
        //系统图库
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), IMAGE_ALBUM_CODE);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_image_upload;
    }

    /**
     * These overrides are empty because all the work here is driven by clicks and activity
     * results.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

}
