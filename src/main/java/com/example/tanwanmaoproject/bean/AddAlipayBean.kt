package com.example.tanwanmaoproject.bean

/**
 * The Alipay account form, passed on to the SMS step that adds smsCode and sends it.
 */
data class AddAlipayBean(
    val hashMap: HashMap<String, String>
) : java.io.Serializable
