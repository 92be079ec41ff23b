/*
 * Declares the map view-model's contract: setters that hand it a coroutine scope, the MapboxMap,
 * the map entity and the map type; suspend calls that save the map and build its style; and
 * LiveData streams the UI watches for pins and map instances.
 */
package com.garritix.android.ui.map.delegates

import androidx.lifecycle.LiveData
import com.mapbox.maps.MapboxMap
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.ui.map.base.MapboxStyleInfo
import com.garritix.android.ui.map.base.PinInstance
import com.garritix.model.map.base.MapType
import kotlinx.coroutines.CoroutineScope

interface MapVMDelegate {

    fun setupMapVMDelegateScope(
        scope: CoroutineScope
    )

    fun setupMapVMDelegateMapboxMapRef(
        mapboxMap: MapboxMap?
    )

    fun setupMapVMDelegateMapRef(
        mapEntity: MapEntity?
    )

    fun setupMapVMDelegateMapTypeRef(
        mapType: MapType?
    )

    /**
     * Read by MapUIDelegateImpl when a style finishes loading and set back to false right after.
     */
    var needsReload: Boolean

    suspend fun saveMapLocally(
        shouldTriggerMapSync: Boolean = false,
        shouldForceOverwrite: Boolean = false
    )

    suspend fun loadMapStyle(
        mapEntity: MapEntity?,
        removeParcelLabels: Boolean,
    ): MapboxStyleInfo?

    val pinsUpdated: LiveData<Boolean>

    fun setPinsUpdated(value: Boolean)

    fun loadHomeMapInstances(
        onEmptyToolInstanceAddress: suspend (PinInstance) -> Unit
    )

    fun loadMapInstances(
        tools: List<Tool>,
        labelLayer: BaseMaprightLayer?
    )

    /**
     * MapUIDelegateImpl observes this once per lifecycle owner and forwards each value to its
     * onMapInstancesLoaded callback.
     */
    val mapInstancesStatus: LiveData<Boolean>

    val newPinInstanceToDraw: LiveData<PinInstance?>

    fun setNewPinInstanceToDraw(value: PinInstance?)

    fun deleteMap()
}
