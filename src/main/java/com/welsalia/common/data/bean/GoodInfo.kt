package com.welsalia.common.data.bean

/**
 * A VIP good of the account server. selectedSwitch marks the good shown as preselected.
 */
data class GoodInfo(
    val id: String,
    val name: String?,
    val realPrice: Double,
    val originalPrice: Double?,
    val angleCopy: String?,
    val bottomCopy: String?,
    val selectedSwitch: Boolean?
)
