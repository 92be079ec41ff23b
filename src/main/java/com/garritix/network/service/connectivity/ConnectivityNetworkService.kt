/*
 * Contract exposing the current online state as an observable StateFlow.
 */
package com.garritix.network.service.connectivity

import kotlinx.coroutines.flow.StateFlow

interface ConnectivityNetworkService {
    val isOnline: StateFlow<Boolean>
}
