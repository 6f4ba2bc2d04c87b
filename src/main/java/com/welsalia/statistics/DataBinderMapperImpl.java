package com.welsalia.statistics;

/**
 * Data-binding mapper of the statistics module. The module has no binding layouts, so it is the common
 * module's empty mapper.
 */
public class DataBinderMapperImpl extends com.welsalia.common.DataBinderMapperImpl {
}
