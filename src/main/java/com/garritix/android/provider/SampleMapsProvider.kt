/*
 * Declares one suspend call that returns the list of SampleMap values wrapped in Resource.
 */
package com.garritix.android.provider

import com.garritix.android.model.map.SampleMap
import com.garritix.android.repository.core.Resource

interface SampleMapsProvider {
    suspend fun getSampleMaps(): Resource<List<SampleMap>>
}
