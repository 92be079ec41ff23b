/*
 * Keeps the home map in step with the slider tabs' target bottom sheet state, collecting its
 * latest value for as long as the calling coroutine runs. A hidden sheet unmounts the parcel card
 * unless an overlay or directions are in progress. Every other state only turns the back button's
 * rotate drawable.
 */
package com.garritix.android.ui.dashboard.homemap

import android.graphics.drawable.RotateDrawable
import com.garritix.android.helper.rotate
import com.garritix.android.ui.map.parcel.common.MapParcelActionState
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeMapFragment.observeSliderTabsState() {
    with(sliderTabsViewModel) {
        sliderTabsState.collectLatest {
            when (it.targetBottomSheetState) {
                SheetValue.Hidden -> {
                    // Keep the card mounted while an overlay or directions are being shown
                    if (parcelSelectionViewModel.mapParcelActionState != MapParcelActionState.VIEWING_OVERLAY_INFO &&
                        parcelSelectionViewModel.mapParcelActionState != MapParcelActionState.GET_DIRECTIONS
                    ) {
                        setParcelCardMounted(false)
                    }
                }
                // A null binding, or a drawable that is not a RotateDrawable, skips the rotation
                // silently.
                SheetValue.Collapsed -> {
                    (binding?.buttonBack?.drawable as? RotateDrawable)?.rotate(
                        false
                    )
                }
                SheetValue.PartiallyExpanded -> (binding?.buttonBack?.drawable as? RotateDrawable)?.rotate(
                    false
                )
                // Only the expanded sheet rotates the back button with true.
                SheetValue.Expanded -> (binding?.buttonBack?.drawable as? RotateDrawable)?.rotate(
                    true
                )
            }
        }
    }
}
