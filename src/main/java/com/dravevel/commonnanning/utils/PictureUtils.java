/*
 * Starts the camera or gallery picker and turns the returned result into an image address string.
 * open uses the picker type as the request code, so result must receive that same code: 1 yields
 * the picked content URI, and 2 saves the camera bitmap as a JPEG file and yields its file URI.
 */
package com.dravevel.commonnanning.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 拍照或从相册选图, requestCode 即 ChoosePictureWindow 回调的类型: 2 拍照, 1 相册
 */
public class PictureUtils {

    public static void open(Activity activity, int type) {
        // Any type other than 2, not just 1, opens the gallery picker.
        Intent intent = type == 2 ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, type);
    }

    /**
     * @return 选中图片的地址; 不是选图的结果、取消或失败时为 null
     */
    public static String result(Context context, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        if (requestCode == 1) {
            return data.getData() == null ? null : data.getData().toString();
        }
        // Any request code other than 1 or 2 leaves the bitmap null and returns null.
        Bitmap bitmap = requestCode == 2 && data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
        if (bitmap == null) {
            return null;
        }
        // Saved in the app's private files directory under the current time in milliseconds; a
        // failed write returns null.
        File file = new File(context.getFilesDir(), System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file).toString();
    }
}
