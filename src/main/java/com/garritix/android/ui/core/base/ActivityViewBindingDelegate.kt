/*
 * Lazily inflates an Activity's view binding by reflectively calling the binding class's static
 * inflate(LayoutInflater), sets its root as the content view, and caches it.
 */
package com.garritix.android.ui.core.base

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>
) : ReadOnlyProperty<Activity, T> {

    @Suppress("UNCHECKED_CAST")
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(
        thisRef: Activity,
        property: KProperty<*>
    ): T {
        // Only the first read inflates and calls setContentView; later reads return the cached
        // binding.
        return binding ?: bindingClass.getMethod(
            INFLATE_METHOD_NAME,
            LayoutInflater::class.java
        ).invoke(null, thisRef.layoutInflater)
            .let { it as T }
            .also { newBinding ->
                thisRef.setContentView(newBinding.root)
                binding = newBinding
            }
    }

    companion object {
        /**
         * getMethod throws NoSuchMethodException unless the binding class declares a public method
         * of this name taking one LayoutInflater.
         */
        private const val INFLATE_METHOD_NAME = "inflate"
    }

}
