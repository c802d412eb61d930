/*
 * Sends order and chat requests to the backend at SpConstant.BASE_URL through Retrofit and hands
 * each outcome to a callback supplied by the caller. Every public method follows one path. It
 * builds a fresh OkHttpClient and Retrofit around the one shared logging interceptor, fills a
 * header map with the stored token and two fixed values, and fills a parameter map. It then
 * enqueues the call and routes the outcome to that method's own callback interface. Status 200
 * goes to backCallback, and any other status or a transport failure goes to backFailure. The calls
 * are asynchronous, so each method returns before its callback runs.
 */
package com.tencent.qcloud.tuikit.tuichat.net;

import android.util.Log;

import com.tencent.qcloud.tuicore.util.MySPUtils;
import com.tencent.qcloud.tuicore.util.SpConstant;
import com.tencent.qcloud.tuikit.tuichat.bean.IndexChatAddWantBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.BaseResponseBean;
import com.tencent.qcloud.tuikit.tuichat.net.bean.OrderQryOpenTalkBean;
import com.tencent.qcloud.tuikit.tuichat.net.bean.OrderQryUserLineStateBean;
import com.tencent.qcloud.tuikit.tuichat.net.bean.postOrderPayDetailBean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds only static members, so callers never construct it; the one piece of shared state is the
 * logging interceptor below.
 */
