/*
 * Holds the state for a map drawing screen: the map's filters, the selected filter, the toolbox
 * groups built from that filter's tools, and upgrade prompts for locked point types. loadFilters
 * reads filters from the local database on the IO dispatcher and publishes them together with the
 * selection and its tool groups. updateSelectedFilter later switches among the entities already
 * loaded. A collector started at construction keeps the panoramic and video lock flags in step
 * with entitlements, while tap and sheet handlers only change the prompt fields of the single
 * state flow.
 */
package com.garritix.android.ui.map.view.draw

import androidx.lifecycle.viewModelScope
import com.garritix.android.R
import com.garritix.android.domain.map.edit.GetMapFiltersUseCase
import com.garritix.android.domain.subscription.CanUsePanoramicAndVideoUseCase
import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.tool.type.ToolCirclePolygon
import com.garritix.android.model.tool.type.ToolIcon
import com.garritix.android.model.tool.type.ToolPolygon
import com.garritix.android.model.tool.type.ToolPolyline
import com.garritix.android.repository.core.succeeded
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.android.ui.purchases.upgrade.UpgradePlanBottomSheetEvent
import com.garritix.common.provider.DispatcherProvider
import com.garritix.network.model.filter.FilterTypeDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class AddFeatureViewModel @Inject constructor(
    private val getMapFiltersUseCase: GetMapFiltersUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val canUsePanoramicAndVideoUseCase: CanUsePanoramicAndVideoUseCase,
) : BaseViewModel() {

    /**
     * Every change goes through update, which applies each copy atomically, so the IO coroutine
     * and the entitlement collector cannot overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(MapDrawUIState())
    val uiState: StateFlow<MapDrawUIState> = _uiState.asStateFlow()

    init {
        getLockedFilters()
    }

    /**
     * The id is looked up only among already loaded entities, so a null or unknown id clears the
     * selection; the tool groups then fall back to the first loaded entity's tools.
     */
    fun updateSelectedFilter(filterId: Int?) {
        val filter = uiState.value.filterEntities.firstOrNull { it.id == filterId }
        _uiState.update {
            it.copy(
                selectedFilterEntity = filter,
                toolFilterData = getToolFilterData(selectedFilter = filter)
            )
        }
    }

    fun loadFilters(mapId: Int, activeFilterId: Int?) {
        viewModelScope.launch(dispatcherProvider.io) {
            // Fetch the filters from the local DB
            val filtersDB = getMapFiltersUseCase.getFiltersFromDB(mapId)

            // On failure nothing is published and the previous filters stay in state.
            if (filtersDB.succeeded()) {
                // Filter out tools filter type and get selected filter
                val filters = filtersDB.value?.filter { it.type != FilterTypeDTO.GENERIC_TOOLS }
                // Example: with activeFilterId null and a first filter of id 7, id 7 is selected;
                // with an empty list the id becomes 1, and the lookup on the next line yields
                // null.
                val selectedFilterId = activeFilterId ?: filters?.firstOrNull()?.id ?: 1
                val selectedFilter = filters?.firstOrNull { it.id == selectedFilterId }
                // If activeFilterId names a filter missing from the list, the selection stays null
                // but the toolbox still shows the first filter's tools.
                val toolFilters = getToolFilterData(selectedFilter = selectedFilter ?: filters?.firstOrNull())

                _uiState.update {
                    it.copy(
                        filterEntities = filters ?: emptyList(),
                        selectedFilterEntity = selectedFilter,
                        toolFilterData = toolFilters
                    )
                }
            }
        }
    }

    private fun getLockedFilters() {
        viewModelScope.launch {
            // Each emitted entitlement set inverts into the two lock flags, leaving all other
            // fields untouched.
            canUsePanoramicAndVideoUseCase.execute().collect { entitlements ->
                _uiState.update {
                    it.copy(
                        isPanoramicLocked = !entitlements.canUsePanoramicViews,
                        isVideoLocked = !entitlements.canUseVideoPoints
                    )
                }
            }
        }
    }

    private fun getToolFilterData(
        selectedFilter: FilterEntity? = uiState.value.selectedFilterEntity
    ): List<ToolFilterData> {
        // A null filter falls back to the first entity already in state; `loadFilters` passes its
        // first loaded filter itself, since the state does not hold the new list yet.
        val selectedFilterTools = selectedFilter?.tools ?: uiState.value.filterEntities.firstOrNull()?.tools
        // Hidden tools are dropped and the rest are keyed by exact runtime class, so the lookups
        // below match only those exact classes.
        val groupedTools =selectedFilterTools?.filter {
            it.visibleInToolbox
        }?.groupBy {
            it::class
        } ?: emptyMap()

        // Groups are added in the order points, lines, shapes, and only when non-empty; a filter
        // with no visible tools yields an empty list.
        val allTools = mutableListOf<ToolFilterData>()

        groupedTools[ToolIcon::class]?.let { tools ->
            allTools.add(ToolFilterData(R.string.points, tools))
        }
        groupedTools[ToolPolyline::class]?.let { tools ->
            allTools.add(ToolFilterData(R.string.lines, tools))
        }
        (groupedTools[ToolPolygon::class] ?: emptyList())
            .plus(groupedTools[ToolCirclePolygon::class] ?: emptyList()).let { tools ->
                if (tools.isNotEmpty()) {
                    // Polygons and circle polygons share one shapes group, with polygons listed
                    // first.
                    allTools.add(ToolFilterData(R.string.shapes, tools))
                }
            }

        return allTools
    }

    fun handleUpgradePlanBottomSheetEvent(event: UpgradePlanBottomSheetEvent) {
        when (event) {
            UpgradePlanBottomSheetEvent.OnCancelClicked -> hideUpgradeToProBottomSheet()
            // Closing the sheet and opening the dialog in one update means observers never see
            // both shown at once.
            UpgradePlanBottomSheetEvent.OnUpgradeClicked -> _uiState.update {
                it.copy(
                    showUpgradeToProBottomSheet = ShowUpgradeToPro.None,
                    showUpgradeToProDialog = true
                )
            }
        }
    }

    fun handleLockedToolClicked(toolCode: String) {
        // Only these two codes raise a prompt; any other code leaves state unchanged, and the lock
        // flags are not consulted here.
        val showUpgradeToProBottomSheet = when (toolCode) {
            PANORAMIC_POINT_CODE -> ShowUpgradeToPro.Panoramic
            VIDEO_POINT_CODE -> ShowUpgradeToPro.Video
            else -> null
        }
        showUpgradeToProBottomSheet?.run {
            _uiState.update {
                it.copy(
                    showUpgradeToProBottomSheet = showUpgradeToProBottomSheet
                )
            }
        }
    }

    fun hideUpgradeToProBottomSheet() {
        _uiState.update {
            it.copy(
                showUpgradeToProBottomSheet = ShowUpgradeToPro.None
            )
        }
    }

    fun dismissUpgradeToProDialog() {
        _uiState.update {
            it.copy(
                showUpgradeToProDialog = false
            )
        }
    }

    companion object {
        /**
         * These values are compared with the tool code passed to handleLockedToolClicked.
         */
        private const val PANORAMIC_POINT_CODE = "panopoint"
        private const val VIDEO_POINT_CODE = "video-point"
    }
}
