/*
 * Runs before every request goes out, so a cookie stored by an earlier response goes with the next
 * call.
 */
package com.example.tanwanmaoproject.net.http.interceptor

import com.example.tanwanmaoproject.utils.SpUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the cookies kept by ReceivedCookiesInterceptor back with every request.
 */
class AddCookiesInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val cookie = SpUtil.readString(SpUtil.Key.COOKIE, "")
        if (cookie.isNullOrEmpty()) {
            return chain.proceed(chain.request())
        }
        // header() replaces any Cookie header the request already carries instead of adding a
        // second one.
        return chain.proceed(chain.request().newBuilder().header("Cookie", cookie).build())
    }
}
