/*
 * Uploads local files to Alibaba Cloud OSS with temporary STS credentials and reports the results
 * through a callback. uploadMultipart builds the shared client on first use, copies the path list
 * and starts a worker thread; upload then sends each file with a blocking putObject, sums progress
 * over all bytes and collects addresses. Every callback is posted to mainHandler. The first
 * failure ends the batch: files already sent stay in the bucket and no success callback fires.
 */
package com.example.tanwanmaoproject.utils.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Uploads local files to the OSS bucket named by the STS token, under the given folder. Files go
 * one after another in list order; the callback gets the object addresses in the same order, on
 * the main thread.
 */
public class OssUtil {

    /**
     * The three onSuccess methods are all called, one after another in the same posted task, with
     * the same addresses in three shapes.
     */
    public interface OSSUploadHelperCallback {
        /** The object addresses, in the order of the local paths. */
        void onSuccess(List<String> allPath);

        /** Local path to object address. */
        void onSuccess(Map<String, String> allPathMap);

        void onSuccessben(List<OssAddBean> allossbean);

        void onFailure(ClientException clientException, ServiceException serviceException);

        /** Percent of all the bytes sent so far. */
        void onProgres(int progress);
    }

    private final Context context;
    private final String folder;
    private final String securityToken;
    private final String accessKeyId;
    private final String accessKeySecret;
    private final String endPoint;
    private final String bucketName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OSS oss;

    public OssUtil(Context context, String folder, String securityToken, String accessKeyId,
                   String accessKeySecret, String endPoint, String bucketName) {
        // Only the application context is kept, so a long upload does not hold on to an Activity.
        this.context = context.getApplicationContext();
        // The folder is put before the generated name as it stands, so it needs its own trailing
        // '/' to act as a folder; null means the bucket root.
        this.folder = folder == null ? "" : folder.trim();
        this.securityToken = securityToken;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.endPoint = endPoint;
        this.bucketName = bucketName;
    }

    /** Builds the OSS client from the temporary credentials; uploads need it first. */
    public void OSSStas() {
        OSSStsTokenCredentialProvider provider =
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // Connect and socket timeouts of 15 s, and at most two retries per failed request.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxErrorRetry(2);
        oss = new OSSClient(context, endPoint, provider, conf);
    }

    public void uploadImage(String path, OSSUploadHelperCallback callback) {
        uploadMultipart(Collections.singletonList(path), callback);
    }

    public void uploadMultipart(List<String> paths, OSSUploadHelperCallback callback) {
        if (oss == null) {
            // The client is built once per instance, on the calling thread, and reused by every
            // later upload.
            OSSStas();
        }
        // A copy, so changes the caller makes to its list after this call do not reach the worker
        // thread.
        List<String> localPaths = new ArrayList<>(paths);
        new Thread(() -> upload(localPaths, callback), "oss-upload").start();
    }

    private void upload(List<String> localPaths, OSSUploadHelperCallback callback) {
        List<String> allPath = new ArrayList<>();
        Map<String, String> allPathMap = new LinkedHashMap<>();
        List<OssAddBean> allBean = new ArrayList<>();
        long done = 0;
        long total = 0;
        for (String path : localPaths) {
            // A missing file counts as 0 bytes, since File.length() returns 0 for it.
            total += path == null ? 0 : new File(path).length();
        }
        // At least 1, so the percent below never divides by zero when every file is empty or
        // missing.
        final long allBytes = Math.max(total, 1);
        try {
            for (String path : localPaths) {
                String objectKey = folder + UUID.randomUUID().toString().replace("-", "") + extension(path);
                PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, path == null ? "" : path);
                // before is a fixed copy of done, because the progress lambda can only capture
                // effectively final values. With files of 300 and 700 bytes, 350 bytes into the
                // second give (300 + 350) * 100 / 1000 = 65%.
                long before = done;
                request.setProgressCallback((req, currentSize, totalSize) -> {
                    int percent = (int) ((before + currentSize) * 100 / allBytes);
                    mainHandler.post(() -> callback.onProgres(Math.min(percent, 100)));
                });
                // Blocks this worker thread until the object is stored or an exception is thrown.
                oss.putObject(request);
                done = before + new File(path).length();
                // presignPublicObjectURL builds the object's address without a signature, for
                // reading objects the bucket makes public.
                String url = oss.presignPublicObjectURL(bucketName, objectKey);
                allPath.add(url);
                // A path listed twice keeps one map entry, holding the later address, while the
                // list and beans keep both.
                allPathMap.put(path, url);
                allBean.add(new OssAddBean(path, url));
            }
        } catch (ClientException e) {
            mainHandler.post(() -> callback.onFailure(e, null));
            return;
        } catch (ServiceException e) {
            mainHandler.post(() -> callback.onFailure(null, e));
            return;
        } catch (RuntimeException e) {
            // A missing path or an unusable token: reported like the SDK's own client errors.
            mainHandler.post(() -> callback.onFailure(new ClientException(e), null));
            return;
        }
        mainHandler.post(() -> {
            callback.onSuccess(allPath);
            callback.onSuccess(allPathMap);
            callback.onSuccessben(allBean);
        });
    }

    /** The file's extension with its dot, or "" when it has none. */
    private static String extension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        // The dot must come after the last '/': /a/b.jpg gives .jpg, while /a.b/c gives "".
        return dot > path.lastIndexOf('/') ? path.substring(dot) : "";
    }
}
