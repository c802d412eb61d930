/*
 * Runs a device-environment check for an order and reports the result through an
 * EnvDetectedCallback. The check first fetches rule lists from a server. It then runs root,
 * injection, virtual-environment, emulator and listed-app checks against those lists, uploads the
 * collected DMinfo as JSON, and relays the server's verdict. detectedEnv is the entry point: it
 * posts showDialog to the main thread, then does all network and detection work on a new worker
 * thread. On that thread it calls getEnvConfig first, so the static rule lists are filled before
 * the checks read them. Every callback is posted to the main looper.
 */
package com.pellarix.android.t;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.code.metel.InjectShow;
import com.android.common.CommonHeaders;
import com.android.path.detected.VirtualDetection;
import com.android.tmp.AppSignInfoUtils;
import com.android.tmp.PermissionUtil;
import com.android.util.env.p.DMinfo;
import com.android.util.env.p.DeResult;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import emu.EmulatorTest;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import te.RDe;

public class EnvDao {

    /**
     * Rule lists are filled by getEnvConfig and read by the checks in detectedEnv. They are
     * static, so they outlive a single call and are shared by concurrent calls. Each single add,
     * clear or addAll is synchronized by the wrapper.
     */
    private static final List<String> rootList             = Collections.synchronizedList(new ArrayList<String>());
    private static final List<String> injectList           = Collections.synchronizedList(new ArrayList<String>());
    private static final List<String> virtualList          = Collections.synchronizedList(new ArrayList<String>());
    private static final List<String> hardwareList         = Collections.synchronizedList(new ArrayList<String>());
    private static final List<String> emulatorList         = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Holds package names; each one that is installed on the device is reported together with its
     * label.
     */
    private static final List<String> cheatingInfoList     = Collections.synchronizedList(new ArrayList<String>());

