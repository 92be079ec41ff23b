/*
 * Runs one map tour-tracking session. The map entity and Mapbox map references are set first, then
 * tracking starts through the use case and incoming locations are drawn through a draw context.
 * Stopping persists the track, redisplays tool instances and finishes the drawing. The draw
 * context is shared state: startTracking creates it, updateTrackInfo feeds it, cancelTracking and
 * hasTrackLine read it, and stopTracking clears it. Background work runs in a scope that callers
 * can replace.
 */
package com.garritix.android.ui.map.delegates

import android.Manifest
import android.os.Build
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.maps.MapboxMap
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase
import com.garritix.android.domain.map.tour.TourLocationDrawContext
import com.garritix.android.domain.map.tour.TrackUseCase
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.TourLocationEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.repository.core.Resource
import com.garritix.common.provider.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrackVMDelegateImpl(
    private val trackUseCase: TrackUseCase,
    private val displayToolInstancesUseCase: DisplayToolInstancesUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val gson: Gson
): TrackVMDelegate {

    // region Tour tracking
    override lateinit var trackStatus: LiveData<Resource<Boolean>>
    /**
     * Null when no tour is being drawn, so updateTrackInfo does nothing and hasTrackLine reports
     * false.
     */
    private var tourDrawContext: TourLocationDrawContext? = null

    private var trackVMDelegateMapEntityRef: MapEntity? = null
    private var trackVMDelegateMapboxMapRef: MapboxMap? = null

    // Replacing the scope cancels the previous one.
    private var trackVMDelegateScope: CoroutineScope = CoroutineScope(dispatcherProvider.main)
        set(value) {
            // Any stopTracking job still running in the old scope is cancelled along with it.
            field.cancel()
            field = value
        }

    override fun setupTrackVMDelegateScope(scope: CoroutineScope) {
        trackVMDelegateScope = scope
    }

    override fun setupTrackVMDelegateMapRef(mapEntity: MapEntity?) {
        trackVMDelegateMapEntityRef = mapEntity
    }

    override fun setupTrackVMDelegateMapboxMapRef(mapboxMap: MapboxMap?) {
        trackVMDelegateMapboxMapRef = mapboxMap
    }

    /**
     * Does nothing unless both map references are set, and trackStatus is only assigned here, so
     * it must not be read before a successful start.
     */
    override fun startTracking() {
        trackVMDelegateMapEntityRef?.let { mapEntity ->
            trackVMDelegateMapboxMapRef?.also { mapboxMap ->
                trackStatus = trackUseCase.startTracking(mapEntity)
                // Each start makes a fresh context and replaces any earlier one, which is why
                // stopTracking compares by identity.
                tourDrawContext = TourLocationDrawContext(mapboxMap, gson)
            }
        }
    }

    override fun listenTrackUpdates() = trackUseCase.getCurrentTrackLocations()

    override fun updateTrackInfo(locations: List<TourLocationEntity>) {
        tourDrawContext?.update(locations)
    }

    override fun stopTracking(
        tools: List<Tool>,
        labelLayer: BaseMaprightLayer?
    ) {
        trackVMDelegateMapEntityRef?.let { mapEntity ->
            trackVMDelegateMapboxMapRef?.also { mapboxMap ->
                val drawContext = tourDrawContext
                // Persisting the track and redisplaying instances run on the io dispatcher, and
                // only afterwards is the drawing finished on main.
                trackVMDelegateScope.launch(dispatcherProvider.io) {
                    trackUseCase.stopTrackLocation(mapEntity, tools)

                    // Show persisted instances.
                    displayToolInstancesUseCase.displayInstances(
                        mapEntity = mapEntity,
                        mapboxMap = mapboxMap,
                        tools = tools,
                        layer = labelLayer,
                    )

                    withContext(dispatcherProvider.main) {
                        drawContext?.finish()

                        // Cleared only after finish(), and only if no newer tour has replaced it, so
                        // later updateTrackInfo calls for this tour become no-ops.
                        if (tourDrawContext === drawContext) {
                            tourDrawContext = null
                        }
                    }
                }
            }
        }
    }

    /**
     * The draw context is not cleared here, so its feature can still be handed to the callback,
     * which runs only when both context and feature exist.
     */
    override fun cancelTracking(onTourCancelled: (Feature) -> Unit) {
        trackUseCase.cancelTracking()

        tourDrawContext?.also { tourDrawContext ->
            tourDrawContext.getTourFeature()?.also { tourFeature ->
                onTourCancelled(tourFeature)
            }
        }
    }

    /**
     * A missing context, missing feature or non-LineString geometry counts as 0 coordinates;
     * otherwise the coordinate count must reach MINIMUM_COORDINATES_NEEDED.
     */
    override fun hasTrackLine() = ((tourDrawContext?.getTourFeature()?.geometry() as? LineString)?.coordinates()?.size ?: 0) >=
        TrackUseCase.MINIMUM_COORDINATES_NEEDED

    override fun isTrackRunning() = trackUseCase.shouldTrackBeRunning()

    override fun getTrackingPermissionsNeeded(): Array<String> {
        val permissions = arrayListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Background location is requested only above P (API 28), that is from API 29 on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        return permissions.toTypedArray()
    }
    // endregion
}
