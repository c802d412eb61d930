/*
 * Streams a url's body to a file in the app's external Download directory and reports progress,
 * success or failure through OnDownloadListener. A malformed url fails at once on the caller's
 * thread. Otherwise the call is queued on a shared OkHttp client. The body is copied in 8 KB
 * chunks, and the file is removed if copying breaks. Exactly one of success or failure is reported
 * for each call.
 */
package com.example.tanwanmaoproject.utils;

import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into the app's Download folder, reporting progress in percent. The callbacks
 * run on OkHttp's thread, not the main thread.
 */
public class DownloadUtil {
    /**
     * One client serves every download, so its connection pool and thread pool are shared.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient();

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed(String msg);
    }

    /**
     * The file keeps the last segment of the url as its name, replacing an earlier download of
     * the same name.
     */
    public static void download(String url, OnDownloadListener listener) {
        Request request;
        try {
            // The OkHttp builder throws IllegalArgumentException for a url it cannot parse, and
            // that is reported as a failure without any network call.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed(e.getMessage());
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onDownloadFailed(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body fails with the code attached, such as
                // "下载失败:404". The response is then closed to free its connection.
                if (!response.isSuccessful() || body == null) {
                    listener.onDownloadFailed("下载失败:" + response.code());
                    response.close();
                    return;
                }
                File dir = MyTeUtils.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                // The name is the url's last path segment: a path ending in /files/app.apk writes
                // app.apk, overwriting any earlier file of that name.
                File file = new File(dir, request.url().pathSegments().get(request.url().pathSize() - 1));
                // contentLength is -1 when the server gives no length, and the progress rule below
                // then keeps reporting 0.
                long total = body.contentLength();
                long done = 0;
                // Starting at -1 makes the first chunk always report. For a 1,000,000-byte body,
                // the first 8192 bytes give 0 percent, which differs from -1 and is reported.
                int lastProgress = -1;
                byte[] buf = new byte[8192];
                try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                        done += len;
                        // Reported only when the whole percent changes; an unknown length stays 0.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            listener.onDownloading(progress);
                        }
                    }
                    os.flush();
                } catch (IOException e) {
                    // A partial file is deleted so a failed download never leaves a truncated file
                    // under the final name.
                    file.delete();
                    listener.onDownloadFailed(e.getMessage());
                    return;
                } finally {
                    // The response is closed on every path, including the early return in the
                    // catch block.
                    response.close();
                }
                // Success is reported only after the whole stream was copied and the response
                // closed.
                listener.onDownloadSuccess(file.getAbsolutePath());
            }
        });
    }
}
