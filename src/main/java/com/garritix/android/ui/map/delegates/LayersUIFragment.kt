/*
 * Lists what the layers UI delegate needs from its host fragment: map state, the button, sheet and
 * container views, layer LiveData, and actions the delegate forwards from the sheet.
 */
package com.garritix.android.ui.map.delegates

import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.map.view.tool.FloatingButtonBottomSheet
import com.garritix.model.map.base.MapType

interface LayersUIFragment {

    val mapEntity: MapEntity?
    val mapType: MapType

    /**
     * Returns a function that takes a result handler; the delegate passes a handler that opens
     * layers on true and calls the rejection callback on false.
     */
    fun onOpenLayersPermissionRequested(): ((Boolean) -> Unit) -> Unit

    fun onOpenLayersPermissionRejected(): () -> Unit

    val buttonLayers: FloatingActionButton?

    val fragmentFloatingButtonBottomSheet: FloatingButtonBottomSheet?

    val mapLayersBottomSheetContainer: FrameLayout?

    val maprightLayers: LiveData<Pair<List<BaseMaprightLayer>, Boolean>?>

    /**
     * A null value makes the delegate call getSavedLayers instead of using the list.
     */
    val savedLayers: LiveData<List<String>>

    fun getLayersList(layers: List<String>): List<String>

    fun changeBasemap(basemapKey: String)

    fun getSavedLayers(mapEntity: MapEntity)

    /**
     * When called by the delegate, the flag is always true, and the loaded layers are expected
     * back through maprightLayers with its second value true.
     */
    fun loadMaprightLayers(shouldOpenLayersBottomSheet: Boolean)

    fun toggleMapOverlay(
        layer: BaseMaprightLayer,
        mapType: MapType
    )

    fun onHiResLockedClicked()

    fun onLayersBottomSheetClosed()

    fun onLayersBottomSheetOpened(
        layers: List<BaseMaprightLayer>?
    )

    /**
     * Receives a copy of the sheet's enabled layer ids.
     */
    fun onMapOverlayToggled(layers: ArrayList<String>)

    fun onBasemapChanged(basemapKey: String)

    fun setOfflineLayers(layers: List<String>)

    /**
     * The delegate reads the stored sheet back through fragmentFloatingButtonBottomSheet right
     * after calling this.
     */
    fun setFloatingButtonBottomSheetForFragment(floatingButtonBottomSheet: FloatingButtonBottomSheet)
}
