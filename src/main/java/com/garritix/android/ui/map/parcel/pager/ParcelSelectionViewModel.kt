/*
 * Holds the state behind a parcel card on a Mapbox map: the tapped parcel and its address, the
 * parcels chosen for merging, and the outlines drawn for them. setupParcelSelection must run
 * first, because the map, layers and sources it stores feed drawing, camera fitting and overlay
 * activation; until then those calls skip their map work. resourceReceived is the entry point for
 * each tap result. In VIEWING mode it redraws one outline; in MERGING mode it adds or removes the
 * parcel in the selection and fits the camera to it. Tab and card actions turn overlays on through
 * use cases launched on viewModelScope, and cleanup hides the drawing and resets the selection.
 */
package com.garritix.android.ui.map.parcel.pager

import androidx.annotation.StringRes
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source
import com.garritix.android.R
import com.garritix.android.domain.draw.StyledDrawContext
import com.garritix.android.domain.layer.ActivateOverlaysInMapUseCase
import com.garritix.android.domain.layer.ToggleLayerVisibilityUseCase
import com.garritix.android.domain.map.common.FitToGeometryManager
import com.garritix.android.domain.map.common.GetParcelDataAndOverlaysForPointUseCase
import com.garritix.android.domain.map.common.UserOverlaysManager
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.pin.PinInfo
import com.garritix.android.ui.map.parcel.common.MapParcelActionState
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryItemData
import com.garritix.common.provider.DispatcherProvider
import com.garritix.common.utils.indexOfFirstOrNull
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.instance.InstanceProperties
import com.garritix.model.map.tool.ToolType
import com.garritix.network.model.map.ToolTypeDTO
import com.garritix.ui.composables.bottomsheet.models.BackAction
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * parcelCardPeekHeight is passed to fitToMergingParcel as the bottom sheet peek height when the
 * camera is fitted to a merging parcel.
 */
