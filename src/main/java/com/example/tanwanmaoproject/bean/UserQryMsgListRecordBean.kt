package com.example.tanwanmaoproject.bean

/**
 * A message; msgType 1 is a system notice, else msgSubType says which order screen it opens with
 * thirdId.
 */
data class UserQryMsgListRecordBean(
    val msgType: Int,
    val msgSubType: Int,
    val thirdId: String,
    val payId: String?,
    val createTime: String,
    val title: String,
    val content: String,
    val goodsImgs: String
) : java.io.Serializable
