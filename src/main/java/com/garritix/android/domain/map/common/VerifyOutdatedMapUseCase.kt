/*
 * Wraps the provider's outdated-map check in a Resource, turning any thrown Exception into an
 * error result instead of propagating it.
 */
package com.garritix.android.domain.map.common

import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.MapProvider
import com.garritix.android.repository.core.Resource

class VerifyOutdatedMapUseCase(private val mapProvider: MapProvider) {

    suspend fun isLocalMapOutdated(mapEntity: MapEntity): Resource<Boolean> {
        return try {
            Resource.success(mapProvider.verifyMapOutdated(mapEntity))
        } catch (exception: Exception) {
            Resource.error(exception)
        }
    }
}
