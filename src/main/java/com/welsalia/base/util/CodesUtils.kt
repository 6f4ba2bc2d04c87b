/*
 * Hashes text with MD5 to hex.
 */
package com.welsalia.base.util

import java.security.MessageDigest

object CodesUtils {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of [text]; null counts as "".
     */
    fun md5(text: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
        // The 16 bytes give 32 digits; byte -1 becomes ff and byte 10 becomes 0a.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
