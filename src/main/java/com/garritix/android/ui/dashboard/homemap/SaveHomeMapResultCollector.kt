/*
 * Collects the view model's save home map results and hands each one to SaveHomeMapResultAction.
 */
package com.garritix.android.ui.dashboard.homemap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SaveHomeMapResultCollector(private val fragment: HomeMapFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Because this uses collectLatest, a result that is still being handled is cancelled when
        // a newer one arrives.
        fragment.viewModel
            .saveHomeMapResult
            .collectLatest(
                SaveHomeMapResultAction(fragment)
            )
    }
}