class ParcelSelectionViewModel @Inject constructor(
    private val fitToGeometryManager: FitToGeometryManager,
    private val userOverlaysManager: UserOverlaysManager,
    private val dispatcherProvider: DispatcherProvider,
    private val activateOverlaysInMapUseCase: ActivateOverlaysInMapUseCase,
    private val toggleLayerVisibilityUseCase: ToggleLayerVisibilityUseCase,
    private val getParcelDataAndOverlaysForPointUseCase: GetParcelDataAndOverlaysForPointUseCase,
    @Named("parcelCardPeekHeight")
    private val parcelCardPeekHeight: Int,
) : ViewModel(), ParcelSelectionActionsProvider {

    /**
     * parcelActionState decides how resourceReceived handles a tap; pointAddress is the address
     * that came with the last tap result and may be null.
     */
    data class ParcelSelectionState(
        val parcelActionState: MapParcelActionState = MapParcelActionState.VIEWING,
        val pointAddress: String? = null,
    )

    private val _state = MutableStateFlow(ParcelSelectionState())
    val state = _state.asStateFlow()

    // Remembers parcel data for a tap on the map
    private val _parcelSelected = MutableStateFlow<ParcelData?>(null)
    override val parcelSelected = _parcelSelected.asStateFlow()

    // Controls whether the parcel merging views are shown.
    private val _showParcelMerging = MutableStateFlow(false)
    val showParcelMerging = _showParcelMerging.asStateFlow()

    // Back press action for the parcel content
    private val _onBackPressed = mutableStateOf(BackAction())
    val onBackPressed: State<BackAction> = _onBackPressed

    // State of the parcels selected for the boundary layer
    var parcelsSelected: SnapshotStateList<ParcelData> = mutableStateListOf()
        private set

    /**
     * Only setupParcelSelection and updateTemporaryPin write these, so every reader must handle
     * null until setup has run.
     */
    var mapEntity: MapEntity? = null
        private set
    var mapType: MapType? = null
        private set
    var mapboxMap: MapboxMap? = null
        private set
    var temporaryPin: PinInfo? = null
        private set

    // Layers and sources of the map state, passed on when activating overlays.
    private var stateLayers = emptyList<Layer>()
    private var stateSources = emptyList<Source>()

    /**
     * Pairs a map with the context built for it, so drawContext reuses the context only while that
     * same map instance, compared by identity, is current.
     */
    private var drawContextCache: Pair<MapboxMap, StyledDrawContext>? = null

    /**
     * Built on first access and cached per map, so setupParcelSelection must run before any
     * drawing call. While mapboxMap is null nothing is drawn. A later setup with another map
     * builds a new context for that map.
     */
    private val drawContext: StyledDrawContext?
        get() = mapboxMap?.let { map ->
            drawContextCache?.takeIf { it.first === map }?.second
                ?: StyledDrawContext(
                    mapboxMap = map,
                    gson = Gson(),
                    toolTypeDTO = ToolTypeDTO.POLYGON,
                    styleProperties = LAYER_DRAW_STYLES,
                    toolCode = "parcel-line"
                ).also { drawContextCache = map to it }
        }

    /**
     * The getter reads the current state; the setter copies the new value into state from a
     * coroutine launched on viewModelScope rather than writing it in place.
     */
    var mapParcelActionState: MapParcelActionState
        get() = state.value.parcelActionState
        set(value) {
            viewModelScope.launch {
                _state.update { st -> st.copy(parcelActionState = value) }
            }
        }

    /**
     * Passing a different MapboxMap makes drawContext build a new context on next use; instances
     * drawn through the old context are not cleared here.
     */
    fun setupParcelSelection(
        mapEntity: MapEntity?,
        mapboxMap: MapboxMap,
        mapType: MapType,
        stateLayers: List<Layer>,
        stateSources: List<Source>
    ) {
        this.mapEntity = mapEntity
        this.mapboxMap = mapboxMap
        this.mapType = mapType
        this.stateLayers = stateLayers
        this.stateSources = stateSources
    }

    fun changeShowMergingParcelVisibility(shouldShow: Boolean) {
        _showParcelMerging.value = shouldShow
    }

    /**
     * Replaces the tapped parcel without drawing anything or changing the address; cleanup passes
     * null here.
     */
    override fun updateCurrentParcelSelected(parcelData: ParcelData?) {
        _parcelSelected.update { parcelData }
    }

    /**
     * Clears any temporary pin and stores the parcel and address before dispatching on mode; any
     * other action state only stores the data. For example, in MERGING mode tapping the same
     * parcel twice first adds its outline, then removes it.
     */
    fun resourceReceived(parcelData: ParcelData?, address: String?) {
        updateTemporaryPin(null)
        _parcelSelected.value = parcelData
        _state.update { it.copy(pointAddress = address) }

        when (mapParcelActionState) {
            MapParcelActionState.VIEWING -> drawSingleBoundary(parcelData)
            MapParcelActionState.MERGING -> handleParcelData(parcelData)
            else -> { /* no-op */ }
        }
    }

    /**
     * A null parcel leaves everything unchanged. Otherwise the selection becomes just this parcel,
     * and all drawn instances are cleared before the new one is drawn, so only one boundary stays
     * visible. Setting visible also re-shows a drawing that cleanup hid.
     */
    override fun drawSingleBoundary(parcelData: ParcelData?) {
        parcelData?.let {
            parcelsSelected = mutableStateListOf(parcelData)

            drawContext?.apply {
                visible = true
                clearDrawnInstances()
                startDrawing()
                setCoordinates(parcelData.parsedCoordinates)
                stopDrawing()
            }
        }
    }

    /**
     * Parcels without coordinates are ignored. If a selected parcel has deep-equal coordinates, it
     * is removed; the let returns non-null in that case, so the add is skipped. Otherwise the
     * parcel is added. The camera is fitted to the tapped parcel either way.
     */
    private fun handleParcelData(parcelData: ParcelData?) {
        parcelData
            ?.takeIf { it.parsedCoordinates.isNotEmpty() }
            ?.let { parcel ->
                parcelsSelected.elementWithCoordinates(parcel)
                    ?.let(::removeParcelFromSelection)
                    ?: addParcelToSelection(parcel)

                fitToMergingParcel(parcel, parcelCardPeekHeight)
            }
    }

    /**
     * Draws on top of the existing outlines, unlike drawSingleBoundary, which clears them first;
     * the context's default style is used.
     */
    private fun addParcelToSelection(parcel: ParcelData) {
        parcelsSelected.add(parcel)

        drawContext?.apply {
            startDrawing()
            setCoordinates(parcel.parsedCoordinates)
            stopDrawing()
        }
    }

    /**
     * The parcel leaves the list only if a drawn instance containing all its coordinates is found,
     * which keeps the list and the drawing in step.
     */
    private fun removeParcelFromSelection(parcel: ParcelData) {
        val instanceIndexToRemove = drawContext?.instances?.indexOfFirstOrNull {
            it.geometry?.coordinates?.containsAll(parcel.parsedCoordinates) ?: false
        }

        instanceIndexToRemove?.let {
            drawContext?.removeInstance(it, true)
            parcelsSelected.remove(parcel)
        }
    }

    /**
     * The first instance containing the parcel's coordinates is removed and redrawn with the
     * filled style. If no instance matches, a filled instance is still added.
     */
    fun fillParcelSelected(parcelInfo: ParcelData?) {
        parcelInfo?.let {
            drawContext?.apply {
                instances.indexOfFirstOrNull {
                    it.geometry?.coordinates?.containsAll(parcelInfo.parsedCoordinates) ?: false
                }?.let { index ->
                    removeInstance(index, true)
                }

                startDrawing(SELECTED_LAYER_DRAW_STYLES)
                setCoordinates(parcelInfo.parsedCoordinates)
                stopDrawing()
            }
        }
    }

    /**
     * Undoes fillParcelSelected. The first instance flagged fill is replaced by an unfilled
     * outline of the tapped parcel's coordinates. Nothing happens without a tapped parcel or a
     * filled instance.
     */
    fun cleanFillParcelSelected() {
        parcelSelected.value?.let {
            drawContext?.apply {
                instances?.indexOfFirstOrNull {
                    it.properties.fill == true
                }?.let { index ->
                    removeInstance(index, true)
                    startDrawing(LAYER_DRAW_STYLES)
                    setCoordinates(it.parsedCoordinates)
                    stopDrawing()
                }
            }
        }
    }

    /**
     * Hides the drawing rather than clearing its instances; drawSingleBoundary clears them on the
     * next tap. The address in state is left as it is.
     */
    override fun cleanup() {
        drawContext?.visible = false
        parcelsSelected.clear()
        updateCurrentParcelSelected(null)
        onBackPressed(false)

        changeShowMergingParcelVisibility(false)
    }

    /**
     * Compares coordinate contents structurally, so a fresh ParcelData for the same parcel matches
     * a selected one.
     */
    private fun List<ParcelData>.elementWithCoordinates(other: ParcelData): ParcelData? {
        return firstOrNull { it.parsedCoordinates.toTypedArray()
            .contentDeepEquals(other.parsedCoordinates.toTypedArray()) }
    }

    /**
     * True only when a parcel is set and its hasData reports data.
     */
    fun isParcelTapped(): Boolean {
        return parcelSelected.value?.hasData() == true
    }

    /**
     * Reads only the first ring of parsedCoordinates and takes each entry as a pair of Double
     * values, longitude then latitude. For example, [[[-97.1, 32.7], [-97.0, 32.7]]] gives two
     * points. Entries that are not lists are skipped. The fit is skipped without a map.
     */
    fun fitToMergingParcel(parcelInfo: ParcelData, bottomSheetPeekHeight: Int) {
        val landIdPointsList = mutableListOf<LandIdPoint>()
        (parcelInfo.parsedCoordinates.firstOrNull() as? List<*>)?.forEach { latLng ->
            if (latLng is List<*>) {
                val longitude = latLng.firstOrNull() as Double
                val latitude = latLng[1] as Double
                landIdPointsList.add(
                    LandIdPoint.fromLngLat(
                        longitude,
                        latitude,
                    ),
                )
            }
        }
        mapboxMap?.let {
            fitToGeometryManager.fitToCoordinates(
                it,
                landIdPointsList,
                bottomSheetPeekHeight,
            )
        }
    }

    /**
     * A parcel counts as coming from a pin only when both pinId and pinCoordinates are set.
     */
    fun comesFromPin(): Boolean =
        parcelSelected.value?.let {
            it.pinId != null && it.pinCoordinates != null
        } ?: false

    @StringRes
    fun getOverviewTabTitle(): Int {
        return parcelSelected.value?.let {
            if (it.hasData()) {
                R.string.parcel_overview
            } else {
                R.string.overview
            }
        } ?: R.string.overview
    }

    /**
     * cleanup calls this with false to reset the back action.
     */
    fun onBackPressed(shouldPerform: Boolean) {
        _onBackPressed.value = BackAction(isBackPressed = shouldPerform)
    }

    /**
     * True when any big or small item in any section of the tapped parcel is blurred; false when
     * no parcel is set.
     */
    fun shouldShowInstructionView(): Boolean = parcelSelected.value?.let { parcel ->
        parcel.sections.map { it.bigItems + it.smallItems }.flatten()
            .any { item -> item.blurred }
    } ?: false

    /**
     * Tab 0 activates the map's custom layers and drops "parcels_labels" for logged-out users. Any
     * other tab activates the checked overlays plus the "parcels_mapbox" and "parcels" layers. For
     * example, tab 1 with overlay 5 checked, overlay 6 unchecked and customLayers [parcels,
     * parcels_labels] gives [identifier of 5, "parcels"]. Null customLayers give an empty base
     * list, and a missing map state is passed as "".
     */
    fun setOverlaysForTab(
        tabId: Int,
        overlays: List<OverlayCategoryItemData>?,
        isOverlayChecked: (id: Int) -> Boolean,
        isUserLoggedIn: Boolean,
    ) {
        val parcelsList = mapEntity?.customLayers

        val allOverlaysToActivate = when (tabId) {
            0 -> {
                if (!isUserLoggedIn) {
                    parcelsList?.filterNot {
                        it == "parcels_labels"
                    }
                } else {
                    parcelsList
                }
            }
            else -> {
                val overlaysActivated = overlays?.filter {
                    isOverlayChecked(it.id)
                }?.map {
                    it.identifier
                } ?: emptyList()

                val essentialLayersIds = parcelsList?.let {
                    parcelsList.filter {
                        it == "parcels_mapbox" || it == "parcels"
                    }
                } ?: emptyList()

                // overlays selected ids + parcel layers
                overlaysActivated + essentialLayersIds
            }
        }

        mapboxMap?.let { map ->
            turnCategoryOverlaysOn(
                mapState = mapEntity?.state ?: "",
                mapboxMap = map,
                categoryOverlaysIdentifiers = allOverlaysToActivate ?: emptyList(),
                stateLayers = stateLayers,
                stateSources = stateSources,
            )
        }
    }

    /**
     * Runs the activation on the IO dispatcher within viewModelScope, so the caller does not wait
     * and the work is cancelled with the ViewModel.
     */
    private fun turnCategoryOverlaysOn(
        mapState: String,
        mapboxMap: MapboxMap,
        categoryOverlaysIdentifiers: List<String>,
        stateLayers: List<Layer>,
        stateSources: List<Source>,
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            activateOverlaysInMapUseCase.activateOverlays(
                state = mapState,
                mapboxMap = mapboxMap,
                overlaysIdentifiers = categoryOverlaysIdentifiers,
                stateLayers = stateLayers,
                stateSources = stateSources,
            )
        }
    }

    // Parcels Action panel
    fun toggleOverlay(identifier: String, analyticsLabel: String, show: Boolean) {
        // Skipped without a map; a missing mapEntity id is sent as 0 and a missing mapType as
        // HOME. The call runs on the main dispatcher.
        mapboxMap?.let { map ->

            viewModelScope.launch(dispatcherProvider.main) {
                toggleLayerVisibilityUseCase.toggleOverlayFromParcelCard(
                    mapId = mapEntity?.id ?: 0,
                    mapType = mapType ?: MapType.HOME,
                    shouldShow = show,
                    mapboxMap = map,
                    analyticsLabel = analyticsLabel,
                    overlayId = identifier,
                    stateLayers = stateLayers,
                    stateSources = stateSources,
                )
            }
        }
    }

    fun isOverlayChecked(overlayId: Int): Boolean {
        return userOverlaysManager.isOverlayChecked(overlayId)
    }

    /**
     * Only stores the pin; resourceReceived clears it on every tap result.
     */
    fun updateTemporaryPin(temporaryPin: PinInfo?) {
        this.temporaryPin = temporaryPin
    }

    /**
     * Delegates to the use case; none of this ViewModel's state changes.
     */
    override suspend fun getParcelDataFromLandIdPoint(
        point: LandIdPoint,
        isLocationRequest: Boolean,
        mapboxMap: MapboxMap
    ) = getParcelDataAndOverlaysForPointUseCase.execute(
        point,
        isLocationRequest,
        mapboxMap,
    )

    /**
     * The outline style is blue at full opacity with a white outer color. The selected variant
     * differs only by fill = true, which cleanFillParcelSelected relies on to find the filled
     * instance.
     */
    private companion object {
        const val COLOR = "#0065FF"
        const val FILL_COLOR = "#0065FF"
        const val FILL_OPACITY = 0.3
        const val OPACITY = 1.0
        const val OUTER_COLOR = "#FFFFFF"

        val LAYER_DRAW_STYLES = InstanceProperties(
            toolType = ToolType.POLYGON,
            color = COLOR,
            fill = false,
            fillColor = FILL_COLOR,
            fillOpacity = FILL_OPACITY,
            opacity = OPACITY,
            fillWidthColor = OUTER_COLOR
        )

        val SELECTED_LAYER_DRAW_STYLES = LAYER_DRAW_STYLES.copy(fill = true)
    }
}
