/*
 * Gathers, for one map point, the parcel data and the user's local overlay categories for the
 * point's state, wrapped in a Result. execute resolves the state first, and that state selects the
 * overlays, categories and feature parsing. Map features for those overlays, plus the info icons,
 * go to fetchParcelData, which attaches the parsed layer info to the parcel. Any failure except
 * cancellation becomes Result.failure and is logged.
 */
package com.garritix.android.domain.map.common

import com.mapbox.geojson.Feature
import com.mapbox.maps.MapboxMap
import com.garritix.android.domain.layer.GetOverlayCategoriesUseCase
import com.garritix.android.domain.layer.GetOverlaysUseCase
import com.garritix.android.domain.map.home.FetchPointParcelInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.GetLayerInfoIconsUseCase
import com.garritix.android.domain.map.selection.actions.layers.GetLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.ParseLayerInfoUseCase
import com.garritix.android.domain.map.selection.location.GetStateOnPointUseCase
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.layer.mapright.OverlayInfoIcon
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.base.MapLayerInfo
import com.garritix.model.map.geometry.LandIdPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import timber.log.Timber

/**
 * Use case responsible for fetching:
 *  A) The selected parcel data at point ex: address, boundary, and other metadata
 *  B) The active/subscribed layers for user at point
 */
class GetParcelDataAndOverlaysForPointUseCase @Inject constructor(
    private val getStateOnPointUseCase: GetStateOnPointUseCase,
    private val fetchPointParcelInfoUseCase: FetchPointParcelInfoUseCase,
    private val getOverlaysUseCase: GetOverlaysUseCase,
    private val getOverlayCategoriesUseCase: GetOverlayCategoriesUseCase,
    private val getLayerInfoUseCase: GetLayerInfoUseCase,
    private val getLayerInfoIconsUseCase: GetLayerInfoIconsUseCase,
    private val parseLayerInfoUseCase: ParseLayerInfoUseCase,
) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun execute(
        point: LandIdPoint,
        isLocationRequest: Boolean,
        mapboxMap: MapboxMap,
    ): Result<ParcelWithOverlays> = try {
        // getOrThrow turns a failed state lookup into an exception, so no later step runs without
        // a state.
        val currentState = getStateOnPointUseCase.execute(point).getOrThrow()

        val overlays = getOverlaysUseCase.getOverlaysForList(currentState)

        val overlaysSubscribed = getOverlayCategoriesUseCase.getLocalOverlayCategories(currentState)

        // Features are queried only for the overlays listed above and are keyed by layer, the
        // shape fetchParcelData expects.
        val layerFeatures = getLayerInfoUseCase.getLayersFeatures(
            point = point,
            layers = overlays,
            mapboxMap = mapboxMap,
        )

        val overlayIcons = getLayerInfoIconsUseCase.getOverlaysInfoIcons()

        val parcel = fetchParcelData(
            point = point,
            layerFeatures = layerFeatures,
            currentState = currentState,
            isLocationRequest = isLocationRequest,
            overlayIcons = overlayIcons,
        )

        Result.success(
            ParcelWithOverlays(
                parcel = parcel,
                overlays = overlaysSubscribed,
            )
        )
    } catch (cancel: CancellationException) {
        // Rethrown so coroutine cancellation keeps propagating instead of becoming a logged
        // failure; kotlinx's CancellationException is this type on the JVM.
        throw cancel
    } catch (error: Throwable) {
        // The onFailure below logs the error wrapped with the point, and successes pass through
        // unchanged.
        Result.failure(error)
    }.onFailure { error ->
        Timber.e(ParcelDataException(point = point, error = error))
    }

    private suspend fun fetchParcelData(
        point: LandIdPoint,
        layerFeatures: Map<BaseMaprightLayer, List<Feature>>,
        currentState: String,
        isLocationRequest: Boolean,
        overlayIcons: List<OverlayInfoIcon>,
    ): ParcelData {
        // A location request gets a placeholder parcel instead of a service lookup, but still
        // receives layer info below.
        val parcel: ParcelData = if (isLocationRequest) {
            fetchPointParcelInfoUseCase.getEmptyParcelInfo(point, true)
        } else {
            fetchPointParcelInfoUseCase.getParcelServiceInfo(point)
        }

        val parcelLayerCoordinates = fetchPointParcelInfoUseCase.getParcelInfoCoordinates(parcel)

        val allFeatures = parseLayerInfoUseCase.getAllFeatures(
            layerFeatures,
            currentState,
            overlayIcons
        )

        // Parcel-specific info is passed as an empty map, so only the overlay features parsed
        // above are supplied.
        val layersInfo = parseLayerInfoUseCase.getLayersInfo(
            parcelInfo = mapOf(),
            otherLayersInfo = allFeatures
        )

        // The parcel returned by the use case is changed in place, not copied.
        parcel.layersInfo = MapLayerInfo(
            layersInfo,
            parcelLayerCoordinates,
        )

        return parcel
    }

    class ParcelDataException(point: LandIdPoint, error: Throwable) :
        Exception("unable to fetch parcel data for point: $point", error)

    /**
     * overlays holds the local categories for the state, not the overlay list used for feature
     * queries.
     */
    data class ParcelWithOverlays(
        val parcel: ParcelData,
        val overlays: List<OverlayCategoryData>,
    )
}
