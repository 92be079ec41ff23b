/*
 * Collects the search view model's visibility state and runs a CompassSetupVisibilityAction for
 * each value.
 */
package com.garritix.android.ui.dashboard.homemap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CompassSetupCollector(private val fragment: HomeMapFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Because this uses collectLatest, an action that is still running is cancelled when a
        // newer state arrives.
        fragment.searchViewModel.visibilityState.collectLatest(
            CompassSetupVisibilityAction(fragment)
        )
    }
}