public class RetrofitUtil {
    /**
     * One interceptor instance is added to every client this class builds, so its level is read by
     * all of them. Each request and response line passes through log before it reaches Logcat.
     */
    static HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String s) {
            // Keep the auth token out of the log
            if (s != null && s.startsWith("Authorization:")) {
                s = "Authorization: ***";
            }
            // Stays null until decoding succeeds; the catch branch logs the line held in s
            // instead.
            String str = null;
            try {
                // URLDecoder turns "+" into a space and each %xx escape into its character, so a
                // body line such as "content=hi+there%21" is logged as "content=hi there!". The
                // token mask above runs first, so the masked header line is what gets decoded.
                str = URLDecoder.decode(s, "utf-8");
                Log.e("OKHttp-----", str);
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // Every Java platform must support UTF-8; this branch is also reached for a "%" that
                // is not a valid escape. It still logs the masked, undecoded line.
                e.printStackTrace();

                Log.e("OKHttp-----", s);
            }

        }
    });

    /**
     * Looks up the talk-opening state for one payment record, sending payId under the key "id".
     * The callback receives only the unwrapped OrderQryOpenTalkBean. The token is read from
     * MySPUtils when this method runs, so a token stored later is not used by a request already
     * enqueued.
     */
    public static void backOrderQryOpenTalk(String payId, final OnClickCallback onClickCallback) {
        // A new client is built on every call, so no connection pool or other client state is
        // shared between requests made through this class.
        OkHttpClient mClient = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        // BODY logs the request line, headers and full bodies in both directions. It is set after
        // the client is built but before enqueue, which is early enough because the interceptor
        // reads its level when the request runs.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Retrofit rejects a base URL whose path does not end in "/", so SpConstant.BASE_URL must
        // keep that trailing slash for this builder to succeed.
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .baseUrl(SpConstant.BASE_URL)
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Retrofit generates the MyApiService implementation here, so each call below maps to an
        // annotated method on that interface.
        MyApiService apiService = retrofit.create(MyApiService.class);
        // The same three headers go on every request in this class: the stored user token under
        // Authorization, plus deviceType and channel with fixed values.
        HashMap<String, String> myHeader = new HashMap<>();
        myHeader.put("Authorization", MySPUtils.getInstance().getMyUserInfo().getToken());
        myHeader.put("deviceType", "1");
        myHeader.put("channel", "sg");
        // Request parameters for this endpoint are built fresh per call and handed to the service
        // method together with the headers.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", payId);
        // enqueue runs the request off the calling thread; on Android, Retrofit delivers
        // onResponse and onFailure on the main thread, so the callback may update views directly.
        apiService.postOrderQryOpenTalk(myHeader, map).enqueue(new retrofit2.Callback<BaseResponseBean<OrderQryOpenTalkBean>>() {
            @Override
            public void onResponse(Call<BaseResponseBean<OrderQryOpenTalkBean>> call, Response<BaseResponseBean<OrderQryOpenTalkBean>> response) {
                // Only a 200 with a body reaches the caller, and only its unwrapped result, which
                // may itself be null. Any other status calls backFailure.
                if (response.code() == 200 && response.body() != null) {
                    OrderQryOpenTalkBean orderQryOpenTalkBean = response.body().getResult();
                    onClickCallback.backCallback(orderQryOpenTalkBean);
                } else {
                    onClickCallback.backFailure();
                }

            }

            // Retrofit calls this for a network error or when the request or response cannot be
            // processed, such as a body the Gson converter cannot parse. The Throwable is dropped,
            // so callers cannot tell this case from a non-200 status.
            @Override
            public void onFailure(Call<BaseResponseBean<OrderQryOpenTalkBean>> call, Throwable t) {

                onClickCallback.backFailure();
            }
        });
    }

    /**
     * Receiver for backOrderQryOpenTalk; for each request Retrofit reaches exactly one of
     * onResponse or onFailure, so one of these two methods runs once.
     */
    public interface OnClickCallback {
        void backCallback(OrderQryOpenTalkBean data);
        void backFailure();
    }

    /**
     * Posts content together with payId to the content-check endpoint, using separate keys for
     * each. The callback gets the whole untyped envelope rather than a result bean.
     */
    public static void postOrderSendContentCheck(String payId, String content, final OnOrderSendContentCheckBack onClickCallback) {
        OkHttpClient mClient = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .baseUrl(SpConstant.BASE_URL)
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApiService apiService = retrofit.create(MyApiService.class);
        HashMap<String, String> myHeader = new HashMap<>();
        myHeader.put("Authorization", MySPUtils.getInstance().getMyUserInfo().getToken());
        myHeader.put("deviceType", "1");
        myHeader.put("channel", "sg");
        HashMap<String, String> map = new HashMap<>();
        map.put("payId",payId);
        map.put("content",content);
        // The raw BaseResponseBean type gives Gson no type argument, so any generic part of the
        // envelope is not parsed into a specific bean.
        apiService.postOrderSendContentCheck(myHeader,map).enqueue(new retrofit2.Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                // The body is passed on without a null check, and as the whole envelope rather
                // than its result. Any other status calls backFailure.
                if (response.code() == 200) {
                    BaseResponseBean baseResponseBean = response.body();
                    onClickCallback.backCallback(baseResponseBean);
                } else {
                    onClickCallback.backFailure();
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                onClickCallback.backFailure();
            }
        });
    }

    /**
     * Receiver for postOrderSendContentCheck; unlike OnClickCallback, it receives the whole
     * envelope, not just its result.
     */
    public interface OnOrderSendContentCheckBack {
        void backCallback(BaseResponseBean data);
        void backFailure();
    }

    /**
     * Fetches the detail of one payment order by id. Unlike backOrderQryOpenTalk, the callback
     * gets the full typed envelope, so the caller unwraps the postOrderPayDetailBean itself.
     */
    public static void postOrderPayDetail(String id, final OnpostOrderPayDetailBack onClickCallback) {
        OkHttpClient mClient = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .baseUrl(SpConstant.BASE_URL)
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApiService apiService = retrofit.create(MyApiService.class);
        HashMap<String, String> myHeader = new HashMap<>();
        myHeader.put("Authorization", MySPUtils.getInstance().getMyUserInfo().getToken());
        myHeader.put("deviceType", "1");
        myHeader.put("channel", "sg");
        HashMap<String, String> map = new HashMap<>();
        map.put("id",id);
        // The typed callback lets Gson build the postOrderPayDetailBean inside the envelope before
        // onResponse runs.
        apiService.postOrderPayDetail(myHeader,map).enqueue(new retrofit2.Callback<BaseResponseBean<postOrderPayDetailBean>>() {
            @Override
            public void onResponse(Call<BaseResponseBean<postOrderPayDetailBean>> call, Response<BaseResponseBean<postOrderPayDetailBean>> response) {
                // Only status 200 is forwarded. Any other status calls backFailure.
                if (response.code() == 200) {
                    BaseResponseBean<postOrderPayDetailBean> postOrderPayDetailBeanBaseResponseBean = response.body();
                    onClickCallback.backCallback(postOrderPayDetailBeanBaseResponseBean);
                } else {
                    onClickCallback.backFailure();
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean<postOrderPayDetailBean>> call, Throwable t) {
                onClickCallback.backFailure();
            }
        });
    }

    /**
     * Receiver for postOrderPayDetail; the caller gets the envelope typed with
     * postOrderPayDetailBean.
     */
    public interface OnpostOrderPayDetailBack {
        void backCallback(BaseResponseBean<postOrderPayDetailBean> data);
        void backFailure();
    }

    /**
     * Queries a line state for the given id and passes the envelope typed with
     * OrderQryUserLineStateBean to the callback. The request is built the same way as in
     * postOrderPayDetail; only the endpoint and result type differ.
     */
    public static void postOrderQryUserLineState(String id, final OnPostOrderQryUserLineStateBack onClickCallback) {
        OkHttpClient mClient = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .baseUrl(SpConstant.BASE_URL)
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApiService apiService = retrofit.create(MyApiService.class);
        HashMap<String, String> myHeader = new HashMap<>();
        myHeader.put("Authorization", MySPUtils.getInstance().getMyUserInfo().getToken());
        myHeader.put("deviceType", "1");
        myHeader.put("channel", "sg");
        HashMap<String, String> map = new HashMap<>();
        map.put("id",id);
        // The status test is an exact match, so a 201 or 204 reaches backFailure just as a 404 or
        // 500 does.
        apiService.postOrderQryUserLineState(myHeader,map).enqueue(new retrofit2.Callback<BaseResponseBean<OrderQryUserLineStateBean>>() {
            @Override
            public void onResponse(Call<BaseResponseBean<OrderQryUserLineStateBean>> call, Response<BaseResponseBean<OrderQryUserLineStateBean>> response) {
                // Only status 200 is forwarded. Any other status calls backFailure.
                if (response.code() == 200) {
                    BaseResponseBean<OrderQryUserLineStateBean> orderQryUserLineStateBeanBaseResponseBean = response.body();
                    onClickCallback.backCallback(orderQryUserLineStateBeanBaseResponseBean);
                } else {
                    onClickCallback.backFailure();
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean<OrderQryUserLineStateBean>> call, Throwable t) {
                onClickCallback.backFailure();
            }
        });
    }

    /**
     * Receiver for postOrderQryUserLineState; data is the typed envelope, not the unwrapped bean.
     */
    public interface OnPostOrderQryUserLineStateBack {
        void backCallback(BaseResponseBean<OrderQryUserLineStateBean> data);
        void backFailure();
    }

    /**
     * Posts the id to the postOrderOrderChangeBindSucc endpoint and returns the raw envelope. No
     * result type is declared, so callers can only inspect the envelope itself.
     */
    public static void postOrderOrderChangeBindSucc(String id, final OnpostOrderOrderChangeBindSuccBack onClickCallback) {
        OkHttpClient mClient = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .baseUrl(SpConstant.BASE_URL)
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApiService apiService = retrofit.create(MyApiService.class);
        HashMap<String, String> myHeader = new HashMap<>();
        myHeader.put("Authorization", MySPUtils.getInstance().getMyUserInfo().getToken());
        myHeader.put("deviceType", "1");
        myHeader.put("channel", "sg");
        HashMap<String, String> map = new HashMap<>();
        map.put("id",id);
        // Handles the response the same way as postOrderSendContentCheck: a raw envelope on 200
        // and backFailure otherwise.
        apiService.postOrderOrderChangeBindSucc(myHeader,map).enqueue(new retrofit2.Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                // Only status 200 is forwarded. Any other status calls backFailure.
                if (response.code() == 200) {
                    BaseResponseBean baseResponseBean = response.body();
                    onClickCallback.backCallback(baseResponseBean);
                } else {
                    onClickCallback.backFailure();
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                onClickCallback.backFailure();
            }
        });
    }

    /**
     * Receiver for postOrderOrderChangeBindSucc.
     */
    public interface OnpostOrderOrderChangeBindSuccBack {
        void backCallback(BaseResponseBean data);
        void backFailure();
    }

    /**
     * Posts id and reason to the postOrdecanCenOrderc endpoint. Both go in one parameter map, and
     * the callback gets the raw envelope.
     */
    public static void postOrdecanCenOrderc(String id, String reason, final OnPostOrdecanCenOrdercBack onClickCallback) {
        OkHttpClient mClient = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .baseUrl(SpConstant.BASE_URL)
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApiService apiService = retrofit.create(MyApiService.class);
        HashMap<String, String> myHeader = new HashMap<>();
        myHeader.put("Authorization", MySPUtils.getInstance().getMyUserInfo().getToken());
        myHeader.put("deviceType", "1");
        myHeader.put("channel", "sg");
        HashMap<String, String> map = new HashMap<>();
        map.put("id",id);
        map.put("reason",reason);
        apiService.postOrdecanCenOrderc(myHeader,map).enqueue(new retrofit2.Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                // Only status 200 is forwarded. Any other status calls backFailure.
                if (response.code() == 200) {
                    BaseResponseBean baseResponseBean = response.body();
                    onClickCallback.backCallback(baseResponseBean);
                } else {
                    onClickCallback.backFailure();
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                onClickCallback.backFailure();
            }
        });
    }

    /**
     * Receiver for postOrdecanCenOrderc. As with the other raw-envelope callbacks, backCallback
     * runs for any outcome the server reports inside the body, as long as the HTTP status is 200.
     */
    public interface OnPostOrdecanCenOrdercBack {
        void backCallback(BaseResponseBean data);
        void backFailure();
    }

    /**
     * Posts the id to the postOrdeApplyCusDeal endpoint and returns the raw envelope to the
     * callback.
     */
    public static void postOrdeApplyCusDeal(String id, final OnpostOrdeApplyCusDealBack onClickCallback) {
        OkHttpClient mClient = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .baseUrl(SpConstant.BASE_URL)
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApiService apiService = retrofit.create(MyApiService.class);
        HashMap<String, String> myHeader = new HashMap<>();
        myHeader.put("Authorization", MySPUtils.getInstance().getMyUserInfo().getToken());
        myHeader.put("deviceType", "1");
        myHeader.put("channel", "sg");
        HashMap<String, String> map = new HashMap<>();
        map.put("id",id);
        apiService.postOrdeApplyCusDeal(myHeader,map).enqueue(new retrofit2.Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                // Only status 200 is forwarded. Any other status calls backFailure.
                if (response.code() == 200) {
                    BaseResponseBean baseResponseBean = response.body();
                    onClickCallback.backCallback(baseResponseBean);
                } else {
                    onClickCallback.backFailure();
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                onClickCallback.backFailure();
            }
        });
    }

    /**
     * Receiver for postOrdeApplyCusDeal; as elsewhere, backFailure gets no cause or status code.
     */
    public interface OnpostOrdeApplyCusDealBack {
        void backCallback(BaseResponseBean data);
        void backFailure();
    }

    /**
     * The request goes out through MyApiService.postQryHasBindingOrder, and the response is read
     * as an envelope typed with IndexChatAddWantBean. The caller receives that envelope rather
     * than the unwrapped bean.
     */
    public static void postIndexChatAddWant(String id, final OnpPostIndexChatAddWantBack onClickCallback) {
        OkHttpClient mClient = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .baseUrl(SpConstant.BASE_URL)
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApiService apiService = retrofit.create(MyApiService.class);
        HashMap<String, String> myHeader = new HashMap<>();
        myHeader.put("Authorization", MySPUtils.getInstance().getMyUserInfo().getToken());
        myHeader.put("deviceType", "1");
        myHeader.put("channel", "sg");
        HashMap<String, String> map = new HashMap<>();
        map.put("id",id);
        // Callback here is the imported retrofit2.Callback, the same type the other methods write
        // fully qualified.
        apiService.postQryHasBindingOrder(myHeader,map).enqueue(new Callback<BaseResponseBean<IndexChatAddWantBean>>() {
            @Override
            public void onResponse(Call<BaseResponseBean<IndexChatAddWantBean>> call, Response<BaseResponseBean<IndexChatAddWantBean>> response) {
                // The envelope is passed on as is, without a null check. Any status other than 200
                // calls backFailure.
                if (response.code() == 200) {
                    onClickCallback.backCallback(response.body());
                } else {
                    onClickCallback.backFailure();
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean<IndexChatAddWantBean>> call, Throwable t) {
                onClickCallback.backFailure();
            }
        });
    }

    /**
     * Receiver for postIndexChatAddWant; backFailure carries no cause, so it covers non-200
     * statuses and transport errors alike.
     */
    public interface OnpPostIndexChatAddWantBack {
        void backCallback(BaseResponseBean<IndexChatAddWantBean> data);
        void backFailure();
    }
}
