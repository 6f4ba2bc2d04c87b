package com.welsalia.common.data.bean

/**
 * The signed-in user as the account server returns it. mStatus is the VIP flag; token is sent
 * back in the `token` header of every request.
 */
data class User(
    val id: Long,
    val nickName: String?,
    val avatarUrl: String?,
    val mStatus: Boolean,
    val token: String?
)
