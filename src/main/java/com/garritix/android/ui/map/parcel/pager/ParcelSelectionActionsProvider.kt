/*
 * Contract for parcel selection on the map: fetch parcel data and overlays for a point, expose the
 * selected parcel as a StateFlow, draw its boundary and release resources via cleanup.
 */
package com.garritix.android.ui.map.parcel.pager

import com.mapbox.maps.MapboxMap
import com.garritix.android.domain.map.common.GetParcelDataAndOverlaysForPointUseCase
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.geometry.LandIdPoint
import kotlinx.coroutines.flow.StateFlow

interface ParcelSelectionActionsProvider {
    fun cleanup()
    suspend fun getParcelDataFromLandIdPoint(
        point: LandIdPoint,
        isLocationRequest: Boolean = false,
        mapboxMap: MapboxMap
    ): Result<GetParcelDataAndOverlaysForPointUseCase.ParcelWithOverlays>
    /**
     * Null means no parcel is selected.
     */
    val parcelSelected: StateFlow<ParcelData?>
    fun drawSingleBoundary(parcelData: ParcelData?)
    fun updateCurrentParcelSelected(parcelData: ParcelData?)
}
