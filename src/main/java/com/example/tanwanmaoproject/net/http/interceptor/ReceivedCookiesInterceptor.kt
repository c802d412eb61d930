/*
 * Runs after the response arrives and merges its Set-Cookie headers into the stored cookie string.
 * A response without them leaves the store untouched. The LinkedHashMap keeps names in first-seen
 * order, so a replaced cookie keeps its old place.
 */
package com.example.tanwanmaoproject.net.http.interceptor

import com.example.tanwanmaoproject.utils.SpUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the cookies the server sets, as "name=value; name2=value2" under SpUtil.Key.COOKIE. A
 * cookie set again replaces the kept one of the same name; the others stay.
 */
class ReceivedCookiesInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val setCookies = response.headers("Set-Cookie")
        if (setCookies.isNotEmpty()) {
            val cookies = LinkedHashMap<String, String>()
            // An empty store splits into one empty piece, which putCookie skips.
            SpUtil.readString(SpUtil.Key.COOKIE, "").split(";").forEach { putCookie(cookies, it) }
            // Only the name=value part is sent back; attributes such as Path and Expires are dropped.
            setCookies.forEach { putCookie(cookies, it.substringBefore(";")) }
            SpUtil.writeString(SpUtil.Key.COOKIE, cookies.entries.joinToString("; ") { "${it.key}=${it.value}" })
        }
        return response
    }

    /**
     * Splits on the first '=', so "a=b=c" keeps the value "b=c". A piece with no '=' or with a
     * blank name is ignored.
     */
    private fun putCookie(cookies: MutableMap<String, String>, pair: String) {
        val name = pair.substringBefore("=").trim()
        if (name.isNotEmpty() && pair.contains("=")) {
            cookies[name] = pair.substringAfter("=").trim()
        }
    }
}
