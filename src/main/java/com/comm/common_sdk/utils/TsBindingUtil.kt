package com.comm.common_sdk.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Builds the ViewBinding a screen names as its generic type argument (for example
 * `FooActivity : BkBaseBusinessActivity<BkActivityFooBinding>`), through the binding's static
 * inflate method.
 */
object TsBindingUtil {

    /**
     * Inflates the activity's binding with no parent. Null when the class names no binding type.
     */
    @JvmStatic
    fun <Binding : ViewBinding> createBinding(activity: Activity): Binding? {
        val bindingClass = findBindingClass(activity.javaClass) ?: return null
        val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        return inflate.invoke(null, activity.layoutInflater) as Binding
    }

    /**
     * Inflates the fragment's binding against container without attaching it, as onCreateView
     * expects. Null when the class names no binding type.
     */
    @JvmStatic
    fun createBinding(fragment: Fragment, container: ViewGroup?): ViewBinding? {
        val bindingClass = findBindingClass(fragment.javaClass) ?: return null
        val inflate = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        return inflate.invoke(null, fragment.layoutInflater, container, false) as ViewBinding
    }

    /**
     * Walks up from clazz and returns the first generic argument that is a ViewBinding class, so a
     * subclass of a subclass still finds the binding its parent declared.
     */
    private fun findBindingClass(clazz: Class<*>): Class<*>? {
        var current: Class<*>? = clazz
        while (current != null && current != Any::class.java) {
            val type = current.genericSuperclass
            if (type is ParameterizedType) {
                for (argument in type.actualTypeArguments) {
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        return argument
                    }
                }
            }
            current = current.superclass
        }
        return null
    }
}
