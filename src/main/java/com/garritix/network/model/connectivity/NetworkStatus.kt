/*
 * Represents network status events as a sealed hierarchy, so a when over them can cover every case
 * without an else branch.
 */
package com.garritix.network.model.connectivity

sealed class NetworkStatus {
    data class Available(val bandWidth: Int) : NetworkStatus()
    /**
     * Data object with no payload, so there is one shared instance.
     */
    data object Unavailable : NetworkStatus()
    data class CapabilitiesChanged(
        val hasInternet: Boolean,
        val bandWith: Int
    ) : NetworkStatus()
    data class Losing(val bandWith: Int) : NetworkStatus()
    data object Lost : NetworkStatus()
    data class LinkPropertiesChanged(val bandWith: Int) : NetworkStatus()
    data class BlockedStatusChanged(
        val isBlocked: Boolean,
        val bandWith: Int
    ) : NetworkStatus()

}
