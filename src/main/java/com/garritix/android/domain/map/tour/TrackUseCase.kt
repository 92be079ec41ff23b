/*
 * Records a tour on a map. startTracking checks the device location settings, then on the IO
 * dispatcher starts TrackLocationService as a foreground service, marks the tour running, caches
 * the map and reports through LiveData. stopTrackLocation stops the service, clears those cache
 * keys, saves the recorded points as a line instance of the "line-tour" tool and deletes the
 * points. cancelTracking stops the same way but saves nothing. The cached TOUR_RUNNING flag is the
 * shared state that says a tour is in progress.
 */
package com.garritix.android.domain.map.tour

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.android.domain.map.common.AddToolInstanceUseCase
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.TourLocationEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.model.tool.type.ToolPolyline
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.TrackProvider
import com.garritix.android.repository.cache.CacheKeys
import com.garritix.android.repository.core.Resource
import com.garritix.database.model.map.tool.GeometryTypeEntity
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Singleton
class TrackUseCase @Inject constructor(
    private val context: Context,
    private val trackProvider: TrackProvider,
    private val cacheProvider: CacheProvider,
    private val addToolInstanceUseCase: AddToolInstanceUseCase,
    private val analyticsEventRouterClient: AnalyticsEventRouterClient
) {

    /**
     * Set to true only by a successful settings check, and it stays true for the life of this
     * singleton, so later startTracking calls skip the check.
     */
    private var locationEnabled: Boolean = false

    /**
     * The returned LiveData starts as loading, then gets either success(true) once the service has
     * started or an error carrying the settings exception.
     */
    fun startTracking(mapEntity: MapEntity): LiveData<Resource<Boolean>> {
        val dataSetupLocationServices =
            MediatorLiveData<Resource<Boolean>>().apply {
                value = Resource.loading()
            }

        if (locationEnabled) {
            setupWorker(dataSetupLocationServices, mapEntity)
        } else {
            setupLocationServices(dataSetupLocationServices, mapEntity)
        }

        return dataSetupLocationServices
    }

    private fun setupLocationServices(
        dataSetupLocationServices: MediatorLiveData<Resource<Boolean>>,
        mapEntity: MapEntity
    ) {
        // The check runs asynchronously: success goes on to setupWorker, and failure posts the
        // exception to the caller instead of starting anything.
        LocationServices.getSettingsClient(context)
            .checkLocationSettings(createLocationServiceRequest())
            .addOnSuccessListener { _ ->
                locationEnabled = true
                setupWorker(dataSetupLocationServices, mapEntity)
            }
            .addOnFailureListener { exception ->
                locationEnabled = false
                dataSetupLocationServices.postValue(Resource.error(exception))
            }
    }

    private fun setupWorker(
        dataSetupWorker: MediatorLiveData<Resource<Boolean>>,
        mapEntity: MapEntity
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // Stored locations are cleared only when no tour is flagged as running, so starting
            // again while a tour runs keeps the points already recorded.
            if (!shouldTrackBeRunning()) {
                trackProvider.cleanTrackLocations()
            }

            val intent = Intent(context, TrackLocationService::class.java)
            context.startForegroundService(intent)
            with(cacheProvider) {
                // The service starts before these keys are saved.
                save(CacheKeys.TOUR_RUNNING, true)
                save(CacheKeys.TOUR_MAP, mapEntity)
            }
            analyticsEventRouterClient.sendEvent(AnalyticsEvent.StartTour(mapEntity.id.toString()))
            dataSetupWorker.postValue(Resource.success(true))
        }
    }

    private fun createLocationServiceRequest(): LocationSettingsRequest {
        return LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create())
            .setAlwaysShow(true)
            .build()
    }

    /**
     * Order matters: addToolInstanceToMap reads the recorded locations, so cleanTrackLocations has
     * to run last or the line would have no points.
     */
    suspend fun stopTrackLocation(mapEntity: MapEntity, tools: List<Tool>) {
        stopService()
        addToolInstanceToMap(mapEntity, tools)
        analyticsEventRouterClient.sendEvent(AnalyticsEvent.FinishTour(mapEntity.id.toString()))
        trackProvider.cleanTrackLocations()
    }

    private fun stopService() {
        with(context) {
            val intent = Intent(this, TrackLocationService::class.java)
            stopService(intent)
        }

        with(cacheProvider) {
            // Clearing TOUR_RUNNING makes shouldTrackBeRunning return false, so the next start
            // wipes any leftover points.
            delete(CacheKeys.TOUR_MAP)
            delete(CacheKeys.TOUR_RUNNING)
        }
    }

    private suspend fun addToolInstanceToMap(mapEntity: MapEntity, tools: List<Tool>) {
        val currentLocations =  trackProvider.getCurrentTourLocations()

        // A line is added only if a tool with code "line-tour" exists, is a ToolPolyline and there
        // are at least two points. For example, with one recorded point nothing is added, yet
        // stopTrackLocation still deletes that point.
        val tool = tools.find { it.code == "line-tour" }
        if (tool != null
            && tool is ToolPolyline
            && currentLocations.size >= MINIMUM_COORDINATES_NEEDED
        ) {
            val geometry = GeometryEntity(
                UUID.randomUUID().toString(),
                GeometryTypeEntity.LINE_STRING
            ).apply {
                // Coordinates are stored as [longitude, latitude] pairs
                coordinates = currentLocations.map { listOf(it.longitude, it.latitude) }
            }
            with(tool) {
                addToolInstanceUseCase.addInstanceToGeoJSON(
                    mapEntity,
                    tool,
                    geometry,
                    mapOf(
                        "code" to code,
                        "name" to name,
                        "color" to (color ?: DEFAULT_TOOL_COLOR),
                        "fill" to false,
                        "fillOpacity" to FILL_OPACITY
                    )
                )
            }
        }
    }

    fun shouldTrackBeRunning(): Boolean {
        // A missing key reads as false, meaning no tour is running.
        return cacheProvider.get(CacheKeys.TOUR_RUNNING, Boolean::class.java) ?: false
    }

    fun getCurrentTrackLocations(): Flow<List<TourLocationEntity>> {
        return trackProvider.getLiveCurrentTrackLocations()
    }

    companion object {
        private const val DEFAULT_TOOL_COLOR = "#000000"
        private const val FILL_OPACITY = 0
        const val MINIMUM_COORDINATES_NEEDED = 2
    }

    /**
     * Unlike stopTrackLocation, this saves no line and sends no finish event. The points are
     * cleared in the background, so they may still exist when this returns.
     */
    fun cancelTracking() {
        stopService()

        GlobalScope.launch(Dispatchers.IO) {
            trackProvider.cleanTrackLocations()
        }

    }
}
