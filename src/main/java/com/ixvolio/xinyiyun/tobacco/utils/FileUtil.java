/*
 * Writes a Bitmap as a quality-100 JPEG into the app cache directory, replacing any file of the
 * same name, and returns its absolute path.
 */
package com.ixvolio.xinyiyun.tobacco.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    //把图片存为jpg,返回文件绝对路径
    public static String saveFile(Context context, String fileName, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // A failed write is only printed, and the path is still returned.
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
