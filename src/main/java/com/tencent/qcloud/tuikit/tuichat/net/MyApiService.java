/*
 * Declares the chat module's backend calls for Retrofit. Each one is a POST to a path under
 * cat/v1/, with headers and body maps that the caller builds. Each returns an unstarted Call that
 * the caller must enqueue or execute. Every answer is wrapped in BaseResponseBean. Where no type
 * argument is given, the data stays untyped.
 */
package com.tencent.qcloud.tuikit.tuichat.net;

import com.tencent.qcloud.tuikit.tuichat.bean.IndexChatAddWantBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.BaseResponseBean;
import com.tencent.qcloud.tuikit.tuichat.net.bean.OrderQryOpenTalkBean;
import com.tencent.qcloud.tuikit.tuichat.net.bean.OrderQryUserLineStateBean;
import com.tencent.qcloud.tuikit.tuichat.net.bean.postOrderPayDetailBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The chat's own requests (RetrofitUtil, the order cards, the goods a chat is opened about), on
 * the app's backend: the headers
 * carry the token, the body is a JSON map.
 */
public interface MyApiService {

    /**
     * The path is relative, so Retrofit resolves it against the base URL of the Retrofit instance
     * that creates this service.
     */
    @POST("cat/v1/postOrderQryOpenTalk")
    Call<BaseResponseBean<OrderQryOpenTalkBean>> postOrderQryOpenTalk(@HeaderMap Map<String, String> headers, @Body Map<String, String> map);

    @POST("cat/v1/postOrderSendContentCheck")
    Call<BaseResponseBean> postOrderSendContentCheck(@HeaderMap Map<String, String> headers, @Body Map<String, String> map);

    @POST("cat/v1/postOrderPayDetail")
    Call<BaseResponseBean<postOrderPayDetailBean>> postOrderPayDetail(@HeaderMap Map<String, String> headers, @Body Map<String, String> map);

    @POST("cat/v1/postOrderQryUserLineState")
    Call<BaseResponseBean<OrderQryUserLineStateBean>> postOrderQryUserLineState(@HeaderMap Map<String, String> headers, @Body Map<String, String> map);

    @POST("cat/v1/postOrderOrderChangeBindSucc")
    Call<BaseResponseBean> postOrderOrderChangeBindSucc(@HeaderMap Map<String, String> headers, @Body Map<String, String> map);

    /**
     * Retrofit sends each path exactly as written, so these spellings must match the server's
     * routes character for character.
     */
    @POST("cat/v1/postOrdecanCenOrderc")
    Call<BaseResponseBean> postOrdecanCenOrderc(@HeaderMap Map<String, String> headers, @Body Map<String, String> map);

    @POST("cat/v1/postOrdeApplyCusDeal")
    Call<BaseResponseBean> postOrdeApplyCusDeal(@HeaderMap Map<String, String> headers, @Body Map<String, String> map);

    @POST("cat/v1/postQryHasBindingOrder")
    Call<BaseResponseBean<IndexChatAddWantBean>> postQryHasBindingOrder(@HeaderMap Map<String, String> headers, @Body Map<String, String> map);

    /**
     * The order comes back as a generic map, so callers read fields by key and must cast the
     * values. With Gson's default Object handling, JSON numbers arrive as Double.
     */
    @POST("cat/v1/postQryOrderDetail")
    Call<BaseResponseBean<Map<String, Object>>> postQryOrderDetail(@HeaderMap Map<String, String> headers, @Body Map<String, String> map);

    @POST("cat/v1/postBuyRemindSellSend")
    Call<BaseResponseBean> postBuyRemindSellSend(@HeaderMap Map<String, String> headers, @Body Map<String, String> map);

    @POST("cat/v1/postOrderBuyCheckAcc")
    Call<BaseResponseBean> postOrderBuyCheckAcc(@HeaderMap Map<String, String> headers, @Body Map<String, String> map);
}
