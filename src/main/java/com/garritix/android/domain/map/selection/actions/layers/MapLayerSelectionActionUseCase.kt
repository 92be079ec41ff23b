/*
 * Resolves a map tap into parcel and overlay details and publishes them on replayed flows. handle
 * queries the rendered features at the tap and skips taps on the home pin. Otherwise it records
 * the point, may draw a marker and emits a loading state. It then collects overlay and parcel
 * features and reduces them to a LayerStates value. handleLayerInfo uses that value to pick one of
 * four builders, each emitting to layerInfo or overlayInfo. The mutable LayerSelectionState in
 * _state drives those choices and is changed by the public setters between taps.
 */
package com.garritix.android.domain.map.selection.actions.layers

import com.mapbox.geojson.Feature
import com.mapbox.geojson.Polygon
import com.mapbox.maps.MapboxMap
import com.garritix.android.domain.layer.GetOverlaysUseCase
import com.garritix.android.domain.map.home.FetchPointParcelInfoUseCase
import com.garritix.android.domain.map.selection.actions.draw.TapMarkerUseCase
import com.garritix.android.domain.map.selection.core.MapSelectionAction
import com.garritix.android.helper.featureFormat
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.layer.mapright.LegacyParcel
import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.OverlaysProvider
import com.garritix.android.repository.core.MapTapHandle
import com.garritix.android.repository.core.MapTapType
import com.garritix.android.repository.core.Resource
import com.garritix.common.models.CommonResource
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.base.MapLayerInfo
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.geometry.MapTapContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implements MapSelectionAction for ParcelData. Each tap both returns a MapTapHandle and publishes
 * its payload on the flows below, so observers and the caller of handle see the same result.
 */
class MapLayerSelectionActionUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getOverlaysUseCase: GetOverlaysUseCase,
    private val getLayerInfoIconsUseCase: GetLayerInfoIconsUseCase,
    private val getLayerInfoUseCase: GetLayerInfoUseCase,
    private val fetchPointParcelInfoUseCase: FetchPointParcelInfoUseCase,
    private val parseLayerInfoUseCase: ParseLayerInfoUseCase,
    private val tapMarkerUseCase: TapMarkerUseCase,
    private val overlaysProvider: OverlaysProvider
) : MapSelectionAction<ParcelData> {

    /**
     * Holds the selected point, the marker flag and the parcel-tap flag. Every branch of handle
     * and getLayerStates reads these at the moment of the call, so toggling them between taps
     * changes which flow the next result goes to.
     */
    private val _state = MutableStateFlow(LayerSelectionState())

    /**
     * Replay of 1 lets a collector that subscribes after a tap still receive the latest loading,
     * success or error value.
     */
    private val _layerInfo = MutableSharedFlow<Resource<ParcelData>>(replay = 1)
    val layerInfo = _layerInfo.asSharedFlow()
    private val _overlayInfo = MutableSharedFlow<Resource<ParcelData>>(replay = 1)
    val overlayInfo = _overlayInfo.asSharedFlow()
    /**
     * Carries the outer ring of a visible service parcel as points, emitted only by
     * moveToParcelOnMap.
     */
    private val _parcelBounds = MutableSharedFlow<CommonResource<List<LandIdPoint>>>(replay = 1)
    val parcelBounds = _parcelBounds.asSharedFlow()
    // Collected by SharedMapViewModel, which resets its active layers when the parcel card closes.
    private val _parcelCardClosed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * The extra buffer slot lets clearSelectedPoint use the non-suspending tryEmit; with no
     * replay, a close event sent while nobody collects is not kept.
     */
    val parcelCardClosed = _parcelCardClosed.asSharedFlow()

    /**
     * The order matters: the point is stored and the marker drawn before any suspending lookup, so
     * the card and marker follow the tap even if the later lookups fail.
     */
    override suspend fun handle(
        mapTapContext: MapTapContext,
        mapboxMap: MapboxMap?,
        mapEntity: MapEntity?
    ): MapTapHandle<ParcelData> {
        val tapPoint = mapTapContext.point

        val maybeFeatures = LayerSelectionUtils.queryRenderedFeaturesAtPoint(tapPoint, mapboxMap)

        // A null query result means no feature lookup was possible, so the tap is passed on
        // unhandled and the stored point stays unchanged.
        if (maybeFeatures == null) {
            return MapTapHandle.unhandledTap<ParcelData>(
                type = MapTapType.PARCEL_INFO
            )
        }

        // Tapping the home pin is left to other handlers; the stored point and marker stay as they
        // were.
        if (isPinFeature(maybeFeatures)) {
            return MapTapHandle.unhandledTap<ParcelData>(
                type = MapTapType.PARCEL_INFO
            )
        }

        _state.update { it.copy(selectedPoint = tapPoint) }

        // Both the stored flag and the per-tap context must allow the marker. A context with
        // showTapMarker false suppresses drawing even after activateMarkerSelectionAction.
        if(_state.value.showTapMarker && mapTapContext.showTapMarker) {
            handleTapMarker(tapPoint, mapboxMap)
        }

        try {
            handleLoadingState()

            // Without a map entity there are no overlays, so every feature lookup below works on
            // an empty list.
            val overlays = mapEntity?.let {
                getOverlaysUseCase.getOverlaysForList(it.state)
            } ?: emptyList()

            val listOfParcels = getLayerInfoUseCase.getParcelLayerIds(overlays)
            val shownLayersFeatures = getLayerInfoUseCase.getLayersFeatures(
                tapPoint,
                overlays,
                mapboxMap
            )
            val parcelFeatures = getLayerInfoUseCase.getLayerFeatures(
                tapPoint,
                listOfParcels,
                mapboxMap
            )
            val layerStates = getLayerStates(
                listOfParcels,
                shownLayersFeatures,
                parcelFeatures,
                mapboxMap
            )

            return handleLayerInfo(
                tapPoint,
                shownLayersFeatures,
                parcelFeatures,
                mapEntity,
                layerStates
            )

        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops. Any other failure is
            // published as an error on layerInfo and returned as tapError.
            if (e is CancellationException) throw e
            _layerInfo.emit(Resource.error(e))
            return MapTapHandle.tapError(e)
        }
    }

    /**
     * Clears both the stored point and the drawn marker, which closes the parcel card: parcelCardClosed
     * tells its collectors. The marker flag stays as it is.
     */
    fun clearSelectedPoint(mapboxMap: MapboxMap) {
        _state.update { it.copy(selectedPoint = null) }
        tapMarkerUseCase.removeMarker(mapboxMap)
        _parcelCardClosed.tryEmit(Unit)
    }

    /**
     * Returns the last tap that passed the pin check, or null after clearSelectedPoint.
     */
    fun getCurrentPoint(): LandIdPoint? {
        return _state.value.selectedPoint
    }

    fun activateMarkerSelectionAction() {
        _state.update { it.copy(showTapMarker = true) }
    }

    /**
     * Sets whether the user can interact with parcels on the map by tapping/clicking them.
     * This is used to enable/disable parcel selection functionality.
     *
     * Marker selection action will not be affected by this flag.
     *
     * @param enabled true to allow parcel selection, false to block it
     */
    fun setParcelTapSelection(enabled: Boolean) {
        _state.update { it.copy(parcelTapSelection = enabled) }
    }

    private suspend fun handleLayerInfo(
        tapPoint: LandIdPoint,
        otherLayersFeatures: Map<BaseMaprightLayer, List<Feature>>,
        parcelFeatures: List<Feature>,
        mapEntity: MapEntity?,
        layerStates: LayerStates
    ): MapTapHandle<ParcelData> {
        // Without a map entity, the literal "Montana" is used as the state passed to the feature
        // parsers.
        val mapState = mapEntity?.state ?: "Montana"

        // The checks run in a fixed order, and the first true flag wins. Overlay features with
        // parcels hidden therefore win even when serviceParcelInfoShown is also true.
        if (layerStates.otherLayersFeaturesInfoShown) {
            return handleOverlayInfo(
                tapPoint,
                otherLayersFeatures,
                layerStates.areParcelsVisible,
                mapState
            )
        }

        if (layerStates.vectorialLayerShown) {
            return handleVectorialLayer(tapPoint, parcelFeatures, otherLayersFeatures, mapState)
        }

        if (layerStates.serviceParcelInfoShown) {
            return handleServiceParcelInfo(
                tapPoint,
                otherLayersFeatures,
                layerStates.areParcelsVisible,
                mapState
            )
        }

        return handlePointParcelInfo(tapPoint, parcelFeatures, otherLayersFeatures, mapState)
    }

    /**
     * Derives the four branch flags. Parcel tapping on with the raster layer visible gives
     * areParcelsVisible and serviceParcelInfoShown, and the tap is routed to
     * handleServiceParcelInfo. Parcel tapping off with features on the first overlay gives only
     * otherLayersFeaturesInfoShown, and the tap goes to handleOverlayInfo. With all flags false,
     * the tap falls through to handlePointParcelInfo.
     */
    private suspend fun getLayerStates(
        parcelIds: List<String>,
        otherLayersFeatures: Map<BaseMaprightLayer, List<Feature>>,
        parcelFeatures: List<Feature>,
        mapboxMap: MapboxMap?
    ): LayerStates {
        val rasterLayerVisible = LayerSelectionUtils.isParcelLayerVisible(parcelIds, mapboxMap)

        val areParcelsVisible = rasterLayerVisible && _state.value.parcelTapSelection
        // otherLayersFeatures.isNotEmpty() checks whether any layer key is present, not whether
        // those layers returned features.
        val serviceParcelInfoShown = areParcelsVisible ||
            (otherLayersFeatures.isNotEmpty() && _state.value.parcelTapSelection)
        // With parcel tapping on, a non-empty overlay map already sets serviceParcelInfoShown.
        // This flag is therefore true only when the overlay map is empty, parcel features exist
        // and the raster layer is hidden.
        val vectorialLayerShown = (otherLayersFeatures.isNotEmpty() || parcelFeatures.isNotEmpty()) &&
            !serviceParcelInfoShown &&
            _state.value.parcelTapSelection
        // Only the first map entry is inspected, so features on later overlays do not set this
        // flag.
        val otherLayersFeaturesInfoShown = otherLayersFeatures.values.firstOrNull()?.isNotEmpty() == true && !areParcelsVisible

        return LayerStates(
            areParcelsVisible = areParcelsVisible,
            serviceParcelInfoShown = serviceParcelInfoShown,
            vectorialLayerShown = vectorialLayerShown,
            otherLayersFeaturesInfoShown = otherLayersFeaturesInfoShown
        )
    }

    private data class LayerStates(
        val areParcelsVisible: Boolean,
        val serviceParcelInfoShown: Boolean,
        val vectorialLayerShown: Boolean,
        val otherLayersFeaturesInfoShown: Boolean
    )

    /**
     * With parcel tapping on, loading always goes to layerInfo. With it off, overlayInfo shows
     * loading only while overlay icons are not cached; with cached icons nothing is emitted before
     * the result.
     */
    private suspend fun handleLoadingState() {
        with(_state.value) {
            if (parcelTapSelection) {
                _layerInfo.emit(Resource.loading())
            } else if (!overlaysProvider.hasCachedIcons()) {
                _overlayInfo.emit(Resource.loading())
            }
        }
    }

    private suspend fun handleTapMarker(tapPoint: LandIdPoint, mapboxMap: MapboxMap?) {
        if(_state.value.showTapMarker) {
            // Drawing switches to the main dispatcher so the marker is placed on the main thread;
            // a null map skips it silently.
            withContext(dispatcherProvider.main) {
                if (mapboxMap != null) {
                    tapMarkerUseCase.replaceMarker(mapboxMap, tapPoint)
                }
            }
        }
    }

    /**
     * Handles the cases:
     * parcels are not visible and overlays need to include icons in the info
     *
     * @return The [MapTapHandle] corresponding to the handled tap
     */
    private suspend fun handleOverlayInfo(
        tapPoint: LandIdPoint,
        otherLayersFeatures: Map<BaseMaprightLayer, List<Feature>>,
        areParcelsVisible: Boolean,
        mapState: String
    ): MapTapHandle<ParcelData> {
        // Passes the areParcelsVisible flag computed by getLayerStates. The result goes to
        // overlayInfo, not layerInfo.
        val overlayInfoState = getServiceParcelInfo(
            tapPoint = tapPoint,
            areParcelsVisible = areParcelsVisible,
            featuresForLayers = otherLayersFeatures,
            mapState = mapState
        )
        _overlayInfo.emit(Resource.success(overlayInfoState))
        return MapTapHandle.handledTap(
            value = overlayInfoState,
            type = MapTapType.PARCEL_INFO
        )
    }

    /**
     * Handles the case of vectorial layer being shown
     *
     * @return The [MapTapHandle] corresponding to the handled tap
     */
    private suspend fun handleVectorialLayer(
        tapPoint: LandIdPoint,
        parcelFeatures: List<Feature>,
        otherLayersFeatures: Map<BaseMaprightLayer, List<Feature>>,
        mapState: String
    ) : MapTapHandle<ParcelData> {
        // The result is emitted to layerInfo and also reaches callers through the returned
        // handle.
        val parcelInfo = fetchPointParcelInfoUseCase.getEmptyParcelInfo(tapPoint)

        parcelInfo.layersInfo = getCombinedLayersData(
            parcelFeatures = parcelFeatures,
            featuresForLayers = otherLayersFeatures,
            mapState = mapState,
        )

        _layerInfo.emit(Resource.success(parcelInfo))
        return MapTapHandle.handledTap(
            value = parcelInfo,
            type = MapTapType.PARCEL_INFO
        )
    }

    /**
     * Handles the cases:
     * service parcel is shown with overlays info
     *
     * @return The [MapTapHandle] corresponding to the handled tap
     */
    private suspend fun handleServiceParcelInfo(
        tapPoint: LandIdPoint,
        otherLayersFeatures: Map<BaseMaprightLayer, List<Feature>>,
        areParcelsVisible: Boolean,
        mapState: String
    ): MapTapHandle<ParcelData> {
        // Same builder as handleOverlayInfo, but the result is published on layerInfo for the
        // parcel card.
        val layerInfoState = getServiceParcelInfo(
            tapPoint = tapPoint,
            areParcelsVisible = areParcelsVisible,
            featuresForLayers = otherLayersFeatures,
            mapState = mapState
        )

        _layerInfo.emit(Resource.success(layerInfoState))
        return MapTapHandle.handledTap(
            value = layerInfoState,
            type = MapTapType.PARCEL_INFO
        )
    }

    /**
     * Handles the case of point parcel info not being shown
     *
     * @return The [MapTapHandle] corresponding to the handled tap
     */
    private suspend fun handlePointParcelInfo(
        tapPoint: LandIdPoint,
        parcelFeatures: List<Feature>,
        otherLayersFeatures: Map<BaseMaprightLayer, List<Feature>>,
        mapState: String
    ): MapTapHandle<ParcelData> {
        // The empty parcel goes out unchanged on overlayInfo when parcel tapping is off. The
        // caller receives an unhandled handle in both branches, even though collectors still get
        // data.
        val parcelInfo = fetchPointParcelInfoUseCase.getEmptyParcelInfo(tapPoint)

        // this block will only execute when parcel tap selection is enabled.
        if (_state.value.parcelTapSelection) {
            parcelInfo.layersInfo = getCombinedLayersData(
                parcelFeatures = parcelFeatures,
                featuresForLayers = otherLayersFeatures,
                mapState = mapState
            )
            _layerInfo.emit(Resource.success(parcelInfo))
        } else {
            _overlayInfo.emit(Resource.success(parcelInfo))
        }
        return MapTapHandle.unhandledTap(
            type = MapTapType.PARCEL_INFO
        )
    }

    private fun isPinFeature(
        features: List<Feature>
    ): Boolean {
        // Any matching feature in the tap result counts, not only the topmost one.
        return features.any { getIconName(it) == "home_map_pin" }
    }

    private fun getIconName(pin: Feature): String {
        // The JSON property is turned into a string and passed through featureFormat before the
        // comparison; a feature without properties gives a null element here.
        val iconNameJson = pin.properties()?.get("icon-image")
        return iconNameJson.toString().featureFormat()
    }

    /**
     * Only the first parcel feature is used. Its properties become key-value pairs merged with the
     * parsed overlay features, and its geometry is kept when it is a Polygon.
     */
    private fun getCombinedLayersData(
        parcelFeatures: List<Feature>,
        featuresForLayers: Map<BaseMaprightLayer, List<Feature>>,
        mapState: String
    ): MapLayerInfo {
        val parcelJson = parcelFeatures.firstOrNull()?.properties()
        val parcel = parcelJson?.let {
            LegacyParcel.fromJson(it)
        }

        val keyValuePairs = parcel?.toKeyValuePairs() ?: emptyMap()

        val layerFeatures = parseLayerInfoUseCase.getAllFeatures(featuresForLayers, mapState)
        val layersInfo = parseLayerInfoUseCase.getLayersInfo(keyValuePairs, layerFeatures)

        val firstFeature = parcelFeatures.firstOrNull()

        // A Polygon becomes a single ring of [longitude, latitude] pairs; for example, a
        // four-vertex outer ring yields [[[lng1, lat1], ..., [lng4, lat4]]]. Any other geometry,
        // or no feature, gives an empty list and no shape.
        val geometryCoordinates: List<List<List<Double>>> = when (val geometry = firstFeature?.geometry()) {
            is Polygon -> {
                val outerRing = geometry.outer()
                val coordinates = outerRing?.coordinates() ?: emptyList()

                val outerList = coordinates.map {
                    listOf(it.longitude(), it.latitude())
                }

                listOf(outerList)
            }

            else -> emptyList()
        }

        return MapLayerInfo(layersInfo, geometryCoordinates)
    }

    private suspend fun getServiceParcelInfo(
        tapPoint: LandIdPoint,
        featuresForLayers: Map<BaseMaprightLayer, List<Feature>>,
        areParcelsVisible: Boolean,
        mapState: String
    ): ParcelData {
        // Hidden parcels use an empty record for the point, while visible ones request parcel data
        // from the service for that point.
        val parcelInfo = if (!areParcelsVisible) {
            fetchPointParcelInfoUseCase.getEmptyParcelInfo(tapPoint)
        } else {
            fetchPointParcelInfoUseCase.getParcelServiceInfo(tapPoint)
        }

        val geometry = fetchPointParcelInfoUseCase.getParcelInfoCoordinates(parcelInfo)

        // The parcel map stays empty here, so layersInfo for visible parcels is built from the
        // overlay features alone.
        val parcelInfoMap = mutableMapOf<String, String>()
        val overlaysIcons = getLayerInfoIconsUseCase.getOverlaysInfoIcons()

        // Unlike getCombinedLayersData, this path passes the overlay icons into parsing.
        val layerFeatures = parseLayerInfoUseCase.getAllFeatures(featuresForLayers, mapState, overlaysIcons)

        if (areParcelsVisible) {
            val layersInfo = parseLayerInfoUseCase.getLayersInfo(parcelInfoMap, layerFeatures)
            val mapLayerInfo = MapLayerInfo(layersInfo, geometry)
            // Bounds are emitted before layersInfo is assigned, so parcelBounds collectors may
            // react before the result reaches layerInfo or overlayInfo.
            if (geometry.isNotEmpty()) {
                moveToParcelOnMap(geometry)
            }
            parcelInfo.layersInfo = mapLayerInfo
        } else {
            // Without visible parcels, the parsed features go in as they are and no geometry is
            // attached.
            val mapLayerInfo = MapLayerInfo(layerFeatures, emptyList())
            parcelInfo.layersInfo = mapLayerInfo
        }

        return parcelInfo
    }

    /**
     * Expects the nested ring layout produced by getParcelInfoCoordinates and reads only the first
     * ring.
     */
    private suspend fun moveToParcelOnMap(
        coordinates: List<*>
    ) {
        val landIdPoints = mutableListOf<LandIdPoint>()

        // Reads each entry as [lng, lat]. For example, [[[-110.0, 45.0], [-110.1, 45.0]]] becomes
        // two LandIdPoints in ring order; entries that are not lists are skipped.
        for (coordinate in (coordinates.firstOrNull() as? List<*>) ?: emptyList<Any?>()) {
            val point = coordinate as? List<*> ?: continue

            // a coordinate without numeric lng/lat aborts without emitting bounds
            val lng = (point.firstOrNull() as? Double) ?: return
            val lat = (point[1] as? Double) ?: return

            landIdPoints.add(LandIdPoint.fromLngLat(lng, lat))
        }

        // If the ring is empty or missing, an empty list is still emitted as success.
        _parcelBounds.emit(CommonResource.success(landIdPoints))
    }

    companion object {
        private const val RASTER_PARCEL_KEY = "parcels"
        private const val VECTORIAL_PARCEL_KEY = "parcels_mapbox"
        /**
         * Publicly exposes both parcel layer keys; the raster and vectorial constants are private
         * and used only to build this list.
         */
        val PARCEL_KEYS = listOf(RASTER_PARCEL_KEY, VECTORIAL_PARCEL_KEY)
    }
}
