package com.welsalia.base.net

/**
 * A server answer whose envelope code is not 200.
 */
class ApiException(val code: Int, val msg: String?) : RuntimeException("code $code: $msg")
