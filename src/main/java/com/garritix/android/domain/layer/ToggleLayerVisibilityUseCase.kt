/*
 * Switches Mapbox overlay and basemap layers on and off in the current style and reports each
 * change to analytics. The public entry points send an analytics event and then edit the style.
 * The two overlay paths hand off to toggleOverlay, which shows or hides an overlay's layers and
 * sources. changeBaseLayer swaps every basemap out for the chosen one. Layer and source objects
 * are never built here; they are taken from the caller's stateLayers and stateSources lists, whose
 * order decides where shown layers are stacked. When the map has no style, the layers are left
 * alone, but the analytics event is still sent.
 */
package com.garritix.android.domain.layer

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.StyleObjectInfo
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.addLayerAt
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.Source
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.android.helper.addLayerBelowIfNotAttached
import com.garritix.android.helper.addSourceIfNotAttached
import com.garritix.android.helper.removeLayerIfAttached
import com.garritix.android.helper.removeSourceIfAttached
import com.garritix.android.helper.setBasemapMaxZoom
import com.garritix.android.helper.utils.LayerIds
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.OverlaysProvider
import com.garritix.model.map.base.MapType

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ToggleLayerVisibilityUseCase @Inject constructor(
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val getBasemapsUseCase: GetBasemapsUseCase,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val overlaysProvider: OverlaysProvider,
) {

    suspend fun toggleOverlayFromParcelCard(
        mapId: Int,
        mapType: MapType,
        shouldShow: Boolean,
        mapboxMap: MapboxMap,
        overlayId: String,
        analyticsLabel: String,
        stateLayers: List<Layer>,
        stateSources: List<Source>,
    ) {
        // The event is sent before the overlay lookup, so it is recorded even when overlayId
        // matches no overlay and the map stays unchanged.
        sendToggleOverlayEvent(
            isEnabled = shouldShow,
            mapId = mapId,
            mapType = mapType.analyticsName,
            overlay = analyticsLabel,
            path = "parcel_card",
        )
        overlaysProvider.getOverlay(overlayId)?.let { overlay ->
            toggleOverlay(
                show = shouldShow,
                mapboxMap = mapboxMap,
                layer = overlay,
                stateLayers = stateLayers,
                stateSources = stateSources,
            )
        }
    }

    /**
     * Toggles an overlay from the overlay menu, using the shared or custom layers of [mapEntity]
     * (depending on [mapType]) to decide whether it is currently enabled.
     */
    fun toggleOverlayFromMap(
        mapEntity: MapEntity,
        mapType: MapType,
        mapboxMap: MapboxMap,
        layer: BaseMaprightLayer,
        stateLayers: List<Layer>,
        stateSources: List<Source>,
    ) {
        // Shared maps read their enabled set from sharedEnabledLayers; every other map type reads
        // it from customLayers.
        val activeLayers = if (mapType == MapType.SHARED) {
            mapEntity.sharedEnabledLayers
        } else {
            mapEntity.customLayers
        }

        // The new state is the opposite of what activeLayers says, so a layer listed there is
        // hidden and an unlisted one is shown.
        val toggledOn = !layer.isEnabled(activeLayers)
        val showValue = if (toggledOn) Visibility.VISIBLE else Visibility.NONE

        sendToggleOverlayEvent(
            isEnabled = toggledOn,
            mapId = mapEntity.id,
            mapType = mapType.analyticsName,
            overlay = layer.analyticsLabel,
            path = "overlay_menu",
        )

        toggleOverlay(
            show = showValue == Visibility.VISIBLE,
            mapboxMap = mapboxMap,
            layer = layer,
            stateLayers = stateLayers,
            stateSources = stateSources,
        )
    }

    suspend fun changeBaseLayer(
        mapId: Int,
        mapType: MapType,
        mapboxMap: MapboxMap,
        basemapId: String,
        stateLayers: List<Layer>,
        stateSources: List<Source>,
    ) {
        val basemaps = getBasemapsUseCase.getBasemaps()
        // first throws NoSuchElementException when no basemap has basemapId, before any event is
        // sent or the style is touched.
        val basemapToApply = basemaps.first { basemap -> basemap.identifier == basemapId }
        // Known identifiers map to their analytics names; any other identifier is reported
        // unchanged.
        val basemapAnalyticsLabel: String = when(basemapToApply.identifier) {
            BasemapIdentifiers.INFRARED -> BasemapAnalyticsValues.INFRARED
            BasemapIdentifiers.MB_SATELLITE_STREETS -> BasemapAnalyticsValues.SATELLITE
            BasemapIdentifiers.STREET_LAYER -> BasemapAnalyticsValues.STREET
            BasemapIdentifiers.MB_OUTDOORS -> BasemapAnalyticsValues.EXPLORE
            BasemapIdentifiers.HEX30_LAYER -> BasemapAnalyticsValues.AERIAL
            BasemapIdentifiers.TOPO_LAYER -> BasemapAnalyticsValues.VINTAGE_USGS
            BasemapIdentifiers.MODERN_TOPO_LAYER -> BasemapAnalyticsValues.MODERN_USGS
            else -> basemapToApply.identifier
        }
        sendAnalyticsEventUseCase.invoke(
            analyticsEvent = AnalyticsEvent.MaprightLayerToggleEvent.MapBasemapToggled(
                mapId = mapId,
                mapType = mapType.analyticsName,
                basemap = basemapAnalyticsLabel,
            )
        )
        val basemapSourceIds = basemapToApply.sources.keys.toList()
        val basemapLayerIds = basemapToApply.layerIds
        // Remove the layers of every basemap, not only those of the one being applied
        val allBasemapLayerIds = basemaps.flatMap { it.layerIds }

        val allSourceIds = basemaps.flatMap { it.sources.keys.toList() }
        // Without a style, only the max zoom step below runs.
        mapboxMap.getStyle()?.let { style ->
            val layersToApply = stateLayers.filter { it.layerId in basemapLayerIds }
            val sourcesToApply = stateSources.filter { it.sourceId in basemapSourceIds }

            // On removal, layers go before sources; on addition, sources go before layers, since a
            // layer needs its source attached.
            allBasemapLayerIds.forEach { layerId -> style.removeLayerIfAttached(layerId) }
            allSourceIds.forEach { sourceId -> style.removeSourceIfAttached(sourceId)}
            sourcesToApply
                .forEach { source -> style.addSourceIfNotAttached(source) }

            // This is read once, after the removals, so the style must still hold at least one
            // layer or first() throws outside the try. Each new layer goes directly below this
            // same layer, so layersToApply [a,b] over bottom layer x gives [a,b,x], keeping
            // stateLayers order.
            val bottomLayerId = style.styleLayers.first().id
            layersToApply.forEach { layer ->
                try {
                    // A layer that fails to attach is logged and skipped, and the rest are still
                    // added.
                    style.addLayerBelowIfNotAttached(layer, bottomLayerId)
                } catch (e: Exception) {
                    Timber.e(e, javaClass.simpleName)
                }
            }
        }

        // The basemap's max zoom is applied only when settings have been cached, and it is applied
        // even when there was no style.
        getSettingsUseCase.getCachedSettings()?.let {
            mapboxMap.setBasemapMaxZoom(basemap = basemapToApply)
        }
    }

    private fun toggleOverlay(
        show: Boolean,
        mapboxMap: MapboxMap,
        layer: BaseMaprightLayer,
        stateLayers: List<Layer>,
        stateSources: List<Source>,
    ) {
        // Both filters keep the order of stateLayers and stateSources, and showOverlay relies on
        // that order to find the layers that must stay above.
        val toggledLayers = stateLayers.filter { it.layerId in layer.layerIds }
        val toggledSources = stateSources.filter { it.sourceId in layer.layerSources.keys }

        mapboxMap.getStyle()?.let { style ->
            if (show) {
                showOverlay(
                    style,
                    toggledSources,
                    toggledLayers,
                    stateLayers
                )
            } else {
                hideOverlay(style,
                    toggledLayers,
                    layer
                )
            }
        }
    }

    private fun showOverlay(
        style: Style,
        toggledSources: List<Source>,
        toggledLayers: List<Layer>,
        stateLayers: List<Layer>
    ) {
        // Sources go in first because the layers added next refer to them.
        toggledSources.forEach { source -> style.addSourceIfNotAttached(source) }

        if(toggledLayers.isNotEmpty()) {
            // This is computed once for all toggled layers. toggledLayers is non-empty and drawn
            // from stateLayers, so last() exists and indexOf finds it.
            val layersAbove = getLayersAbove(stateLayers, toggledLayers)
            toggledLayers.forEach { layer ->
                runCatching {
                    // The index is recomputed for each layer because every insertion shifts the
                    // style. Take style [x,c,d], toggled [b,c] and layersAbove [c,d,e]: b gets
                    // index 1, giving [x,b,c,d]; c finds itself at 2, is removed and re-added at
                    // 2, leaving [x,b,c,d].
                    val targetLayerIndex = getRelativeLayerIndex(
                        styleLayers = style.styleLayers,
                        layersAbove = layersAbove
                    )
                    // An attached layer is removed and re-added so it moves to the target index
                    // instead of keeping its old place.
                    if (style.styleLayerExists(layer.layerId)) {
                        style.removeStyleLayer(layer.layerId)
                        style.addLayerAt(layer, targetLayerIndex)
                    } else {
                        style.addLayerAt(layer, targetLayerIndex)
                    }
                }.onFailure {
                    // A failure skips only this layer; the other toggled layers are still placed.
                    Timber.e("unable to toggle overlay layer ${layer.layerId} with error $it")
                }
            }
        }
    }

    private fun getLayersAbove(
        stateLayers: List<Layer>,
        toggledLayers: List<Layer>
    ): List<String> {
        // Runs from the last toggled layer (included) up to and including the final state
        // layer; for stateLayers [a,b,c,d,e] and toggled [b,c] it gives [c,d,e].
        return stateLayers
            .subList(stateLayers.indexOf(toggledLayers.last()), stateLayers.size)
            .map { it.layerId }
    }

    private fun hideOverlay(
        style: Style,
        toggledLayers: List<Layer>,
        layer: BaseMaprightLayer
    ) {
        // Layers are removed before their sources, so the sources are no longer in use when they
        // go.
        toggledLayers.forEach { layer ->
            style.removeLayerIfAttached(layer)
        }
        // Every source id of the overlay is removed, not just those found in stateSources.
        layer.layerSources.keys.forEach { sourceId ->
            style.removeSourceIfAttached(sourceId)
        }
    }

    private fun sendToggleOverlayEvent(
        isEnabled: Boolean,
        mapId: Int,
        mapType: String,
        overlay: String,
        path: String,
    ) {
        // Both events carry the same fields; only the event type records the direction.
        val event = if (isEnabled) {
            AnalyticsEvent.MaprightLayerToggleEvent.MapOverlayToggleEvent.MapOverlayToggledOn(
                mapId = mapId,
                mapType = mapType,
                overlay = overlay,
                path = path,
            )
        } else {
            AnalyticsEvent.MaprightLayerToggleEvent.MapOverlayToggleEvent.MapOverlayToggledOff(
                mapId = mapId,
                mapType = mapType,
                overlay = overlay,
                path = path,
            )
        }
        sendAnalyticsEventUseCase.invoke(event)
    }

    /**
     * Returns the index of the first style layer that must stay above the toggled overlay
     * (a layer in [layersAbove], a tool layer, a points layer or an auto label layer),
     * -1 if there is none, or 0 if the lookup fails.
     */
    private fun getRelativeLayerIndex(
        styleLayers: List<StyleObjectInfo>,
        layersAbove: List<String>
    ): Int {
        try {
            // The scan runs from index 0 upward and returns at the first hit, so a lower layer
            // matching any rule wins over a higher one.
            styleLayers.forEachIndexed { i, styleObject ->
                when {
                    styleObject.id in layersAbove -> return i

                    // Any id containing mapright-tool matches, whether or not it is in
                    // layersAbove.
                    styleObject.id.contains("mapright-tool") -> return i

                    styleObject.id.contains("points_layer") ||
                        styleObject.id in LayerIds.AUTO_LABELS_IDS -> return i
                }
            }
            return -1
        } catch (e: Exception) {
            Timber.e(e, javaClass.simpleName)
        }

        // This is reached only when the scan throws; the error has been logged and 0 is returned.
        return 0
    }

    companion object {
        /**
         * These are the raw basemap identifiers that changeBaseLayer matches to pick an analytics
         * label.
         */
        private object BasemapIdentifiers {
            const val STREET_LAYER = "street_layer"
            const val MB_OUTDOORS = "mb_outdoors"
            const val MB_SATELLITE_STREETS = "mb_satellite_streets"
            const val HEX30_LAYER = "hex30_layer"
            const val TOPO_LAYER = "topo_layer"
            const val INFRARED = "infrared"
            const val MODERN_TOPO_LAYER = "modern_topo_layer"
        }

        /**
         * These are the analytics labels reported in MapBasemapToggled for the identifiers above.
         */
        private object BasemapAnalyticsValues {
            const val STREET = "street"
            const val EXPLORE = "explore"
            const val SATELLITE = "satellite"
            const val INFRARED = "infrared"
            const val VINTAGE_USGS = "vintage_usgs"
            const val MODERN_USGS = "modern_usgs"
            const val AERIAL = "aerial"
        }
    }
}
