/*
 * Describes the ViewModel side of map layers: layer and overlay LiveData, Mapbox style sources and
 * layers, and actions for toggling overlays and changing the basemap. The setup methods supply the
 * coroutine scope, the MapboxMap, the map entity and the map type, which the other members take as
 * given. Several members share names and signatures with LayersUIFragment, so a host can pass
 * those calls straight through.
 */
package com.garritix.android.ui.map.delegates

import androidx.lifecycle.LiveData
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.base.MapboxStyleInfo
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.base.MapType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface LayersVMDelegate {

    /**
     * Holds the Mapright layers paired with a flag; the UI delegate opens the sheet only for pairs
     * whose flag is true.
     */
    val maprightLayers: LiveData<Pair<List<BaseMaprightLayer>, Boolean>?>
    /**
     * Mutable lists of Mapbox style sources and layers, filled by setStateSourcesAndLayers from a
     * MapboxStyleInfo.
     */
    var stateSources: MutableList<Source>
    var stateLayers: MutableList<Layer>
    var labelLayer: BaseMaprightLayer?

    val overlayCategories: LiveData<List<OverlayCategoryData>>

    val overlayInfo: LiveData<Resource<ParcelData>?>
    val layerInfo: LiveData<Resource<ParcelData>?>

    /**
     * Emits nullable Unit values, so a subscriber may see null as well as Unit.
     */
    val saveFlow: Flow<Unit?>

    fun setupLayersVMDelegateScope(scope: CoroutineScope)

    /**
     * Takes a nullable MapboxMap, so the reference can be cleared.
     */
    fun setupLayersVMDelegateMapboxMapRef(mapboxMap: MapboxMap?)

    fun setupLayersVMDelegateMapRef(mapEntity: MapEntity?)

    fun setupLayersVMDelegateMapType(mapType: MapType)

    fun loadOverlayCategories()

    fun enableParcelLayersIfNeeded()

    fun toggleMapOverlay(layer: BaseMaprightLayer, mapType: MapType)

    fun loadMaprightLayers(shouldOpenLayersBottomSheet: Boolean)

    fun setStateSourcesAndLayers(mapboxStyleInfo: MapboxStyleInfo)

    fun getLayersList(layers: List<String>): List<String>

    fun onMapOverlayToggled(layers: ArrayList<String>)

    fun changeBasemap(basemapKey: String)

    fun setBasemapMaxZoom()

    fun onOverlayInfo(resource: Resource<ParcelData>?)

    fun onLayerInfoChanged(resource: Resource<ParcelData>?)

    fun resetActiveLayersOnParcelCardClosed()
}
