/*
 * Suspends for the current location as a Result; checks location enablement synchronously.
 */
package com.garritix.android.provider

import com.garritix.model.map.geometry.LandIdPoint

interface LocationInfoProvider {
    suspend fun getCurrentLocation(): Result<LandIdPoint>
    fun isLocationEnabled(): Boolean
}
