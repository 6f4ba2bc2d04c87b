/*
 * Finds a page's binding class through its generic superclasses and calls that class's static
 * inflate by reflection, so a base page can inflate any subclass's layout.
 */
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class this object's class names as its parent's binding type argument
 * (for `Page : BasePage<PageBinding, ...>` that is PageBinding), through the class's static
 * inflate(LayoutInflater, ViewGroup, boolean), without attaching it to [container].
 */
fun Any.invokeInflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
    var clazz: Class<*>? = javaClass
    // Walks up from the runtime class, so a page several levels below the parameterized base is
    // still found.
    while (clazz != null) {
        val superType = clazz.genericSuperclass
        if (superType is ParameterizedType) {
            val bindingClass = superType.actualTypeArguments
                .filterIsInstance<Class<*>>()
                .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
            if (bindingClass != null) {
                val inflate = bindingClass.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return inflate.invoke(null, inflater, container, false) as ViewBinding
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalStateException("${javaClass.name} names no ViewBinding type argument")
}
