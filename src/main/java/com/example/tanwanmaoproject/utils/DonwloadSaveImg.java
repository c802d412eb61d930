/*
 * Saves a picture to the shared image gallery through MediaStore and tells the user the outcome
 * with a toast. The url overload downloads on a new thread and then hands the bitmap, which is
 * null on any failure, to the bitmap overload on the main thread. Every path ends in exactly one
 * toast.
 */
package com.example.tanwanmaoproject.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.draletec.yutilskt.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Saves a picture (a bitmap, or one downloaded from an address) into the phone's album.
 */
public class DonwloadSaveImg {

    /** Downloads off the main thread, then saves on it. */
    public static void donwloadImg(Context context, String url) {
        new Thread(() -> {
            Bitmap bitmap = null;
            // An IOException, or data BitmapFactory cannot decode, leaves bitmap null, and that
            // null ends in the failure toast.
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // reported as a failed save below
            }
            // The lambda needs an effectively final copy, because bitmap is reassigned inside the
            // try.
            Bitmap downloaded = bitmap;
            // The save and the toast are posted to the main looper, so callers of either overload
            // see the toast on the UI thread.
            new Handler(Looper.getMainLooper()).post(() -> donwloadImg(context, downloaded));
        }).start();
    }

    public static void donwloadImg(Context context, Bitmap bitmap) {
        // insertImage returns null when the insert fails, so a null uri and a null bitmap both
        // give the failure toast.
        String uri = bitmap == null ? null : MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
        ToastUtil.INSTANCE.show(uri == null ? "图片保存失败" : "图片已保存到相册");
    }
}
