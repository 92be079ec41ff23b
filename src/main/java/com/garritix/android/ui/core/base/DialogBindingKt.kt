@file:JvmName("DialogBindingKt")

package com.garritix.android.ui.core.base

import androidx.viewbinding.ViewBinding

/**
 * Utility function to create an DialogFragmentViewBindingDelegate. The returned delegate helps
 * perform the repetitive work of inflating a View.
 * @param T the target ViewBinding which must be a descendant of ViewBinding
 */
inline fun <reified T : ViewBinding> dialogFragmentViewBinding(): DialogFragmentViewBindingDelegate<T> =
    DialogFragmentViewBindingDelegate(T::class.java)
