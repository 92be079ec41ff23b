/*
 * Supplies the layers UI delegate for the Fragment bound in the current component, and requires
 * that fragment to implement LayersUIFragment.
 */
package com.garritix.android.di.view

import androidx.fragment.app.Fragment

import com.garritix.android.domain.map.share.ShareVisibilityUseCase
import com.garritix.android.ui.map.delegates.LayersUIDelegate
import com.garritix.android.ui.map.delegates.LayersUIDelegateImpl
import com.garritix.android.ui.map.delegates.LayersUIFragment
import com.garritix.data.providers.NetworkInfoProvider

import dagger.Module
import dagger.Provides

@Module
class LayersFragmentModule {
    @Provides
    fun provideLayersUIDelegate(
        fragment: Fragment,
        networkInfoProvider: NetworkInfoProvider,
        shareVisibilityUseCase: ShareVisibilityUseCase
    ): LayersUIDelegate {
        // The is check smart-casts fragment, so the Impl receives it typed as LayersUIFragment.
        // Any other fragment makes injection throw IllegalArgumentException at runtime, because
        // Dagger cannot check this at build time.
        return if (fragment is LayersUIFragment) {
            LayersUIDelegateImpl(
                fragment = fragment,
                networkInfoProvider = networkInfoProvider,
                shareVisibilityUseCase = shareVisibilityUseCase
            )
        } else {
            throw IllegalArgumentException("Fragment $fragment must implement LayersUIFragment")
        }
    }
}
