/*
 * Defines the states a page's StateView switches between, and the value BaseViewModel publishes
 * for it.
 */
package com.welsalia.base.arch

/**
 * What a page shows: its content (NORMAL), a loading layer over the content (LOADING) or its empty
 * layout (EMPTY).
 */
enum class PageStateType {
    LOADING,
    NORMAL,
    EMPTY
}

data class PageState(val type: PageStateType)
