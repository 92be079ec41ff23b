/*
 * Supplies the ViewModelProvider.Factory for a fragment's view models when invoked. It first
 * resolves the lazy owner and uses that owner's default factory if the owner provides one.
 * Otherwise it falls back to the fragment's own default factory.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewPinFragmentViewModelFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner the first time the factory is requested.
        val owner = ownerDelegate.value
        var factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        if (factory != null) {
            return factory
        }
        factory = thisViewModels.defaultViewModelProviderFactory
        return factory
    }
}
