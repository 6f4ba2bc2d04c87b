/*
 * bindList reads this to decide whether the list pages itself.
 */
package com.welsalia.base.arch.list.loadmore

/**
 * How a list loads its next page: NONE shows only the first page; AUTO loads the next page when
 * the loading row at the end of the list comes into view.
 */
enum class LoadMoreType {
    NONE,
    AUTO
}
