/*
 * Shrinks a bitmap by lowering JPEG quality in steps of 10 until it fits 500 KB. It then writes
 * the bytes to a file in the external storage root, named after the current second, and returns
 * that File.
 */
package com.dalsatec.exam.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BitmapToFile {
    //保存bitmap文件
    public static File bitmapToFile(Bitmap image){
        //0-100 100为不压缩
        //质量压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // 循环判断如果压缩后图片是否大于500kb,大于继续压缩
        while (baos.toByteArray().length / 1024> 500) {
            // 重置baos即清空baos
            baos.reset();
            // 每次都减少10
            options -= 10;
            // 这里压缩options%，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }


        SimpleDateFormat sDateFormat    =   new SimpleDateFormat("yyyyMMddHHmmss");
        String    date    =    sDateFormat.format(new java.util.Date(System.currentTimeMillis()));
        // Two calls within the same second get the same name, so the later write replaces the
        // earlier file.
        File file = new File(Environment.getExternalStorageDirectory(), date + ".png");
        try{
            FileOutputStream fos = new FileOutputStream(file);
            try{
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            }catch(IOException e){
                e.printStackTrace();
            }
        }catch(FileNotFoundException e){
            e.printStackTrace();
        }
        ToolLog.d("bitmapToFile", "compressImage: "+file);
        // The File is returned even when opening or writing failed, so it may not exist on disk.
        return file;
    }
}
