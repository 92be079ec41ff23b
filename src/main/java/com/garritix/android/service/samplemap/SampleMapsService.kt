/*
 * Contract for suspending retrieval of a list of sample map descriptions.
 */
package com.garritix.android.service.samplemap

import com.garritix.android.model.map.SampleMapDTO

interface SampleMapsService {
    suspend fun getSampleMaps(): List<SampleMapDTO>
}
