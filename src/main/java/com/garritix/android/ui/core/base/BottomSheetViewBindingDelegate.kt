package com.garritix.android.ui.core.base

import android.view.LayoutInflater
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Intended to be used from a BottomSheetDialogFragment. This class encompasses the repetitive work
 * of a view binding lifecycle and provides a minimalist syntax:
 *      private val binding by bottomSheetViewBinding<FragmentHomeBinding>()
 *
 * Note: The cached binding is cleared once the view lifecycle of the calling bottom sheet is destroyed.
 */
class BottomSheetViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
) : ReadOnlyProperty<BottomSheetDialogFragment, T> {

    @Suppress("UNCHECKED_CAST")
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: BottomSheetDialogFragment, property: KProperty<*>): T {
        // Copied to a local val so the nullable var can be smart cast.
        val viewBinding = binding
        if (viewBinding != null) {
            return viewBinding
        }
        // A new view lifecycle may start after the binding is cleared, for example when the view
        // is recreated. This observer adds a destroy hook to each one so the next read inflates
        // again.
        val observer = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Lifecycle replays missed events to new observers. onCreate still fires even if
                // the first read happens after the fragment was created.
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
        // The binding is inflated from the fragment's context with no parent. It is only cached
        // here and not attached to any view.
        val newViewBinding = bindingClass.getMethod(INFLATE_METHOD_NAME, LayoutInflater::class.java)
            .invoke(null, LayoutInflater.from(thisRef.context)) as T
        binding = newViewBinding
        return newViewBinding
    }

    companion object {
        private const val INFLATE_METHOD_NAME = "inflate"
    }

}
