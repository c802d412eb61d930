package com.example.tanwanmaoproject.bean

/**
 * The user's profile and the state of each part (1 set, 0 not).
 */
data class UserQryMyProfileBean(
    val headImg: String?,
    val nickName: String?,
    val realName: String?,
    val certNo: String?,
    val certState: Int,
    val recvState: Int,
    val storeIntrod: String?,
    val storeIntrodState: Int,
    val ownerIntrod: String?,
    val ownerIntrodState: Int,
    val storeBackImgState: Int
) : java.io.Serializable
