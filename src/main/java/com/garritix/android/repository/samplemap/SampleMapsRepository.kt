/*
 * Fetches sample maps from the service, converts each with toSampleMap and returns the list as a
 * Resource.
 */
package com.garritix.android.repository.samplemap

import com.garritix.android.model.map.SampleMap
import com.garritix.android.provider.SampleMapsProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.service.samplemap.SampleMapsService
import timber.log.Timber

class SampleMapsRepository(private val sampleMapsService: SampleMapsService) : SampleMapsProvider {

    override suspend fun getSampleMaps(): Resource<List<SampleMap>> {
        return try {
            val sampleMaps = sampleMapsService.getSampleMaps().map {
                it.toSampleMap()
            }

            Resource.success(sampleMaps)
        } catch (e: Exception) {
            Timber.e(e)
            // Any exception from the fetch or the mapping is logged and still reported as success,
            // with an empty list.
            Resource.success(emptyList())
        }
    }
}
