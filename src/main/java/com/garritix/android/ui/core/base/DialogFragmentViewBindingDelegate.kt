package com.garritix.android.ui.core.base

import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Intended to be used from a DialogFragment. This class encompasses the repetitive work
 * of a view binding lifecycle and provides a minimalist syntax:
 *      private val binding by dialogFragmentViewBinding<FragmentHomeBinding>()
 *
 * Note: The cached binding is cleared once the view lifecycle of the calling DialogFragment is destroyed.
 */
class DialogFragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
) : ReadOnlyProperty<DialogFragment, T> {

    @Suppress("UNCHECKED_CAST")
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: DialogFragment, property: KProperty<*>): T {
        val viewBinding = binding
        if (viewBinding != null) {
            return viewBinding
        }
        // Each new view lifecycle gets an onDestroy hook that clears the cache, so a later read
        // inflates a fresh binding.
        val observer = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Lifecycle replays missed events to new observers, so onCreate still runs when
                // the first read happens after creation.
                thisRef.viewLifecycleOwnerLiveData.observe(thisRef) {
                    it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        }
        thisRef.lifecycle.addObserver(observer)
        // Calls the binding's static inflate(LayoutInflater) by reflection. The result is cached,
        // not attached to a parent.
        val newViewBinding = bindingClass.getMethod(INFLATE_METHOD_NAME, LayoutInflater::class.java)
            .invoke(null, LayoutInflater.from(thisRef.context)) as T
        binding = newViewBinding
        return newViewBinding
    }

    companion object {
        private const val INFLATE_METHOD_NAME = "inflate"
    }

}
