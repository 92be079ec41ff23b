/*
 * Contract for checking a map against the service, signalling an outdated map or a failed check by
 * throwing.
 */
package com.garritix.android.domain.map.common

import com.garritix.android.model.map.MapEntity
import com.garritix.data.providers.NetworkInfoProvider

interface VerifyOutdatedMap {
    suspend fun verifyIfMapIsOutdated(
        mapEntity: MapEntity,
        networkInfoProvider: NetworkInfoProvider,
        verifyOutdatedMapUseCase: VerifyOutdatedMapUseCase
    )
}
