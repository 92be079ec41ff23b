/*
 * Contract exposing online state, an offline-mode flag with its flow, and the fetch-from-service
 * decision.
 */
package com.garritix.data.providers

import kotlinx.coroutines.flow.StateFlow

interface NetworkInfoProvider {

    val isOfflineModeFlow: StateFlow<Boolean>
    var offlineMode: Boolean

    fun isOnline(): StateFlow<Boolean>

    fun toggleOfflineMode()

    fun shouldFetchFromService(): Boolean
}
