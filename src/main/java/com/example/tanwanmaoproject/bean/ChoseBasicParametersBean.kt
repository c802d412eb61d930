package com.example.tanwanmaoproject.bean

/**
 * The basic parameters as chosen, one entry per form item in form order.
 */
data class ChoseBasicParametersBean(
    val confs: MutableList<ConFsBean>
) : java.io.Serializable
