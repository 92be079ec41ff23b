/*
 * Passes the request for sample maps straight to SampleMapsProvider and returns its Resource
 * unchanged, with no mapping or error handling.
 */
package com.garritix.android.domain.samplemap

import com.garritix.android.model.map.SampleMap
import com.garritix.android.provider.SampleMapsProvider
import com.garritix.android.repository.core.Resource

class GetSampleMapsUseCase(
    private val sampleMapProvider: SampleMapsProvider,
) {

    suspend fun getSampleMaps(): Resource<List<SampleMap>> {
        return sampleMapProvider.getSampleMaps()
    }
}
