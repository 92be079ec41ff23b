/*
 * Runs the view model's getSampleMaps when invoked as a suspend block inside a coroutine scope.
 */
package com.garritix.android.ui.dashboard.mymaps

import kotlinx.coroutines.CoroutineScope

class DashboardMyMapsSampleMapsLoader(private val fragment: DashboardMyMapsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.getSampleMaps()
    }
}
