/*
 * Throws when the service reports the local map as outdated or when the check fails. It does
 * nothing when the network provider says not to fetch from the service.
 */
package com.garritix.android.domain.map.common

import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.map.OutdatedMapException
import com.garritix.data.providers.NetworkInfoProvider

class VerifyOutdatedMapImpl : VerifyOutdatedMap {

    override suspend fun verifyIfMapIsOutdated(
        mapEntity: MapEntity,
        networkInfoProvider: NetworkInfoProvider,
        verifyOutdatedMapUseCase: VerifyOutdatedMapUseCase
    ) {
        if (networkInfoProvider.shouldFetchFromService().not()) {
            return
        }

        val isOutdated = verifyOutdatedMapUseCase.isLocalMapOutdated(mapEntity = mapEntity)
        // A true value throws OutdatedMapException before any error is looked at; false with no
        // error returns normally.
        if (isOutdated.value == true) {
            throw OutdatedMapException()
        }
        isOutdated.error?.let { throw it }
    }
}
