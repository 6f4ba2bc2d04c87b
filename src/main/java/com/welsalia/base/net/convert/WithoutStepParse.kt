package com.welsalia.base.net.convert

/**
 * On a Retrofit method: the whole response body is the declared return type (a String return is
 * the raw body), instead of the `data` of the `{"code","msg","data"}` envelope.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class WithoutStepParse
