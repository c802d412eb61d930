package com.android.qsf.wechatsdklib.http;

import com.android.qsf.wechatsdklib.model.HttpResult;
import com.android.qsf.wechatsdklib.model.TrusteesModel;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * 微信托管登录接口
 */
public interface WechatBusService {

    /**
     * 提交托管登录，结果是查询用的序列号
     */
    @POST("trustee/login")
    Observable<HttpResult<String>> login(@HeaderMap Map<String, String> headers, @Body Map<String, Object> params);

    /**
     * 查询登录结果，还没有结果时 result 为空
     */
    @POST("trustee/queryVerifyResult")
    Observable<HttpResult<TrusteesModel>> queryVerifyResult(@HeaderMap Map<String, String> headers, @Body Map<String, Object> params);

    /**
     * 用户完成验证（扫码或短信）后确认
     */
    @POST("trustee/scanConfirm")
    Observable<HttpResult<Object>> onScanConfirm(@HeaderMap Map<String, String> headers, @Body Map<String, Object> params);
}
