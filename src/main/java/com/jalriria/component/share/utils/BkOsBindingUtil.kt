/*
 * Creates a view binding for an activity by reflection. It reads the binding class from the first
 * type argument of the nearest generic superclass, then calls that class's static inflate method.
 * Each overload has a matching private creator. Reflection failures during inflation are printed
 * and turned into a null result.
 */
package com.jalriria.component.share.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object BkOsBindingUtil {
    private fun <Binding> createViewBinding(
        viewBindingClass: Class<out ViewBinding>,
        layoutInflater: LayoutInflater
    ): Binding? {
        return try {
            val method = viewBindingClass.getMethod(
                "inflate",
                LayoutInflater::class.java
            )
            // inflate is static, so the receiver passed to invoke is ignored.
            method.invoke(viewBindingClass, layoutInflater) as Binding
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    private fun findViewBinding(`object`: Any): Class<out ViewBinding>? {
        // 向上查找带泛型参数的父类
        var parameterizedType = `object`.javaClass as Class<*>
        // The walk climbs the class chain until it reaches a superclass declared with type
        // arguments.
        while (parameterizedType.genericSuperclass !is ParameterizedType) {
            parameterizedType = parameterizedType.superclass as Class<Any>
        }

        val type = parameterizedType.genericSuperclass
        var bindingClass: Class<out ViewBinding>? = null
        if (type != null) {
            val typeArguments = (type as ParameterizedType).actualTypeArguments
            if (typeArguments.size != 0) {
                // Only the first type argument is used. For an activity whose parent is declared
                // as Base<ShareBinding, Other>, ShareBinding is chosen and Other is ignored.
                bindingClass = typeArguments[0] as Class<out ViewBinding>
            }
        } else {
            return null
        }

        return bindingClass
    }

    fun <Binding> createBinding(fragmentActivity: FragmentActivity): Binding? {
        val layoutInflater = fragmentActivity.layoutInflater
        val viewBindingClass: Class<out ViewBinding>? = findViewBinding(fragmentActivity)
        return createViewBinding(viewBindingClass!!, layoutInflater)
    }

    private fun <Binding> createViewBinding(
        viewBindingClass: Class<out ViewBinding>,
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): Binding? {
        return try {
            val method = viewBindingClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // Passing false creates the view without attaching it to the container, which may be
            // null.
            method.invoke(null, layoutInflater, container, false) as Binding
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    fun <Binding> createBinding(fragmentActivity: FragmentActivity, container: ViewGroup?): Binding? {
        val layoutInflater = fragmentActivity.layoutInflater
        val viewBindingClass: Class<out ViewBinding>? = findViewBinding(fragmentActivity)
        return createViewBinding(viewBindingClass!!, layoutInflater, container)
    }

}
