/*
 * A reply wrapper whose payload is private and read through result(), which returns null when the
 * reply carried no payload.
 */
package com.example.tanwanmaoproject.base

/**
 * The backend's reply to every request: code 200 means success, message is the text to show, and
 * the payload travels in the JSON field "result". Read-only, so a reply typed with a narrower
 * payload (e.g. MutableList) also serves callers that declare a wider one (List, nullable).
 */
class BaseBean<out T>(val code: Int, val message: String?, private val result: T?) {

    fun result(): T? = result
}
