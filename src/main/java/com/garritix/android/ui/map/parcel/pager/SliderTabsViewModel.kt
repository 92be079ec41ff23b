/*
 * Holds the state of a parcel card in a bottom sheet with tabs: an overview tab plus one tab per
 * overlay category, the sheet's initial and target values, card visibility, overlay-info mode and
 * two dialog flags. showParcelCard, setParcelCardState with its expand, collapse and partial
 * wrappers, hideParcelCard and resetState all write into one SliderTabsState flow through copy
 * updates. Action buttons are built per map type, and a click writes a ParcelUIEvent into a
 * separate flow that stays set until resetParcelUiEvent clears it. Back presses go through a
 * Compose State, and a mounted flag is set on every show and cleared on reset.
 */
package com.garritix.android.ui.map.parcel.pager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.garritix.android.R
import com.garritix.android.domain.map.share.ShareVisibilityUseCase
import com.garritix.android.ui.map.parcel.common.MapParcelActionState
import com.garritix.android.ui.map.parcel.common.models.ParcelAction
import com.garritix.android.ui.map.parcel.common.models.ParcelTabBarData
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryItemData
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.model.map.base.MapType
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * The overridden members form the ParcelCardContainerActionsProvider surface that other card code
 * drives.
 */
class SliderTabsViewModel @Inject constructor(
    private val shareVisibilityUseCase: ShareVisibilityUseCase,
    private val networkInfoProvider: NetworkInfoProvider
) : ViewModel(), ParcelCardContainerActionsProvider {

    companion object {
        /**
         * Tab ids are list positions as strings, so for tabs built by setTabs the id equals the
         * tab's index.
         */
        const val OVERVIEW_TAB_ID = "0"
    }

    /**
     * Every change goes through update with copy, which retries atomically, so writes to different
     * fields do not overwrite each other.
     */
    private val _sliderTabsState = MutableStateFlow(SliderTabsState())
    val sliderTabsState: StateFlow<SliderTabsState> = _sliderTabsState

    private val _isParcelCardMounted = MutableStateFlow(false)
    val isParcelCardMounted = _isParcelCardMounted.asStateFlow()

    private val _onBackPressed: MutableState<BackAction> = mutableStateOf(BackAction())
    val onBackPressed: State<BackAction> = _onBackPressed

    /**
     * As a StateFlow this keeps the last event and conflates equal values, so the same event set
     * twice in a row without a reset reaches collectors once.
     */
    private val _uiEvent = MutableStateFlow<ParcelUIEvent>(ParcelUIEvent.None)
    val uiEvent = _uiEvent.asStateFlow()

    fun changeOptionsBottomSheetVisibility(shouldShow: Boolean) {
        _sliderTabsState.update { it.copy(showOptionsBottomSheet = shouldShow) }
    }

    fun changeOfflineModeDialogVisibility(shouldShow: Boolean) {
        _sliderTabsState.update { it.copy(showOfflineModeDialog = shouldShow) }
    }

    fun setOverlayInfoMode(isOverlayInfoModeEnabled: Boolean) {
        _sliderTabsState.update { it.copy(isOverlayInfoModeEnabled = isOverlayInfoModeEnabled) }
    }

    /**
     * Replaces only index 0 and keeps the category tabs; it does nothing when there are no tabs or
     * the title is unchanged.
     */
    fun updateOverviewTab(newTitle: String) {
        if (sliderTabsState.value.parcelCardTabs.isEmpty()) return
        if (sliderTabsState.value.parcelCardTabs[0].name == newTitle) return
        val updatedOverviewTab = sliderTabsState.value.parcelCardTabs.toMutableList()
        updatedOverviewTab[0] = ParcelTabBarData(OVERVIEW_TAB_ID, newTitle)

        _sliderTabsState.update {
            it.copy(parcelCardTabs = updatedOverviewTab.toList())
        }
    }

    /**
     * With categories A and B the tabs become "0" for the title, "1" for A and "2" for B; null
     * categories leave only the overview tab and an empty category list.
     */
    fun setTabs(overviewTabTitle: String, overlayCategories: List<OverlayCategoryData>?) {
        val tabs = mutableListOf(ParcelTabBarData(OVERVIEW_TAB_ID, overviewTabTitle))
        overlayCategories?.forEachIndexed { index, category ->
            tabs.add(
                ParcelTabBarData(
                    (index + 1).toString(),
                    category.name,
                    category
                )
            )
        }

        _sliderTabsState.update {
            it.copy(
                parcelCardTabs = tabs,
                overlayCategories = overlayCategories ?: emptyList()
            )
        }
    }

    fun isUserLoggedIn() = !shareVisibilityUseCase.isUserNotLoggedIn()

    /**
     * Read live from the provider each call, not cached in the state.
     */
    fun isOfflineModeActive(): Boolean = networkInfoProvider.offlineMode

    fun switchToOnlineMode() {
        networkInfoProvider.offlineMode = false
    }

    /**
     * HOME from a pin gives create map and directions with parcel data, else only directions; HOME
     * otherwise gives create map, directions and waypoint for a tapped parcel, else directions and
     * waypoint. EDIT gives boundary and select-more only for a tapped parcel outside merging. A
     * null or other map type gives none.
     */
    fun getParcelActions(
        mapType: MapType?,
        comesFromPinInstance: Boolean,
        isParcelTapped: () -> Boolean,
        parcelActionState: MapParcelActionState,
        hasParcelData: Boolean,
    ): List<ParcelAction> = when (mapType) {
        MapType.HOME -> buildList {
            if (comesFromPinInstance) {
                if (hasParcelData) {
                    add(getCreateMapAction())
                    add(getDirectionsAction())
                } else {
                    add(getDirectionsAction())
                }
            } else {
                // isParcelTapped is a lambda, so it runs only on these branches; the pin branch
                // and a merging EDIT state never call it.
                if (isParcelTapped()) {
                    add(getCreateMapAction())
                    add(getDirectionsAction())
                    add(getCreateWaypointAction())
                } else {
                    add(getDirectionsAction())
                    add(getCreateWaypointAction())
                }
            }
        }

        MapType.EDIT -> buildList {
            if (parcelActionState != MapParcelActionState.VIEWING_MERGING_PARCEL && isParcelTapped()) {
                add(getCreateMapBoundaryAction())
                add(getSelectMoreParcelsAction())
            }
        }

        else -> emptyList()
    }

    /**
     * Each builder returns a new ParcelAction whose click writes one fixed event into _uiEvent.
     */
    private fun getCreateMapAction() = ParcelAction(
        iconResId = R.drawable.ic_my_maps,
        textResId = R.string.create_map,
        onActionClicked = { _uiEvent.update { ParcelUIEvent.OnCreateMapEvent } }
    )

    private fun getDirectionsAction() = ParcelAction(
        iconResId = R.drawable.ic_get_directions_car,
        textResId = R.string.directions,
        onActionClicked = { _uiEvent.update { ParcelUIEvent.OnGetDirectionsEvent } }
    )

    private fun getCreateWaypointAction() = ParcelAction(
        iconResId = R.drawable.ic_pin_plus,
        textResId = R.string.add_waypoint,
        onActionClicked = { _uiEvent.update { ParcelUIEvent.OnCreatePinEvent } }
    )

    private fun getCreateMapBoundaryAction() = ParcelAction(
        iconResId = R.drawable.ic_map_boundaries,
        textResId = R.string.create_map_boundaries,
        onActionClicked = { _uiEvent.update { ParcelUIEvent.OnShowToolSelectionEvent } }
    )

    private fun getSelectMoreParcelsAction() = ParcelAction(
        iconResId = R.drawable.ic_select_parcel,
        textResId = R.string.select_more_parcels,
        onActionClicked = { _uiEvent.update { ParcelUIEvent.OnStartMergingParcelsEvent } }
    )

    /**
     * Clearing to None lets the same event be observed again on the next click.
     */
    fun resetParcelUiEvent() = emitParcelUiEvent(ParcelUIEvent.None)

    fun emitParcelUiEvent(event: ParcelUIEvent) =
        _uiEvent.update { event }

    /**
     * Any value but Hidden marks the card visible: Collapsed gives visible true with target
     * Collapsed, Hidden gives visible false.
     */
    fun updateBottomSheetState(newBottomSheetState: SheetValue) {
        val isCardVisible = newBottomSheetState != SheetValue.Hidden
        _sliderTabsState.update { it.copy(
            isParcelCardVisible = isCardVisible,
            targetBottomSheetState = newBottomSheetState
        ) }
    }

    fun performBackAction(isPressed: Boolean = true) {
        // A press that closes a partly shown card marks it not visible at once, so a tap while it closes shows a card.
        if (isPressed && isPartiallyShown()) updateParcelCardVisibility(false)
        // Each BackAction is a new instance, so observers of this State see every call.
        _onBackPressed.value = BackAction(isBackPressed = isPressed)
    }

    /**
     * These checks read the target value set here, not the sheet's actual position.
     */
    fun isHalfExpanded(): Boolean =
        sliderTabsState.value.targetBottomSheetState == SheetValue.PartiallyExpanded

    fun isPeeking(): Boolean =
        sliderTabsState.value.targetBottomSheetState == SheetValue.Collapsed

    /**
     * True only for a visible card targeting PartiallyExpanded or Collapsed; Expanded or a hidden
     * card gives false.
     */
    fun isPartiallyShown(): Boolean =
        isParcelCardVisible() && (isHalfExpanded() || isPeeking())

    /**
     * A null flag, as resetState leaves it, counts as disabled.
     */
    fun isOverlayInfoModeEnabled(): Boolean =
        sliderTabsState.value.isOverlayInfoModeEnabled == true

    override fun updateParcelCardVisibility(isVisible: Boolean) {
        _sliderTabsState.update {
            it.copy(isParcelCardVisible = isVisible)
        }
    }

    override fun resetState() {
        // An unpressed back action clears a pending press without touching visibility, since
        // performBackAction changes visibility only when pressed.
        performBackAction(isPressed = false)
        _sliderTabsState.update {
            it.copy(
                isParcelCardVisible = false,
                isOverlayInfoModeEnabled = null,
                targetBottomSheetState = SheetValue.PartiallyExpanded
            )
        }
        // Unmounting comes last, after the state is cleared.
        setParcelCardMounted(false)
    }

    fun getOverlayCategories(): List<OverlayCategoryData> =
        sliderTabsState.value.overlayCategories

    /**
     * Takes a tab index, not a category id; a tab without a category gives null, and an index out
     * of range throws, unlike the name lookup below.
     */
    fun getOverlaysByCategoryId(pageIndex: Int): List<OverlayCategoryItemData>? =
        sliderTabsState.value.parcelCardTabs[pageIndex].category?.overlays

    /**
     * Falls back to an empty name and logs when the index is outside the tabs.
     */
    fun getOverlayCategoryNameForIndex(pageIndex: Int) =
        try {
            sliderTabsState.value.parcelCardTabs[pageIndex].name
        } catch (exception: IndexOutOfBoundsException) {
            Timber.e(exception, "Error getting overlay category name for index $pageIndex")
            ""
        }

    override fun isParcelCardVisible(): Boolean =
        sliderTabsState.value.isParcelCardVisible == true

    override fun hideParcelCard() {
        // Goes straight to updateBottomSheetState, so it is not blocked by the hide guard in
        // setParcelCardState.
        updateBottomSheetState(newBottomSheetState = SheetValue.Hidden)
    }

    override fun setParcelCardState(
        targetState: SheetValue
    ) {
        // A request to hide is ignored while the card is visible; hideParcelCard() hides it directly.
        if (targetState == SheetValue.Hidden && isParcelCardVisible()) {
            return
        } else {
            updateBottomSheetState(newBottomSheetState = targetState)
        }
    }

    /**
     * These wrappers pass through the same guard, which never blocks them since they never target
     * Hidden.
     */
    override fun expandParcelCard() {
        setParcelCardState(targetState = SheetValue.Expanded)
    }

    override fun collapseParcelCard() {
        setParcelCardState(targetState = SheetValue.Collapsed)
    }

    override fun partiallyExpandParcelCard() {
        setParcelCardState(targetState = SheetValue.PartiallyExpanded)
    }

    /**
     * A card not yet visible gets fresh tabs and both sheet values; a visible card only renames
     * its overview tab, keeps its category tabs and moves its target through the hide guard.
     */
    override fun showParcelCard(
        overviewTabTitle: String,
        categories: List<OverlayCategoryData>?,
        targetState: SheetValue,
    ) {
        // Target Collapsed starts the sheet from Hidden; any other target, for example Expanded,
        // starts from PartiallyExpanded.
        val currentState = if (targetState == SheetValue.Collapsed) SheetValue.Hidden else SheetValue.PartiallyExpanded
        if (!isParcelCardVisible()) {
            setTabs(overviewTabTitle, categories)
            // A card shown again while it closes cancels the press its sheet has not yet handled.
            performBackAction(isPressed = false)
            _sliderTabsState.update {
                it.copy(
                    isParcelCardVisible = true,
                    initialBottomSheetState = currentState,
                    targetBottomSheetState = targetState
                )
            }
        } else {
            updateOverviewTab(overviewTabTitle)
            setParcelCardState(targetState = targetState)
        }
        // Runs in both branches, so every show marks the card mounted.
        _isParcelCardMounted.update { true }
    }

    fun setParcelCardMounted(isMounted: Boolean) = _isParcelCardMounted.update { isMounted }
}
