package com.welsalia.base.arch

/**
 * What a page shows: its content (NORMAL), a loading layer over the content (LOADING), its empty
 * layout (EMPTY) or the content after a failed load (ERROR).
 */
enum class PageStateType {
    LOADING,
    NORMAL,
    EMPTY,
    ERROR
}

data class PageState(val type: PageStateType)
