/*
 * Builds one Retrofit Api instance over an OkHttp client that adds device, app-version and channel
 * headers to every request, plus a token when user info is stored. The init block runs the first
 * time the object is used, so getApiService always returns that same instance. Each request passes
 * through the cookie interceptors and the header interceptor before reaching the network-level
 * logger. The logger sees the final headers and posts a MessageStatusBean to EventBus when a
 * logged JSON line carries code 401. The object keeps the last OAID between requests.
 */
package com.example.tanwanmaoproject.net.http

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.example.tanwanmaoproject.base.MyApplication
import com.example.tanwanmaoproject.bean.MessageStatusBean
import com.example.tanwanmaoproject.net.http.interceptor.AddCookiesInterceptor
import com.example.tanwanmaoproject.net.http.interceptor.ReceivedCookiesInterceptor
import com.example.tanwanmaoproject.utils.ImeiUtils
import com.example.tanwanmaoproject.utils.VersionUtils
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.tencent.qcloud.tuicore.util.SpConstant
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {
    // 超时时间
    private const val CALL_TIMEOUT: Long = 20

    // 连接超时时间,读取超时时间，写入超时时间
    private const val CONNECT_TIMEOUT: Long = 30
    private const val IO_TIMEOUT: Long = 30
    /**
     * Kept between requests: if a later OAID lookup returns null or throws, the last good value is
     * still sent.
     */
    private var oaid = ""

    private val apiService: Api

    /**
     * Recomputed on each access, so every request reads the manifest meta-data again; it falls
     * back to "gw" when there is no meta-data or the package is not found.
     */
    private val channelName: String
        get() {
            var channelName = "gw"
            try {
                val packageManager = MyApplication.instance?.packageManager!!
                val app: ApplicationInfo = packageManager.getApplicationInfo(
                    MyApplication.instance?.packageName.toString(),
                    PackageManager.GET_META_DATA
                )
                if (app.metaData != null) {
                    channelName = app.metaData.getString("ATMAN_CHANNEL").toString()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return channelName
        }

    fun getApiService(): Api {
        return apiService
    }

    init {

        // Runs for every request; each id lookup below stays an empty string when it returns null
        // or throws, and the empty catches swallow the exception.
        val mTokenInterceptor = Interceptor { chain ->
            //造一个和原来一样的Request 加上oaid和token
            val originalRequest = chain.request()
            // Copies the original request; header() later replaces any same-named header it
            // already had instead of adding a duplicate.
            val commonRequestBodyBuilder = originalRequest.newBuilder().build();
            if (DeviceIdentifier.getOAID(MyApplication.instance!!.baseContext) != null) {
                try {
                    oaid = DeviceIdentifier.getOAID(MyApplication.instance!!.baseContext)
                } catch (e: Exception) {

                }
            }
            var ua = ""
            var os = ""
            if (System.getProperty("http.agent") != null) {
                ua = System.getProperty("http.agent")
            }
            if (System.getProperty("os.version") != null) {
                os = System.getProperty("os.version")
            }
            var imei = ""
            if (DeviceIdentifier.getIMEI(MyApplication.instance!!.baseContext) != null) {
                try {
                    imei = DeviceIdentifier.getIMEI(MyApplication.instance!!.baseContext)
                } catch (e: Exception) {

                }
            }
            var deviceId = ""
            if (ImeiUtils.getDeviceId(MyApplication.instance!!.baseContext) != null) {
                try {
                    deviceId = ImeiUtils.getDeviceId(MyApplication.instance!!.baseContext)
                } catch (e: Exception) {

                }
            }

            var version = ""
            if (VersionUtils.getVersionName(MyApplication.instance!!.baseContext) != null) {
                try {
                    version = VersionUtils.getVersionName(MyApplication.instance!!.baseContext)
                } catch (e: Exception) {

                }
            }
            //添加新的头
            val request: Request = if (MySPUtils.getInstance().myUserInfo != null) {
                val token = MySPUtils.getInstance().myUserInfo.token
                commonRequestBodyBuilder.newBuilder()
                    .header("Authorization", token)
                    .header("deviceType", "1")
                    .header("channelNo", channelName)
                    .header("imei", imei)
                    .header("deviceId", deviceId)
                    .header("oaid", oaid)
                    .header("version", version)
                    .header("model", Build.MODEL)
                    .header("ua", ua)
                    .header("os", os)
                    .build()
            } else {
                commonRequestBodyBuilder.newBuilder()
                    .header("deviceType", "1")
                    .header("channelNo", channelName)
                    .header("imei", imei)
                    .header("deviceId", deviceId)
                    .header("oaid", oaid)
                    .header("version", version)
                    .header("model", Build.MODEL)
                    .header("ua", ua)
                    .header("os", os)
                    .build()
            }
            // 日志中不输出 token
            Log.e(
                "aa",
                "---------------header===" + Gson().toJson(
                    request.headers.newBuilder().removeAll("Authorization").build()
                )
            )
            chain.proceed(request)
        }
        val loggingInterceptor =
            HttpLoggingInterceptor { message ->
                Log.e("loggingInterceptor", message)
                // At BODY level each response body is logged as one message; lines of four
                // characters or fewer are skipped, and lines that are not JSON or have no int code
                // throw into the empty catch.
                if (message.length > 4) {
                    try {
                        val json = JSONObject(message)
                        val code = json.getInt("code")
                        // Example: a logged body {"code":401,...} posts MessageStatusBean(401) to
                        // EventBus subscribers; any other code posts nothing.
                        if (code == 401) {
                            Log.e("aa", "-------------已发射封禁命令")
                            EventBus.getDefault().post(MessageStatusBean(code))
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        //可以设置请求过滤的水平,body,basic,headers
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        // Hides the token in the logger's own header lines, matching the removal of Authorization
        // in the header dump above.
        loggingInterceptor.redactHeader("Authorization")
        // The logger is a network interceptor, so it runs after all application interceptors,
        // including mTokenInterceptor added after it, and logs the final headers.
        val okHttpClient = OkHttpClient.Builder()
            .callTimeout(CALL_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(IO_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(IO_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(AddCookiesInterceptor())
            .addInterceptor(ReceivedCookiesInterceptor())
            .addNetworkInterceptor(loggingInterceptor)
            .addInterceptor(mTokenInterceptor)
            .retryOnConnectionFailure(true)
            .build()
        // Retrofit requires the base URL to end in "/", which "cat/v1/" provides; relative paths
        // in Api resolve under it.
        val retrofit = Retrofit.Builder()
            .baseUrl(SpConstant.BASE_URL + "cat/v1/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create()) //数据解析器
            .build()
        //获取接口服务
        apiService = retrofit.create(Api::class.java)
    }
}
