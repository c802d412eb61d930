/*
 * Keeps choseStatus as a public mutable field, so direct writes and setChoseStatus change the same
 * flag.
 */
package com.example.tanwanmaoproject.bean

/**
 * An account-loss cover option; feeRate times the price is its cost, id -1 means no cover.
 * choseStatus marks the chosen one.
 */
data class PermCover(
    val validDays: Int = 0,
    val desc: String = "",
    val feeRate: Double = 0.0,
    val id: Int = 0,
    @JvmField var choseStatus: Boolean = false,
    val foreverState: Int = 0,
    val permType: String? = null,
    var price: String? = null
) : java.io.Serializable {
    fun setChoseStatus(choseStatus: Boolean) {
        this.choseStatus = choseStatus
    }
}
