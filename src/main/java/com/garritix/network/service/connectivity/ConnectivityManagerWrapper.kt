/*
 * Exposes whether the device's default network is usable as a StateFlow. The flow is seeded once
 * at construction and then kept current by a ConnectivityManager callback registered for the given
 * request. Each callback event either forces the value to false or re-reads the active network's
 * transports.
 */
package com.garritix.network.service.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ConnectivityManagerWrapper(
    private val connectivityManager: ConnectivityManager,
    request: NetworkRequest
) : ConnectivityNetworkService {

    /**
     * Reads the system's active network, not the network passed to a callback, so the answer is
     * always for the default network. Returns false when there is no active network or its
     * capabilities are unavailable.
     */
    private fun checkIsOnline(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            ?: return false

        // Only Wi-Fi, cellular and Ethernet count as online; a network whose only transport is
        // another kind, such as Bluetooth, gives false.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    /**
     * Seeded synchronously so collectors see a real value before any callback fires.
     */
    private val _isOnline: MutableStateFlow<Boolean> =
        MutableStateFlow(checkIsOnline())

    override val isOnline
        get() = _isOnline

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onUnavailable() {
            super.onUnavailable()
            _isOnline.update { false }
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            _isOnline.update { checkIsOnline() }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            _isOnline.update { false }
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            _isOnline.update { checkIsOnline() }
        }

        override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
            super.onBlockedStatusChanged(network, blocked)
            // A blocked network counts as offline whatever its transports; when it is unblocked,
            // the active network is re-read.
            _isOnline.update { !blocked && checkIsOnline() }
        }
    }

    init {
        // Must stay below networkCallback: property initializers and init blocks run top to
        // bottom, so registering earlier would pass an uninitialized callback.
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }
}
