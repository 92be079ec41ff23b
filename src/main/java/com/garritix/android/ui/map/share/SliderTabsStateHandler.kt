/*
 * Reacts to the bottom sheet's target state by calling rotate(true) on the back button's
 * RotateDrawable when expanded and rotate(false) when collapsed or partially expanded. When the
 * sheet is hidden, the parcel card is unmounted unless the parcel action state says overlay info
 * is being viewed.
 */
package com.garritix.android.ui.map.share

import android.graphics.drawable.RotateDrawable
import com.garritix.android.helper.rotate
import com.garritix.android.ui.map.parcel.common.MapParcelActionState
import com.garritix.android.ui.map.parcel.pager.SliderTabsState
import com.garritix.ui.composables.bottomsheet.models.SheetValue

internal fun SharedMapFragment.handleSliderTabsState(sliderTabsState: SliderTabsState) {
    with(sliderTabsState) {
        when (targetBottomSheetState) {
            // The as? cast and the nullable binding make this a no-op when binding is null or the
            // drawable isn't a RotateDrawable.
            SheetValue.Collapsed -> (binding?.buttonBack?.drawable as? RotateDrawable)?.rotate(false)
            SheetValue.Expanded -> (binding?.buttonBack?.drawable as? RotateDrawable)?.rotate(true)
            // The icon is left as it is in this branch.
            SheetValue.Hidden -> {
                // Overlay info keeps the parcel card mounted while the sheet is hidden
                val overrideHiddenBottomSheetState = parcelSelectionViewModel
                    .mapParcelActionState == MapParcelActionState.VIEWING_OVERLAY_INFO
                // Returning skips the unmount; any other action state sets the card unmounted.
                if (overrideHiddenBottomSheetState) return
                else sliderTabsViewModel.setParcelCardMounted(false)
            }
            // Same icon call as Collapsed.
            SheetValue.PartiallyExpanded -> {
                (binding?.buttonBack?.drawable as? RotateDrawable)?.rotate(false)
            }
        }
    }
}
