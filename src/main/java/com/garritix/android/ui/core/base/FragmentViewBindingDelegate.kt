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
 *
 * @param T type of view binding extending [ViewBinding].
 * @param bindingClass class used to create the view binding.
 * @param fragment corresponding [Fragment].
 * @property binding the view binding created.
 *
 * @throws IllegalStateException if the view lifecycle is not initialized when trying to access [binding].
 * This delegate will clear the reference to [binding] when the [Fragment.getViewLifecycleOwner] is
 * [Lifecycle.Event.ON_DESTROY].
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null
    /**
     * Looked up once per delegate, so a binding class without a static bind(View) fails at
     * construction rather than at first access.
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
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // A null cache means nothing is bound yet or the last view lifecycle was destroyed; either
        // way a fresh bind follows.
        return binding ?: run {
            // An observer added after the fragment is already created still receives onCreate
            // immediately, so clearing is wired up whenever the first access happens.
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    fragment.viewLifecycleOwnerLiveData.observe(fragment as LifecycleOwner) { viewLifecycleOwner ->
                        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                // The next access then binds against the new view instead of
                                // keeping the destroyed one.
                                binding = null
                            }
                        })
                    }
                }
            })

            // viewLifecycleOwner itself throws IllegalStateException while the fragment has no
            // view.
            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            // Only DESTROYED ranks below INITIALIZED, so this rejects a view lifecycle that has
            // already ended.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException(BIND_ERROR_STATE.format(lifecycle.currentState))
            }

            // bind is static, so invoke gets a null receiver; invoke returns Any?, hence the cast.
            @Suppress("UNCHECKED_CAST")
            (bindMethod(null, thisRef.requireView()) as T).also { binding = it }
        }
    }

    companion object {
        private const val BIND_ERROR_STATE = "Cannot access view bindings. View lifecycle is %s!"
        private const val BIND_METHOD_NAME = "bind"
    }
}
