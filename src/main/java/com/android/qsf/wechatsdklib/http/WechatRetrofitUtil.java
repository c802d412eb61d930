package com.android.qsf.wechatsdklib.http;

import com.android.common.L;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services that share one Gson/RxJava2 setup and one preconfigured OkHttp client.
 */
public class WechatRetrofitUtil {

    /**
     * Request and response bodies are logged only when L.debug is set; otherwise nothing is
     * logged.
     */
    private static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor()
            .setLevel(L.debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

    private static final Retrofit.Builder builder = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

    /**
     * Bypasses any system proxy, fails a connect after 10 s and a read after 20 s, and retries
     * failed connections.
     */
    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(loggingInterceptor)
            .proxy(Proxy.NO_PROXY)
            .build();

    public static <S> S createService(Class<S> serviceClass, String baseUrl) {
        OkHttpClient client = httpClient
                .newBuilder()
                .build();
        Retrofit retrofit = builder
                .baseUrl(baseUrl)
                .client(client)
                .build();
        return retrofit.create(serviceClass);
    }
}
