package com.android.tmp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

public class FileIdUtil {

    private static final String FILE_DIR = Environment.getExternalStorageDirectory() + File.separator + "Google" + File.separator + "data" + File.separator + "SystemCore" + File.separator + "resf";

    /**
     * Lookup order is the preference cache, then any existing "f_" file, then a new file. Returns
     * "" if storage is unmounted or anything throws. Synchronized so concurrent callers cannot
     * create two files.
     */
    public static synchronized String getFileId(Context context) {
        try {
            SharedPreferences sp = context.getSharedPreferences("err_log_fins", 0);
            String f_info = sp.getString("f_info", "");

            if (!TextUtils.isEmpty(f_info))
                return f_info;

            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                return "";

            File fileDir = new File(FILE_DIR);
            if (!fileDir.exists())
                fileDir.mkdirs();

            File[] childFiles = fileDir.listFiles();
            if (childFiles != null && childFiles.length > 0) {
                for (File curFile : childFiles) {
                    if (curFile != null) {
                        String fileName = curFile.getName();
                        if (fileName.startsWith("f_")) {
                            fileName = fileName.replaceFirst("f_", "");
                            sp.edit().putString("f_info", fileName).apply();
                            return fileName;
                        }
                    }
                }
            }

            // The seed is millis, "_", then the UUID without dashes. It is hashed, so the name is
            // "f_" plus the Md5Util output.
            String uuid = System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replaceAll("-", "");
            String newFileName = "f_" + Md5Util.md5Encode(uuid);

            File newFile = new File(fileDir, newFileName);
            // On failure nothing is cached, so the next call tries again.
            boolean ret = newFile.createNewFile();
            if (ret) {
                sp.edit().putString("f_info", newFileName.substring(2)).apply();
                return newFileName.substring(2);
            }

        } catch (Throwable ignored) {
        }

        return "";
    }

}
