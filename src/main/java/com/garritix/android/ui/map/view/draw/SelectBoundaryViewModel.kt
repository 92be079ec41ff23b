/*
 * Holds the state for picking a tool that turns selected parcels into one boundary.
 * setEventCreateBoundary must run before onToolSelected. It stores the tools, map id and merge
 * flag, and unions the parcel shapes into a single polygon. onToolSelected then posts that tool
 * and polygon and sends a merge or set-boundary analytics event. clearOnDestroyView resets every
 * field, asks observers to clear the temporary boundary, and hides the bottom sheet.
 */
package com.garritix.android.ui.map.view.draw

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.ui.composables.bottomsheet.models.BackAction
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SelectBoundaryViewModel @Inject constructor(
    private val analyticsEventRouterClient: AnalyticsEventRouterClient
) : BaseViewModel() {

    /**
     * Starts as null, and only onToolSelected posts a value.
     */
    private val _createBoundaryEvent = MutableLiveData<Pair<Tool, GeometryEntity>?>(null)

    private val _clearTemporaryBoundary = MutableLiveData(false)

    private val _showBottomSheet = MutableStateFlow(false)
    val showBottomSheet: StateFlow<Boolean> = _showBottomSheet.asStateFlow()

    private val _onBackPressed: MutableState<BackAction> = mutableStateOf(BackAction())
    val onBackPressed: State<BackAction> = _onBackPressed

    var tools = emptyList<Tool>()
        private set

    /**
     * A fresh polygon with a random id until setEventCreateBoundary replaces it;
     * clearOnDestroyView restores a new empty one.
     */
    var geometryEntity = GeometryEntity(UUID.randomUUID().toString(), GeometryTypeEntity.POLYGON)
        private set

    var isMergingParcels = false
        private set

    var mapId = ""
        private set

    val createBoundaryEvent: LiveData<Pair<Tool, GeometryEntity>?>
        get() = _createBoundaryEvent
    val clearTemporaryBoundary: LiveData<Boolean>
        get() = _clearTemporaryBoundary

    /**
     * The parcel list must not be empty, because reduce throws on an empty list.
     */
    fun setEventCreateBoundary(tools: List<Tool>, parcels: List<ParcelData>, isMerging: Boolean, mapId: String) {
        this.tools = tools
        // Merges all parcel shapes into a single boundary; a failed union keeps the latest shape
        geometryEntity = parcels.map {
            // Each parcel becomes its own polygon. For parcels A, B and C the fold computes (A ∪
            // B) ∪ C.
            GeometryEntity(UUID.randomUUID().toString(), GeometryTypeEntity.POLYGON).apply {
                coordinates = it.parsedCoordinates
            }
        }.reduce { geoEntity1, geoEntity2 ->
            geoEntity1.union(geoEntity2) ?: geoEntity2
        }
        this.isMergingParcels = isMerging
        this.mapId = mapId
    }

    fun onToolSelected(tool: Tool) {
        // postValue delivers on the main thread, so this may be called from any thread.
        _createBoundaryEvent.postValue(tool to geometryEntity)
        // The merge flag decides the event: true sends MergeParcels, false sends
        // SetParcelBoundary, both with the stored map id.
        analyticsEventRouterClient.sendEvent(
            when {
                isMergingParcels -> AnalyticsEvent.MergeParcels(mapId)
                else -> AnalyticsEvent.SetParcelBoundary(mapId)
            }
        )
    }

    fun clearOnDestroyView() {
        _clearTemporaryBoundary.postValue(true)
        tools = emptyList()
        geometryEntity = GeometryEntity(UUID.randomUUID().toString(), GeometryTypeEntity.POLYGON)
        isMergingParcels = false
        mapId = ""
        // Resets the back action to "not pressed" so a stale press is not replayed when the view
        // returns.
        onBackPressed(false)
        changeVisibility(false)
    }

    fun changeVisibility(isVisible: Boolean) {
        // A StateFlow skips emitting when the new value equals the current one.
        _showBottomSheet.update { isVisible }
    }

    fun onBackPressed(shouldPerform: Boolean) {
        _onBackPressed.value = BackAction(isBackPressed = shouldPerform)
    }
}
