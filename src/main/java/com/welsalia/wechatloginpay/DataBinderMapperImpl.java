package com.welsalia.wechatloginpay;

/**
 * Data-binding mapper of the wechatloginpay module. The module has no binding layouts, so it is the common
 * module's empty mapper.
 */
public class DataBinderMapperImpl extends com.welsalia.common.DataBinderMapperImpl {
}
