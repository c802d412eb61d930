package com.example.tanwanmaoproject.bean

/**
 * Basic parameters saved earlier, matched to the form by enName.
 */
data class BasicParametersBean(
    val confs: MutableList<ConFsBean>
) : java.io.Serializable
