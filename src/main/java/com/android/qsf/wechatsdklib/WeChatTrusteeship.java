/*
 * Drives a remote login-authorization session through one shared instance. `init` stores the base
 * URL and headers. `trustShip` then runs an environment check and posts a login request, whose
 * reply either finishes at once or yields a serial number that is polled every six seconds. A poll
 * reply may ask for a QR-code or SMS verification step, which goes to the Callback; `onQrScan`
 * confirms it and polling restarts in a second mode. Replies are observed on the Android main
 * thread, and each session carries a random id so that late replies from an earlier session are
 * dropped.
 */
package com.android.qsf.wechatsdklib;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.common.CommonHeaders;
import com.android.common.L;
import com.android.qsf.wechatsdklib.http.WechatBusService;
import com.android.qsf.wechatsdklib.http.WechatRetrofitUtil;
import com.android.qsf.wechatsdklib.model.HttpResult;
import com.android.qsf.wechatsdklib.model.TrusteesModel;
import com.pellarix.android.t.EnvDao;
import com.pellarix.android.t.EnvDetectedCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class WeChatTrusteeship {
    /**
     * 查询间隔（秒）
     */
    private static final int INTERVAL_SECONDS = 6;

    /**
     * Marks `queryLoginCount` as finished once a definite poll answer has arrived, so any further
     * `queryLoginResult` call ends the session instead of polling again.
     */
    private static final int RETRY_OVER = -1;
    /**
     * 最大有效查询次数
     */
    private static final int QUERY_LOGIN_RESULT_MAX_COUNT = 30;
    /**
     * 30 polls times 6 seconds gives 180 seconds, the budget that `getTimeDesc` counts down from.
     */
    private static final int TOTAL_TIME = QUERY_LOGIN_RESULT_MAX_COUNT * INTERVAL_SECONDS;
    /**
     * 防重复
     */
    private static long queryTime = System.currentTimeMillis();
    public static final int VERIFY_TYPE_SMS = 0;
    public static final int VERIFY_TYPE_QR_CODE = 1;
    /**
     * Base URL for every request; set by `init`, so `init` must run before `trustShip`.
     */
    private String url;
    /**
     * Random id of the current session; `isBusDif` compares each reply's captured id against it.
     */
    private String busId;
    /**
     * Serial number and session id kept for the QR confirm step; `tempSerialNo` is set when a poll
     * asks for verification, `tempBusId` only once that verification data is present, and `stop_`
     * clears both.
     */
    private String tempSerialNo;
    private String tempBusId;
    /**
     * True from the start of `trustShip_` until `stop_`; `isOver` reads it to drop replies after
     * the session has ended.
     */
    private boolean working;
    /**
     * Number of polls made in the current polling round; reset to 0 before each round and set to
     * RETRY_OVER when a definite answer arrives.
     */
    private int queryLoginCount;
    private Callback callback;
    /**
     * Sent with every request; `init_` fills it with caller headers first and common headers
     * second, so a common header replaces a caller header with the same key.
     */
    private Map<String, String> headerMap = new HashMap<>();
    private String TAG = getClass().getSimpleName();
    /**
     * Passed to the environment check; stays true unless `init` sets it otherwise.
     */
    private boolean release = true;

    /**
     * Receives the session's UI events; the reply handlers call it on the main thread, and a
     * session ends with `onComplete`, with `onError`, or with only `dismissDialog` when no message
     * is given.
     */
    public interface Callback {
        void dismissDialog();

        void showDialog(WeChatTrusteeship observer, String msg);

        void onError(WeChatTrusteeship observer, String errMsg);

        void onComplete(WeChatTrusteeship observer);

        void onVerify(WeChatTrusteeship observer, int mode, String qrCode, String smsDesc);
    }

    /**
     * Holder-class singleton: the instance is created when `Holder` is first touched, and every
     * static entry point works on it.
     */
    private static class Holder {
        private static WeChatTrusteeship instance = new WeChatTrusteeship();
    }

    private WeChatTrusteeship() {

    }

    /**
     * 微信信任登录初始化
     */
    public static void init(Context context, boolean release, String baseUrl, Map<String, String> headers) {
        Holder.instance.init_(context, release, baseUrl, headers);
    }

    private void init_(Context context, boolean release, String baseUrl, Map<String, String> headers) {
        url = baseUrl;
        // Clearing first means a second `init` replaces the earlier headers rather than mixing
        // with them.
        headerMap.clear();
        this.release = release;
        if (headers != null) {
            headerMap.putAll(headers);
        }
        headerMap.putAll(CommonHeaders.getCommonHeaderMap(context));
    }

    public static void stop() {
        Holder.instance.stop_(true);
    }

    /**
     * Ends the session: clears the working flag and the QR-confirm data, then drops the callback
     * so later replies see `isOver()` as true. `dismiss` only controls whether the dialog is
     * closed first.
     */
    private void stop_(boolean dismiss) {
        working = false;
        tempSerialNo = null;
        tempBusId = null;
        if (dismiss) {
            if (callback != null) {
                callback.dismissDialog();
            }
        }
        callback = null;
    }

    /**
     * Reports a failure and ends the session. A null or empty message only closes the dialog;
     * `finish` prefixes the message with "#". It passes false to `stop_` because the dialog was
     * already dismissed here.
     */
    private void onFailed(boolean finish, String msg) {
        if (callback != null) {
            callback.dismissDialog();
            if (!TextUtils.isEmpty(msg)) {
                callback.onError(this, finish ? "#" + msg : msg);
            }
        }
        stop_(false);
    }


    private void onResult() {
        if (callback != null) {
            callback.dismissDialog();
            callback.onComplete(this);
        }
        stop_(false);
    }

    private void onProgress(String msg) {
        if (callback != null) {
            callback.showDialog(this, msg);
        }
    }

    /**
     * Unlike `onFailed`/`onResult`, this keeps the session alive, since the caller must still
     * answer the QR or SMS step and then call `onQrScan`.
     */
    private void onVerify(int mode, String qrCode, String smsDesc) {
        if (callback != null) {
            callback.dismissDialog();
            callback.onVerify(this, mode, qrCode, smsDesc);
        }
    }

    /**
     * 登陆授权
     *
     * @param businessNo     渠道号
     * @param channelOrderNo 商品
     * @param verifyType     验证类型 1 微信验码    0 短信验证
     */
    public static synchronized void trustShip(Activity context, String businessNo, String channelOrderNo, int verifyType, Callback callback) {
        // The callback is stored before the environment check so that the check's progress and
        // error events can reach it; a null callback throws instead of starting.
        if (callback != null) {
            Holder.instance.callback = callback;
        } else {
            throw new RuntimeException("callback == null");
        }
        Holder.instance.detectedEnv(context, Holder.instance.release, businessNo, channelOrderNo, verifyType);

    }

    private void detectedEnv(Activity context, boolean release, String businessNo, String channelOrderNo, int verifyType) {
        try {
            // Runs the environment check with the `release` flag; success starts the login
            // request, and a reported error ends the session with a "#"-prefixed message.
            EnvDao.detectedEnv(context, release, channelOrderNo, 1, new EnvDetectedCallback() {
                @Override
                public void showDialog() {
                    L.w(TAG, "开始检测 ");
                    onProgress("上号初始化中...");
                }

                @Override
                public void onSuccess() {
                    L.w(TAG, "检测完成  环境正常");
                    trustShip_(businessNo, channelOrderNo, verifyType);
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    L.w(TAG, "检测完成 dismiss 环境异常" + errCode + " " + errMsg);
                    onFailed(true, errMsg);
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // If the check itself throws, the login goes ahead as if the check had passed.
            trustShip_(businessNo, channelOrderNo, verifyType);
        }
    }

    /**
     * A session is over after stop_ or once the callback is gone. Timers and replies then return
     * without onFailed, since the callback may already belong to the next session.
     */
    private boolean isOver() {
        return !working || callback == null;
    }

    /**
     * True for an empty id or one that no longer matches `busId`, i.e. a reply or timer belonging
     * to an earlier session, which callers then ignore silently.
     */
    private boolean isBusDif(String mBusId) {
        return TextUtils.isEmpty(mBusId) || !mBusId.equals(busId);
    }

    private void trustShip_(String businessNo, String goodsId, int verifyType) {

        if (TextUtils.isEmpty(businessNo)) {
            onFailed(true, "渠道号缺失");
            return;
        }
        if (TextUtils.isEmpty(goodsId)) {
            onFailed(true, "商品缺失");
            return;
        }
        // A second start while one session is working is dropped without any callback if the last
        // start was under five minutes ago; after that it replaces the running session.
        if (working) {
            long timeMills = System.currentTimeMillis();
            if ((timeMills - queryTime < 300000L)) {
                L.w(TAG, "trustShip_ 重复操作");
                return;
            }
        }
        queryTime = System.currentTimeMillis();
        // A fresh id per session; `mBusId` is captured by every handler below, so replies to the
        // previous session fail `isBusDif` once this changes.
        busId = UUID.randomUUID().toString();
        tempBusId = null;
        final String mBusId = busId;
        working = true;
        tempSerialNo = null;
        onProgress("正在提交授权申请，预计" + getTimeDesc(0) + "，请耐心等待...");
        Map<String, Object> params = new HashMap<>();
        // Any `verifyType` other than VERIFY_TYPE_QR_CODE is sent as "SMS".
        params.put("authType", verifyType == VERIFY_TYPE_QR_CODE ? "QR_CODE" : "SMS");
        params.put("goodsId", goodsId);
        params.put("businessNo", businessNo);

        WechatRetrofitUtil.createService(WechatBusService.class, url)
                .login(headerMap, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<String> loginResponse) {
                        L.i(TAG, "login onNext = " + loginResponse.toString());
                        if (isOver()) {
                            return;
                        }
                        if (isBusDif(mBusId)) {
                            return;
                        }
                        if (loginResponse.isSuccess()) {
                            String code = loginResponse.getCode();
                            // When the code is "100" the login is done straight away; any other
                            // success code returns a serial number that must be polled in mode 0.
                            if ("100".equals(code)) {
                                onResult();
                            } else {
                                // The counter is reset before the first poll so that the new round
                                // gets all 30 attempts.
                                queryLoginCount = 0;
                                String serialNo = loginResponse.getResult();
                                if (!TextUtils.isEmpty(serialNo)) {
                                    queryLoginResult(serialNo, 0, mBusId);
                                } else {
                                    onFailed(true, "A 序列号缺失!");
                                }
                            }
                        } else {
                            // A server-side refusal is reported without the "#" prefix, while
                            // missing data and network errors below use it.
                            onFailed(false, "A " + loginResponse.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(TAG, "login onError ", e);
                        if (isOver()) {
                            return;
                        }
                        if (isBusDif(mBusId)) {
                            return;
                        }
                        if (e instanceof UnknownHostException) {
                            onFailed(true, "A 网络连接异常");
                        } else if (e instanceof SocketTimeoutException) {
                            onFailed(true, "A 网络超时");
                        } else {
                            onFailed(false, "A " + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Turns the remaining poll budget into text. Index 0: 180 - 0 - 1 = 179 seconds, over 60, so 1
     * + 179/60 = 3 gives "3分钟". Index 21: 180 - 126 - 1 = 53 gives "53秒". Index 30: -1 gives "1秒".
     */
    private String getTimeDesc(int index) {
        int seconds = TOTAL_TIME - index * INTERVAL_SECONDS - 1;
        if (seconds <= 0) {
            return "1秒";
        } else if (seconds > 60) {
            return (1 + seconds / 60) + "分钟";
        } else {
            return seconds + "秒";
        }
    }


    /**
     * 登陆结果查询
     */
    private void queryLoginResult(final String serialNo, final int mode, final String mBusId) {
        if (isOver()) {
            onFailed(true, null);
            return;
        }
        if (isBusDif(mBusId)) {
            return;
        }
        // Reached with RETRY_OVER after a definite answer; this closes the dialog without an error
        // message.
        if (queryLoginCount < 0) {
            onFailed(true, null);
            return;
        }
        // The text is taken before the increment, so the first poll of a round shows the full
        // 3-minute estimate.
        final String desc = getTimeDesc(queryLoginCount);
        queryLoginCount++;
        // The counter goes 1..30 for real polls; the 31st call fails, so one round waits at most
        // 30 × 6 = 180 seconds.
        if (queryLoginCount > QUERY_LOGIN_RESULT_MAX_COUNT) {
            onFailed(true, "查询校验结果超时");
            return;
        }
        // Tags messages with the mode and attempt, e.g. "B1" for the first login poll and "D3" for
        // the third poll after a QR confirm.
        final String showTag = (0 == mode ? "B" : "D") + queryLoginCount;
        if (0 == mode) {
            onProgress("正在提交授权申请，预计还有" + desc + "，请耐心等待...");
        } else {
            onProgress("授权中，预计还有" + desc + "，请耐心等待...");
        }
        // `Observable.timer` fires on RxJava's computation scheduler, so the result is moved to
        // the main thread before it touches shared state.
        Observable.timer(INTERVAL_SECONDS, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (isOver()) {
                    return;
                }
                if (isBusDif(mBusId)) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("serialNo", serialNo);
                map.put("type", mode);
                WechatRetrofitUtil.createService(WechatBusService.class, url)
                        .queryVerifyResult(headerMap, map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<HttpResult<TrusteesModel>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(HttpResult<TrusteesModel> loginResponse) {
                                L.i(TAG, "login onNext = " + loginResponse.toString());
                                if (isOver()) {
                                    return;
                                }
                                if (isBusDif(mBusId)) {
                                    return;
                                }
                                // The outcome depends on the result: a null result means "not
                                // decided yet" and polls again, while any non-null result ends
                                // this polling round.
                                if (loginResponse.isSuccess()) {
                                    TrusteesModel trusteesModel = loginResponse.getResult();
                                    if (trusteesModel != null) {
                                        queryLoginCount = RETRY_OVER;
                                        String resultSerialNo = trusteesModel.getSerialNo();
                                        if (!TextUtils.isEmpty(resultSerialNo)) {
                                            int type = trusteesModel.getType();
                                            // Type 0 carries the final outcome, where only status
                                            // 1 counts as success. Any other type asks for a
                                            // verification step whose kind is given by `codeType`.
                                            if (type == 0) {
                                                int status = trusteesModel.getStatus();
                                                if (status == 1) {
                                                    onResult();
                                                } else {
                                                    String errorMsg = trusteesModel.getErrorMsg();
                                                    boolean empty = TextUtils.isEmpty(errorMsg);
                                                    // Without a server message the failure gets the "#"
                                                    // prefix and a generic text; with one, the server
                                                    // text is shown without it.
                                                    onFailed(empty, empty ? showTag + " 失败" : showTag + " " + trusteesModel.getErrorMsg());
                                                }
                                            } else {
                                                int codeType = trusteesModel.getCodeType();
                                                // Stored before checking the verification data, but
                                                // `onQrScan_` also needs `tempBusId`, which is set
                                                // only when the data is usable.
                                                tempSerialNo = serialNo;
                                                if (codeType == 1) {
                                                    String qrCode = trusteesModel.getQrCode();
                                                    if (TextUtils.isEmpty(qrCode)) {
                                                        String errorMsg = trusteesModel.getErrorMsg();
                                                        boolean empty = TextUtils.isEmpty(errorMsg);
                                                        onFailed(empty, empty ? showTag + " 二维码缺失!" : showTag + " " + trusteesModel.getErrorMsg());
                                                    } else {
                                                        tempBusId = mBusId;
                                                        onVerify(codeType, qrCode, trusteesModel.getContent());
                                                    }
                                                } else if (codeType == 0) {
                                                    String content = trusteesModel.getContent();
                                                    if (TextUtils.isEmpty(content)) {
                                                        onFailed(true, showTag + " 短信验证信息缺失!");
                                                    } else {
                                                        tempBusId = mBusId;
                                                        onVerify(codeType, trusteesModel.getQrCode(), content);
                                                    }
                                                } else {
                                                    onFailed(true, showTag + " 暂不支持其他验证");
                                                }
                                            }
                                        } else {
                                            onFailed(true, showTag + " 序列号缺失");
                                        }

                                    } else {
                                        // An undecided answer uses up one attempt and schedules
                                        // the next poll after another 6 seconds.
                                        queryLoginResult(serialNo, mode, mBusId);
                                    }

                                } else {
                                    queryLoginCount = RETRY_OVER;
                                    onFailed(false, showTag + " " + loginResponse.getMessage());
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                L.e(TAG, "login onError ", e);
                                if (isOver()) {
                                    return;
                                }
                                if (isBusDif(mBusId)) {
                                    return;
                                }
                                // A network error during polling is retried like an undecided
                                // answer, so only the 30-attempt limit stops repeated failures.
                                queryLoginResult(serialNo, mode, mBusId);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        });
    }

    /**
     * Called by the host after the user completes the verification shown through
     * `Callback.onVerify`; it confirms it with the server and resumes polling.
     */
    public static void onQrScan() {
        Holder.instance.onQrScan_();
    }

    private void onQrScan_() {
        // Both values must come from the same verification request; `stop_` clears them, so
        // calling this after the session ended fails with the "1" or "2" message.
        if (TextUtils.isEmpty(tempSerialNo)) {
            onFailed(true, "序列号不存在1");
        } else {
            if (TextUtils.isEmpty(tempBusId)) {
                onFailed(true, "序列号不存在2");
            } else {
                onQrScanConfirm(tempSerialNo, tempBusId);
            }
        }
    }

    private void onQrScanConfirm(String serialNo, String mBusId) {
        if (isOver()) {
            onFailed(true, null);
            return;
        }
        if (isBusDif(mBusId)) {
            return;
        }
        // The estimate restarts from index 0, matching the counter reset that follows a successful
        // confirm.
        onProgress("授权中，预计还有" + getTimeDesc(0) + "，请耐心等待...");
        Map<String, Object> map = new HashMap<>();
        map.put("serialNo", serialNo);
        WechatRetrofitUtil.createService(WechatBusService.class, url)
                .onScanConfirm(headerMap, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> loginResponse) {
                        L.i(TAG, "login onNext = " + loginResponse.toString());
                        if (loginResponse.isSuccess()) {
                            // A successful confirm starts a fresh 30-attempt round in mode 1,
                            // which sends type 1 and uses "D" tags and the "授权中" progress text.
                            queryLoginCount = 0;
                            queryLoginResult(serialNo, 1, mBusId);
                        } else {
                            onFailed(false, "C " + loginResponse.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(TAG, "login onError ", e);
                        if (e instanceof UnknownHostException) {
                            onFailed(true, "C 网络连接异常");
                        } else if (e instanceof SocketTimeoutException) {
                            onFailed(true, "C 网络超时");
                        } else {
                            onFailed(false, "C " + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
