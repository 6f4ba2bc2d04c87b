/*
 * Reads the type argument from the anonymous subclass's generic superclass, which erasure would
 * otherwise drop. Only a direct subclass works.
 */
package com.welsalia.base.net.convert

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Captures a full generic type: `object : TypeHelper<Map<String, String>>() {}.type`.
 */
abstract class TypeHelper<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
