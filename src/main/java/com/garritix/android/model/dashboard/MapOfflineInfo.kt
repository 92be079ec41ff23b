/*
 * Records a map's offline state by slug: whether it is saved, which layers are saved, an offline
 * data amount and the region's location points.
 */
package com.garritix.android.model.dashboard

import com.garritix.model.map.geometry.LandIdPoint

data class MapOfflineInfo(
    val slug: String,
    val savedForOffline: Boolean,
    val savedOfflineLayers: ArrayList<String>,
    val offlineData: Double,
    val offlineRegionLocation: ArrayList<LandIdPoint>,
)
