@file:JvmName("FragmentBindingNullableKt")

package com.garritix.android.ui.core.base

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Utility function to create an FragmentViewBindingDelegateNullable. The returned delegate helps
 * perform the repetitive work of inflating a View.
 * @param T the target ViewBinding which must be a descendant of ViewBinding
 */
inline fun <reified T : ViewBinding> Fragment.fragmentViewBindingNullable(): FragmentViewBindingDelegateNullable<T> =
    FragmentViewBindingDelegateNullable(T::class.java, this)
