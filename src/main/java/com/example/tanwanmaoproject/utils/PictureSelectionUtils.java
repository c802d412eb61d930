/*
 * Gives the folder that picked and cropped pictures are written to and the UCrop options used to
 * crop them; the ratio version builds on the free one.
 */
package com.example.tanwanmaoproject.utils;

import android.content.Context;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Where picked and cropped pictures are kept, and the crop settings.
 */
public class PictureSelectionUtils {

    /** The app's own folder for picked and cropped pictures, made when missing. */
    public static String getSandboxPath(Context context) {
        File externalFilesDir = context.getExternalFilesDir("");
        // Falls back to internal storage when external storage is unavailable, so a path is always
        // returned.
        File customFile = new File(externalFilesDir != null ? externalFilesDir : context.getFilesDir(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        // The trailing separator lets callers append a file name directly.
        return customFile.getAbsolutePath() + File.separator;
    }

    /** Free crop: the whole picture unless the user trims it. */
    public static UCrop.Options buildOptions(Context context) {
        return new UCrop.Options();
    }

    /** Crop to the ratio x:y (e.g. 3:2 for a page background). */
    public static UCrop.Options buildOptions(Context context, float x, float y) {
        UCrop.Options options = buildOptions(context);
        options.withAspectRatio(x, y);
        return options;
    }
}
