package com.welsalia.aipaint.data.bean

/**
 * Answer of MainApi.createAiPaintTask; no field of it is read.
 */
class DraftTaskResult
