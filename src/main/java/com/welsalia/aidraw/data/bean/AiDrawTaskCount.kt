/*
 * Wraps a single integer count in a data class, with no logic.
 */
package com.welsalia.aidraw.data.bean

data class AiDrawTaskCount (
    var count:Int
)
