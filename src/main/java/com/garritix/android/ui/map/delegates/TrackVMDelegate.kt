package com.garritix.android.ui.map.delegates

import androidx.lifecycle.LiveData
import com.mapbox.geojson.Feature
import com.mapbox.maps.MapboxMap
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.TourLocationEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.repository.core.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * View-model side of tracking; the three setup methods supply the map entity, Mapbox map and
 * coroutine scope it works with.
 */
interface TrackVMDelegate {
    fun setupTrackVMDelegateMapRef(mapEntity: MapEntity?)

    fun setupTrackVMDelegateMapboxMapRef(mapboxMap: MapboxMap?)

    fun setupTrackVMDelegateScope(scope: CoroutineScope)

    /**
     * Observed after startTracking; a succeeded value shows the end-track button and starts
     * collecting listenTrackUpdates.
     */
    var trackStatus: LiveData<Resource<Boolean>>

    /**
     * Provide the permissions required for tracking device location.
     */
    fun getTrackingPermissionsNeeded(): Array<String>

    /**
     * Provide the list of tracking points for the track.
     */
    fun listenTrackUpdates(): Flow<List<TourLocationEntity>>

    /**
     * Update the list of tracking points for the track.
     */
    fun updateTrackInfo(locations: List<TourLocationEntity>)

    /**
     * Indicate if the track is running.
     */
    fun isTrackRunning(): Boolean

    /**
     * Start the track.
     */
    fun startTracking()

    fun stopTracking(
        tools: List<Tool>,
        labelLayer: BaseMaprightLayer?
    )

    fun cancelTracking(onTourCancelled: (Feature) -> Unit)

    /**
     * Whether the track drawn so far has the points that make it a line when it is saved.
     */
    fun hasTrackLine(): Boolean
}
