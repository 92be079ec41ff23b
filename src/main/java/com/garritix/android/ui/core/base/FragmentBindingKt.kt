@file:JvmName("FragmentBindingKt")

package com.garritix.android.ui.core.base

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Utility function to create an FragmentViewBindingDelegate. The returned delegate helps
 * perform the repetitive work of inflating a View.
 * @param T the target ViewBinding which must be a descendant of ViewBinding
 */
@Deprecated(
    message = "This function has been deprecated in favor of fragmentViewBindingNullable which returns null " +
        "if the view of the associated fragment is also null.",
    replaceWith = ReplaceWith(
        "fragmentViewBindingNullable<T>()",
        "com.garritix.android.ui.core.base.fragmentViewBindingNullable"
    )
)
/**
 * This only adds NoSuchMethodException to the signature seen from Java. Kotlin callers are never
 * forced to catch it.
 */
@Throws(NoSuchMethodException::class)
inline fun <reified T : ViewBinding> Fragment.fragmentViewBinding(): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(T::class.java, this)