    /**
     * 获取频道检测规则
     */
    private static String getEnvConfig(Context context, boolean release, String orderGameNo, int loginType) {

        // Returns the first entry of the "gamePkg" rule. It returns "" when the request or parsing
        // fails, when success is false, or when no such rule arrives. The caller skips the
        // installed-game check on "".
        String gamePkg = "";

        try {
            // System properties can override both base URLs, and release picks between them. The
            // path is appended directly, so a base URL must end with "/".
            String url = System.getProperty("envdao.release.url", "https://user-server.example/");
            if (!release) {
                url = System.getProperty("envdao.test.url", "http://user-server-test.example/");
            }

            // Only the cheating list is cleared up front. The other lists keep their earlier
            // contents unless the response carries their code, so a failed fetch leaves them as
            // they were.
            cheatingInfoList.clear();

            // Parameters are concatenated as given; for example, orderGameNo "A1" and loginType 2
            // give "...channelListRule?orderGameNo=A1&loginType=2".
            Request.Builder headBuild = new Request.Builder().url(url + "mobile/plugin/anon/channelListRule?orderGameNo=" + orderGameNo + "&loginType=" + loginType);
            Map<String, String> commonHeaderMap = CommonHeaders.getCommonHeaderMap(context);
            for (Map.Entry<String, String> headEntry : commonHeaderMap.entrySet()) {
                // Entries of the common header map with an empty key or value are left out.
                if (!TextUtils.isEmpty(headEntry.getKey()) && !TextUtils.isEmpty(headEntry.getValue())) {
                    headBuild.addHeader(headEntry.getKey(), headEntry.getValue());
                }
            }
            Request request = headBuild.method("GET", null).build();
            // Full request and response bodies are logged only when release is false. NO_PROXY
            // sends the request directly, ignoring any system proxy.
            OkHttpClient build = new OkHttpClient.Builder().addInterceptor(new HttpLoggingInterceptor().setLevel(release ? HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.BODY)).proxy(Proxy.NO_PROXY).build();
            Call call = build.newCall(request);
            Response response = call.execute();
            String string = response.body().string();

            JsonObject result = new JsonParser().parse(string).getAsJsonObject();
            // A missing or non-boolean "success" field throws into the outer catch, which also
            // returns "".
            boolean success = result.get("success").getAsBoolean();
            if (!success) {
                return gamePkg;
            }
            JsonArray asJsonArray = result.get("result").getAsJsonArray();
            Iterator<JsonElement> iterator = asJsonArray.iterator();
            while (iterator.hasNext()) {
                JsonElement next = iterator.next();
                // Each element is parsed in its own try, so a malformed entry (no code, or
                // eventRules not an array) is skipped while the remaining entries still apply.
                try {
                    JsonObject asJsonObject = next.getAsJsonObject();
                    String code = asJsonObject.get("code").getAsString();
                    JsonArray eventRules = asJsonObject.get("eventRules").getAsJsonArray();
                    Gson gson = new Gson();
                    List<String> tmp = gson.fromJson(eventRules.toString(), new TypeToken<List<String>>() {
                    }.getType());
                    // Unknown codes are ignored. Each known code replaces its list wholesale, so
                    // if a code appears twice in one response the later entry wins.
                    switch (code) {
                        case "gamePkg":
                            try {
                                // An empty eventRules array throws here and is swallowed, leaving
                                // gamePkg at its previous value.
                                gamePkg = tmp.get(0);
                            } catch (Throwable ignore) {
                            }
                            break;
                        case "root":
                            rootList.clear();
                            rootList.addAll(tmp);
                            break;
                        case "inject":
                            injectList.clear();
                            injectList.addAll(tmp);
                            break;
                        case "virtual":
                            virtualList.clear();
                            virtualList.addAll(tmp);
                            break;
                        case "hardware":
                            hardwareList.clear();
                            hardwareList.addAll(tmp);
                            break;
                        case "emulator":
                            emulatorList.clear();
                            emulatorList.addAll(tmp);
                            break;
                        case "cheating":
                            cheatingInfoList.clear();
                            cheatingInfoList.addAll(tmp);
                            break;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return gamePkg;
    }

    /**
     * 玩家获取渠道返回检查
     * <p>
     * 玩家环境检查:<br>
     *
     * @param context      上下文
     * @param release      是否生产环境 true,false
     * @param orderId      订单编号
     * @param loginType    登录方式
     * @param callback     检查回调
     * @return 返回标识
     */
    public static String detectedEnv(final Context context, final boolean release, final String orderId, final int loginType, final EnvDetectedCallback callback) {

        // Both checks throw on the caller's thread before any dialog or background work starts;
        // the second message refers to orderId.
        if (callback == null)
            throw new RuntimeException("callback is null");

        if (TextUtils.isEmpty(orderId))
            throw new RuntimeException("orderGameNo is null!");

        // Every callback goes through this main-looper handler, so callback methods always run on
        // the UI thread even though the work runs on the executor.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.showDialog();
            }
        });

        // Each call creates its own single worker thread, so overlapping calls run their checks at
        // the same time against the same static lists.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                String url = System.getProperty("envdao.release.url", "https://user-server.example/") + "mobile/plugin/anon/channel/detection/result";
                if (!release) {
                    url = System.getProperty("envdao.test.url", "http://user-server-test.example/") + "mobile/plugin/anon/channel/detection/result";
                }

                // Only set once the upload is actually executed, so earlier failures still report success
                boolean haveParasite = false;
                try {

                    // This must come before the checks below, because it refills the static lists
                    // they read.
                    String gamePakg = getEnvConfig(context, release, orderId, loginType);
                    // When the server names a game package, that package must be installed. If it
                    // is not, onError(-1, ...) is posted and the task returns without uploading
                    // and without calling onSuccess.
                    if (!TextUtils.isEmpty(gamePakg)) {
                        try {
                            PackageManager packageManager = context.getPackageManager();
                            packageManager.getPackageInfo(gamePakg, 64);
                        } catch (PackageManager.NameNotFoundException e) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onError(-1, "游戏未安装！");
                                }
                            });
                            return;
                        }
                    }
                    String sign = AppSignInfoUtils.getSingInfo(context, gamePakg);

                    // dMinfo collects the order data and each check's findings. Gson serializes
                    // the whole object as the upload body.
                    DMinfo dMinfo = new DMinfo();
                    dMinfo.setOrderGameNo(orderId);
                    dMinfo.setLoginType(loginType);
                    dMinfo.setGames(sign);
                    dMinfo.setSrcPath(context.getFilesDir().getPath());

                    // Each check returns a DeResult, and its getInfo() value is stored. An empty
                    // value later counts as nothing found.
                    DeResult rootCheckResult = RDe.isDeviceRooted(context, rootList);
                    dMinfo.setRootResult(rootCheckResult.getInfo());

                    // A fixed package name is appended to the server-supplied inject list before
                    // the injection check runs.
                    injectList.add("com.qihoo.magic.xposed");
                    DeResult checkInjectExistsResult = InjectShow.checkInjectExists(context, injectList);
                    dMinfo.setInjectResult(checkInjectExistsResult.getInfo());

                    DeResult virtualCheckResult = VirtualDetection.checkVirtual(context, virtualList);
                    dMinfo.setVirtualResult(virtualCheckResult.getInfo());

                    // Unlike the other checks, the emulator check also receives dMinfo itself
                    // along with the hardware and emulator lists.
                    DeResult emuInfoCheckResult = EmulatorTest.readSysProperty(context, dMinfo, hardwareList, emulatorList);
                    dMinfo.setEmulatorResult(emuInfoCheckResult.getInfo());

                    DeResult cheatingCheckResult = new DeResult();
                    if (cheatingInfoList != null) {
                        // For each non-empty name, getApplicationInfo throws when the package is
                        // absent, so only installed packages reach addInfo. They are added as
                        // "name:label", for example "com.example.x:Example". A failure for one
                        // name does not stop the loop.
                        for (String aCheatingInfoList : cheatingInfoList) {
                            if (!TextUtils.isEmpty(aCheatingInfoList)) {
                                try {
                                    PackageManager packageManager = context.getPackageManager();
                                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(aCheatingInfoList, 8192);
                                    String appName = "NULL";
                                    if (applicationInfo != null) {
                                        appName = (String) packageManager.getApplicationLabel(applicationInfo);
                                    }
                                    cheatingCheckResult.addInfo(aCheatingInfoList + ":" + appName);
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }
                        }
                    }
                    dMinfo.setCheatingResult(cheatingCheckResult.getInfo());

                    //获取应用应用列表
                    PermissionUtil.getPkgListNew(context, dMinfo);

                    // True when any of the five results is non-empty. For example, a root finding
                    // alone with four empty results makes it true.
                    boolean parasiteFound = !(dMinfo.getRootResult().isEmpty() && dMinfo.getInjectResult().isEmpty() && dMinfo.getVirtualResult().isEmpty() && dMinfo.getEmulatorResult().isEmpty() && dMinfo.getCheatingResult().isEmpty());

                    Request.Builder headBuild = new Request.Builder().url(url);
                    Map<String, String> commonHeaderMap = CommonHeaders.getCommonHeaderMap(context);
                    for (Map.Entry<String, String> headEntry : commonHeaderMap.entrySet()) {
                        if (!TextUtils.isEmpty(headEntry.getKey()) && !TextUtils.isEmpty(headEntry.getValue())) {
                            headBuild.addHeader(headEntry.getKey(), headEntry.getValue());
                        }
                    }
                    // The body is the full dMinfo serialized by Gson with content type
                    // application/json. Headers follow the same filtering as the config request.
                    Request request = headBuild.post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(dMinfo))).build();
                    OkHttpClient build = new OkHttpClient.Builder().addInterceptor(new HttpLoggingInterceptor().setLevel(release ? HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.BODY)).proxy(Proxy.NO_PROXY).build();
                    Call call = build.newCall(request);
                    // If execute or the parsing below throws after this point, the catch sees the
                    // findings flag and reports a network error instead of success.
                    haveParasite = parasiteFound;
                    Response response = call.execute();
                    String string = response.body().string();

                    JsonObject result = new JsonParser().parse(string).getAsJsonObject();
                    // The server's verdict decides the outcome. When success is true, onSuccess is
                    // posted; otherwise onError carries the server's message and code.
                    if (result.get("success").getAsBoolean()) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess();
                            }
                        });
                    } else {
                        String message = "当前环境异常！";
                        int code = 0;
                        // If either field is missing or mistyped, the defaults stay. If message
                        // parses but code does not, the server message is kept with code 0.
                        try {
                            message = result.get("message").getAsString();
                            code = result.get("code").getAsInt();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        final String errorMessage = message;
                        final int errorCode = code;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(errorCode, errorMessage);
                            }
                        });
                    }
                    // Returning here keeps the trailing onSuccess from also being posted after a
                    // server verdict.
                    return;

                } catch (Throwable e) {
                    e.printStackTrace();
                    // An exception after the upload started, with findings present, posts
                    // onError(500, ...). Any other exception falls through to the onSuccess below.
                    if (haveParasite) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(500, "提交失败，请检查网络！");
                            }
                        });
                        return;
                    }
                }
                // This point is reached only through the catch when haveParasite is false.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess();
                    }
                });
            }
        });
        // Always returns "" at once; the real outcome arrives only through the callback.
        return "";
    }
}
