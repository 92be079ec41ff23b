/*
 * Combines the connectivity service's online flow with a stored offline-mode preference to decide
 * whether data should come from the service. The preference is turned into a StateFlow, and a
 * collector started at construction copies it into a cached field. Setting offlineMode updates the
 * field at once and saves it in the scope.
 */
package com.garritix.data.repositories.connectivity

import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.network.service.connectivity.ConnectivityNetworkService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ConnectivityInfoRepository(
    private val connectivityService: ConnectivityNetworkService,
    private val userPreferencesDataSource: UserPreferencesDataSource,
    private val scope: CoroutineScope
) : NetworkInfoProvider {

    private var isOfflineMode: Boolean = false

    /**
     * A single StateFlow shared in scope. It holds false until
     * the stored preference arrives.
     */
    override val isOfflineModeFlow: StateFlow<Boolean> = userPreferencesDataSource
            .getIsOfflineMode(false)
            .stateIn(scope, SharingStarted.Lazily, false)

    init {
        // Because stateIn uses Lazily, this collector is what starts reading the preference; until
        // the first value arrives, the field stays false.
        scope.launch { isOfflineModeFlow.collect { isOfflineMode = it } }
    }

    override fun isOnline(): StateFlow<Boolean> {
        return connectivityService.isOnline
    }

    override var offlineMode: Boolean
        get() = isOfflineMode
        set(isOffline) {
            isOfflineMode = isOffline
            scope.launch { userPreferencesDataSource.setIsOfflineMode(isOffline) }
        }

    override fun toggleOfflineMode() {
        offlineMode = !isOfflineMode
    }

    override fun shouldFetchFromService(): Boolean {
        return isOnline().value && !isOfflineMode
    }

}
