package com.example.tanwanmaoproject.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the basic-parameters form; itemType picks its layout (SpConstant.BASIC_*).
 */
data class MyBasicParametersBean(
    override val itemType: Int,
    var cnName: String = "",
    var enName: String = "",
    var inputType: String = "",
    var placeHolder: String = "",
    var require: Boolean = false,
    var type: String = "",
    var options: List<BasicParametersSelectMultiselectBean> = listOf(),
    var edContext: String = ""
) : MultiItemEntity, java.io.Serializable
