/*
 * Lists the parcel card events as a sealed hierarchy, so a when over ParcelCardEvent can cover
 * every case without an else branch.
 */
package com.garritix.android.ui.map.parcel.pager

import com.garritix.android.ui.map.parcel.common.MapParcelActionState
import com.garritix.ui.composables.bottomsheet.models.SheetValue

sealed class ParcelCardEvent {
    /**
     * The flag says whether selected parcels are also removed during clean-up.
     */
    data class OnParcelCardCleanUp(
        val removeSelectedParcels: Boolean
    ) : ParcelCardEvent()
    data class OnSetMapParcelActionState(val state: MapParcelActionState) : ParcelCardEvent()
    data class OnUpdateBottomSheetState(val sheetValue: SheetValue) : ParcelCardEvent()
    /**
     * Carries no data, so it is a single object and every use is equal.
     */
    data object OnParcelCardVisibilityChange : ParcelCardEvent()
    data class OnChangeMergingParcelVisibility(val isVisible: Boolean) : ParcelCardEvent()
    data class OnChangeOptionsBottomSheetVisibility(val isVisible: Boolean) : ParcelCardEvent()
    data class OnSetOverlaysForTab(val pageIndex: Int) : ParcelCardEvent()
    data class OnToggleOverlay(
        val identifier: String, val analyticsLabel: String, val show: Boolean
    ) : ParcelCardEvent()
    /**
     * Wraps a ParcelUIEvent so it can be sent through this event type.
     */
    data class OnEmitEvent(val event: ParcelUIEvent) : ParcelCardEvent()
    data object OnResetState : ParcelCardEvent()
    data class OnChangeOfflineDialogVisibility(
        val positiveClick: Boolean,
        val isVisible: Boolean
    ) : ParcelCardEvent()
}
