/*
 * Lets an item name the key by which list diffs match old and new rows.
 */
package com.welsalia.base.arch.list

/**
 * A list item with its own identity key: two items with equal keys are the same row (see
 * ListHelper.getSimpleItemCallback).
 */
interface JudgeItemContentAreSame {
    fun getKey(): Any
}
