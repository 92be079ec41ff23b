/*
 * Runs a geocoding feature search for a text query. Socket, TLS-handshake and IO-cancellation
 * failures all become one failure with a fixed message, and every other result comes back
 * unchanged.
 */
package com.garritix.android.domain.map.selection.location

import com.garritix.android.helper.isIOCanceledException
import com.garritix.android.model.geocoding.LandIdGeocodingFeature
import com.garritix.android.provider.GeocodingProvider
import java.net.SocketException
import javax.net.ssl.SSLHandshakeException

class SearchLocationUseCase(
    private val geocodingProvider: GeocodingProvider
) {
    suspend fun execute(query: String): Result<List<LandIdGeocodingFeature>> {
        val result = geocodingProvider.searchFeatureItems(query)
        // Connection and cancellation failures are reported as a cancelled query
        return if (!result.isSuccess && isExpectedException(result.exceptionOrNull())) {
            Result.failure(Exception(QUERY_CANCELED_MESSAGE))
        } else {
            result
        }
    }

    /**
     * After the null check, the later checks see a non-null Throwable through a smart cast, so
     * isIOCanceledException gets a real error.
     */
    private fun isExpectedException(error: Throwable?): Boolean =
        error == null ||
            error is SocketException ||
            error.isIOCanceledException() ||
            error is SSLHandshakeException

    companion object {
        /**
         * Callers can spot a cancelled query by comparing the failure's message with this public
         * constant.
         */
        const val QUERY_CANCELED_MESSAGE = "Canceled"
    }
}
