package com.garritix.android.ui.core.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reflection implementation of [Fragment] property delegate for binding [ViewBinding] objects.
 * When trying to access [binding] prior to view lifecycle creation, null is returned.
 *
 * @param T type of view binding extending [ViewBinding].
 * @param bindingClass class used to create the view binding.
 * @param fragment corresponding [Fragment].
 * @property binding Nullable view binding created.
 *
 * This delegate will clear the reference to [binding] when the [Fragment.getViewLifecycleOwner] is
 * [Lifecycle.Event.ON_DESTROY].
 */
class FragmentViewBindingDelegateNullable<T : ViewBinding>(
    bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T?> {

    private var binding: T? = null
    private var lifecycleObserverAdded = false
    /**
     * Looked up once at construction; a class without a static bind(View) fails here, not at first
     * access.
     */
    private val bindMethod = bindingClass.getMethod(BIND_METHOD_NAME, View::class.java)

    /**
     * Returns the value of the property for the given object.
     *
     * @param thisRef the object for which the value is requested, corresponding to
     * the owner of the property.
     * @param property the metadata for the property.
     * @return the property value.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        // Binding happens only while the cache is null: before the first bind, or after the view
        // lifecycle cleared it.
        return binding ?: run {
            // Registered once, on the first call, before the state check.
            if (!lifecycleObserverAdded) {
            lifecycleObserverAdded = true
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    fragment.viewLifecycleOwnerLiveData.observe(fragment as LifecycleOwner) { viewLifecycleOwner ->
                        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                binding = null
                            }
                        })
                    }
                }
            })
            }
            // Any failure here, including viewLifecycleOwner throwing when no view exists, returns
            // null without caching anything, so a later call retries.
            try {
                val lifecycle = fragment.viewLifecycleOwner.lifecycle

                // Only a DESTROYED view lifecycle ranks below INITIALIZED.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    throw IllegalStateException(BIND_ERROR_STATE.format(lifecycle.currentState))
                }
            } catch (e: Exception) {
                return null
            }

            // requireView is outside the try, so its failure is thrown rather than turned into
            // null.
            @Suppress("UNCHECKED_CAST")
            (bindMethod(null, thisRef.requireView()) as T).also { binding = it }
        }
    }

    companion object {
        private const val BIND_ERROR_STATE = "Cannot access view bindings. View lifecycle is %s!"
        private const val BIND_METHOD_NAME = "bind"
    }
}
