/*
 * Compresses an image file with the Compressor library on the IO scheduler and waits for the
 * result. The result is decoded into a Bitmap, and a copy is stored in the cache directory through
 * SDCardUtils. Returns the bitmap, or null after a toast when compressing or saving fails.
 */
package com.dalsatec.exam.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import id.zelory.compressor.Compressor;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class CompressImageUtil {

    /**
     * Static so the callbacks can hand their result to the return statement; every call overwrites
     * it.
     */
    private static Bitmap bitmap;

    public static Bitmap compressImage(final Context context, String filePath) {
        // blockingSubscribe holds the caller until the flowable ends, so bitmap is set before it
        // is returned; calling this on the main thread blocks the UI for the whole compression.
        new Compressor(context)
                .compressToFileAsFlowable(new File(filePath))
                .subscribeOn(Schedulers.io())
                .blockingSubscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        bitmap = BitmapFactory.decodeFile(file.getPath(), new BitmapFactory.Options());
                        boolean isSave = SDCardUtils.saveBitmapToSDCardCacheDir(bitmap, "压缩"+file.getName(),context );
                        if (isSave){
                            ToolLog.e("图片压缩完成，存储路径----------->", file.getPath());
                        }else {
                            ToastUtils.showShort("图片压缩失败,请重试。");
                            ToolLog.e("图片压缩失败", file.getPath());
                            // A bitmap that was decoded is discarded when the save fails, so
                            // callers see only null.
                            bitmap = null;

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showShort("图片压缩失败,请重试。");
                        ToolLog.e("图片压缩失败", "");
                        bitmap = null;

                    }
                });

        return bitmap;
    }
}
