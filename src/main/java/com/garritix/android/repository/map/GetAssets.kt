package com.garritix.android.repository.map

import com.garritix.android.service.response.MRAssets.AssetsResponse

// Falls back to the full asset list when there is no last update or the incremental request returns nothing.
suspend fun MapRepository.getAssetsSince(lastUpdate: String?): AssetsResponse? {
    return if (lastUpdate == null) mapService.getAllAssets() else {
        // A null incremental response costs a second full request, whose result may also be null.
        mapService.getAssets(lastUpdate) ?: mapService.getAllAssets()
    }
}
