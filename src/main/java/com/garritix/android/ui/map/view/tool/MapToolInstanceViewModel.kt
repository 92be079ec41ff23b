/*
 * Holds the UI state for one map tool instance, which is the photos and video URLs of a selected
 * map feature kept in a state flow. It also sends feature-action analytics through a handler built
 * from the map and feature identifiers. init must run before sendEvent, because until then the
 * handler is null and events are dropped without notice. Video preview lookups run in the view
 * model's coroutine context.
 */
package com.garritix.android.ui.map.view.tool

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Feature
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.MapFeatureFeatureActionHandler
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.helper.getVideos
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.map.view.photo.common.MapPhotoGetter
import com.garritix.media.domain.GetVideoPreviewURLUseCase
import com.garritix.model.map.video.VideoPreviewBundle
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MapToolInstanceViewModel @Inject constructor(
    private val getVideoPreviewURLUseCase: GetVideoPreviewURLUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val mapPhotoGetter: MapPhotoGetter,
): ViewModel() {

    /**
     * Null until init runs. Each call to init replaces it, so later events carry the most recent
     * identifiers.
     */
    private var mapFeatureFeatureActionHandler: MapFeatureFeatureActionHandler? = null

    private val _uiState = MutableStateFlow(MapToolInstanceUIState())
    /**
     * Read-only view of _uiState. Changes go through update, which applies each copy atomically.
     */
    val uiState: StateFlow<MapToolInstanceUIState> = _uiState.asStateFlow()

    fun init(mapId: Int, mapType: String, featureType: String) {
        mapFeatureFeatureActionHandler = object : MapFeatureFeatureActionHandler {
            override var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase =
                this@MapToolInstanceViewModel.sendAnalyticsEventUseCase
            override val mapId: Int = mapId
            override val mapType: String = mapType
            override val featureType: String = featureType
        }
    }

    suspend fun getVideoURLs(url: String): VideoPreviewBundle =
        withContext(viewModelScope.coroutineContext) {
            getVideoPreviewURLUseCase.getPreview(url)
        }

    fun initPhotos(feature: Feature, mapEntity: MapEntity) = _uiState.update { state ->
        state.copy(photos = mapPhotoGetter.loadPhotos(feature, mapEntity))
    }

    fun initVideos(feature: Feature) =  _uiState.update { state ->
        state.copy(videoUrls = feature.getVideos() ?: emptyList())
    }

    fun sendEvent(event: AnalyticsEvent.MapFeatureFeatureAction.Action) {
        mapFeatureFeatureActionHandler?.sendFeatureActionEvent(event)
    }
}
