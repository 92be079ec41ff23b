/*
 * Keeps a StateFlow in step with the overlay ids checked in UserOverlaysManager. Each public
 * change updates the manager first and then calls updateSelectedOverlays. That call copies the
 * manager's userOverlays list into the state under a new UUID.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory

import androidx.lifecycle.ViewModel

import com.garritix.android.domain.map.common.UserOverlaysManager
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class OverlayCategoryViewModel @Inject constructor(
    private val userOverlaysManager: UserOverlaysManager
) : ViewModel() {

    private val _overlayCategoryUIState = MutableStateFlow(OverlayCategoryUIState())
    val overlayCategoryUIState: StateFlow<OverlayCategoryUIState> = _overlayCategoryUIState

    fun isOverlayChecked(overlayId: Int): Boolean =
        userOverlaysManager.isOverlayChecked(overlayId)

    private fun toggleOverlay(
        overlayId: Int,
        shouldAdd: Boolean
    ) {
        if (shouldAdd) {
            userOverlaysManager.addOverlayId(overlayId)
        } else {
            userOverlaysManager.removeOverlayId(overlayId)
        }
    }

    fun setSelectedCategories(overlayCategories: List<OverlayCategoryData>) {
        userOverlaysManager.initCheckedOverlayIds(overlayCategories)
        updateSelectedOverlays()
    }

    /**
     * The id string must parse as an Int, or toInt throws. On select, an id that is already
     * checked is not added again. Deselect always calls removal.
     */
    fun updateOverlaySelection(overlayId: String, isSelected: Boolean) {
        when (isSelected) {
            true -> {
                if (!isOverlayChecked(overlayId.toInt())) {
                    toggleOverlay(overlayId.toInt(), true)
                }
            }
            false -> {
                toggleOverlay(overlayId.toInt(), false)
            }
        }
        // The refresh runs even when nothing changed, and it still emits because the UUID is new.
        updateSelectedOverlays()
    }

    private fun updateSelectedOverlays() {
        // StateFlow drops values equal to the current one, so the new random id forces an emission
        // even when the list is unchanged.
        _overlayCategoryUIState.update { state ->
            state.copy(
                id = UUID.randomUUID(),
                userSelectedOverlays = userOverlaysManager.userOverlays
            )
        }
    }
}
