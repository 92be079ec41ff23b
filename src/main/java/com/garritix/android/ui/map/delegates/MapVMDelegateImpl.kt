/*
 * Keeps the map, map type and Mapbox map references that a map screen passes in through the setup
 * methods, and uses them to load styles, draw tool instances and pins, and save or delete the map.
 * Work is launched on the injected scope using the IO dispatcher. Results reach the UI through
 * three LiveData streams: instance load status, pin update status and each new pin to draw. Setup
 * should come first, because the other calls read the stored references and quietly do nothing
 * when the ones they need are null.
 */
package com.garritix.android.ui.map.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mapbox.maps.MapboxMap
import com.garritix.android.domain.dashboard.DeleteMapUseCase
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase
import com.garritix.android.domain.map.edit.GetMapStyleUseCase
import com.garritix.android.domain.map.edit.SaveMapUseCase
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.ui.map.base.MapboxStyleInfo
import com.garritix.android.ui.map.base.PinInstance
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.base.MapType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MapVMDelegateImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val displayToolInstancesUseCase: DisplayToolInstancesUseCase,
    private val saveMapUseCase: SaveMapUseCase,
    private val deleteMapUseCase: DeleteMapUseCase,
    private val getMapStyleUseCase: GetMapStyleUseCase
) : MapVMDelegate {

    /**
     * These are read when each call runs, so a later setup call changes what the next load, save
     * or delete acts on.
     */
    private var mapEntity: MapEntity? = null
    private var mapType: MapType? = null
    private var mapboxMap: MapboxMap? = null

    override var needsReload = false

    /**
     * This is true after a load finishes and false when it throws; a load that returns early on a
     * null reference posts nothing.
     */
    private val _mapInstancesStatus = MutableLiveData<Boolean>()
    override val mapInstancesStatus: LiveData<Boolean> get() = _mapInstancesStatus

    private val _pinsUpdated = MutableLiveData<Boolean>()
    override val pinsUpdated: LiveData<Boolean> get() = _pinsUpdated

    private val _newPinInstanceToDraw = MutableLiveData<PinInstance?>()
    override val newPinInstanceToDraw: LiveData<PinInstance?> get() = _newPinInstanceToDraw

    // Replacing the scope cancels the previous one
    private var scope: CoroutineScope = CoroutineScope(dispatcherProvider.main)
        set(value) {
            // The default scope created above is cancelled on the first setup call, so anything
            // launched before setupMapVMDelegateScope stops.
            field.cancel()
            field = value
        }

    //region Setup Methods

    override fun setupMapVMDelegateScope(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun setupMapVMDelegateMapTypeRef(mapType: MapType?) {
        this.mapType = mapType
    }

    override fun setupMapVMDelegateMapRef(mapEntity: MapEntity?) {
        this.mapEntity = mapEntity
    }

    override fun setupMapVMDelegateMapboxMapRef(mapboxMap: MapboxMap?) {
        this.mapboxMap = mapboxMap
    }

    //endregion

    override suspend fun loadMapStyle(mapEntity: MapEntity?, removeParcelLabels: Boolean): MapboxStyleInfo? {
        // This uses the passed mapEntity rather than the stored one, together with the stored
        // mapType, and returns null when either is null.
        return mapEntity?.let { nonNullMap ->
            mapType?.run {
                getMapStyleUseCase.getStyle(nonNullMap, this, removeParcelLabels)
            }
        }
    }

    override fun loadMapInstances(tools: List<Tool>, labelLayer: BaseMaprightLayer?) {
        scope.launch(dispatcherProvider.io) {
            try {
                val map = this@MapVMDelegateImpl.mapEntity
                val mapbox = this@MapVMDelegateImpl.mapboxMap
                // Missing references end the coroutine without posting to mapInstancesStatus.
                if (map == null || mapbox == null) { return@launch }
                displayToolInstancesUseCase.displayInstances(map, mapbox, tools, labelLayer)
                _mapInstancesStatus.postValue(true)
            } catch (e: Exception) {
                Timber.e(e, this::class.java.simpleName)
                _mapInstancesStatus.postValue(false)
            }
        }
    }

    override fun loadHomeMapInstances(
        onEmptyToolInstanceAddress: suspend (pinInstance: PinInstance) -> Unit,
    ) {
        scope.launch(dispatcherProvider.io) {
            try {
                val map = this@MapVMDelegateImpl.mapEntity ?: return@launch
                // Features with no geometry or no coordinate points are skipped, and each pin uses
                // the first point; an empty point list makes first() throw into the catch below.
                val mappedPinInstances = map.geoJson.mapNotNull { mapFeature ->
                    mapFeature.geometryEntity?.coordinatePoints?.first()?.let {
                        PinInstance(mapFeature, it)
                    }
                }

                // Setting value on the main thread delivers every pin to observers in order,
                // whereas postValue in a loop could keep only the last one.
                withContext(dispatcherProvider.main) {
                    mappedPinInstances.forEach { pin ->
                        _newPinInstanceToDraw.value = pin
                    }
                }

                // This runs back on the IO dispatcher after drawing and awaits the callback for
                // each pin with an empty address before either status is posted.
                mappedPinInstances.forEach { pin ->
                    if (pin.toolInstanceEntity.getAddress().isEmpty()) {
                        onEmptyToolInstanceAddress(pin)
                    }
                }

                _mapInstancesStatus.postValue(true)
                _pinsUpdated.postValue(true)
            } catch (e: Exception) {
                _pinsUpdated.postValue(false)
                _mapInstancesStatus.postValue(false)
            }
        }
    }

    override suspend fun saveMapLocally(
        shouldTriggerMapSync: Boolean,
        shouldForceOverwrite: Boolean
    ) {
        // This runs in the caller's coroutine context and does nothing when no map is set.
        this@MapVMDelegateImpl.mapEntity?.let { map ->
            saveMapUseCase.saveMapLocally(
                map,
                shouldTriggerMapSync,
                shouldForceOverwrite
            )
        }
    }

    override fun deleteMap() {
        scope.launch(dispatcherProvider.io) {
            val mapId = mapEntity?.id
            val toolboxSlug = mapEntity?.toolboxSlug

            // Both the id and the toolbox slug are needed; otherwise the delete is skipped without
            // notice.
            if (mapId != null && toolboxSlug != null) {
                deleteMapUseCase.deleteSingleMap(
                    mapId,
                    toolboxSlug
                )
            }
        }
    }

    /**
     * postValue lets callers on any thread set the flag, and observers see the change later on the
     * main thread.
     */
    override fun setPinsUpdated(value: Boolean) {
        _pinsUpdated.postValue(value)
    }

    override fun setNewPinInstanceToDraw(value: PinInstance?) {
        _newPinInstanceToDraw.postValue(value)
    }
}
