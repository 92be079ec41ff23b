/*
 * Reacts to each target bottom-sheet state from the slider-tabs view model. Hiding the sheet may
 * unmount the parcel card, and the other states set the back button's rotatable icon. Collection
 * suspends until its coroutine is cancelled.
 */
package com.garritix.android.ui.map.edit

import android.graphics.drawable.RotateDrawable
import com.garritix.android.helper.rotate
import com.garritix.android.ui.map.parcel.common.MapParcelActionState
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import kotlinx.coroutines.flow.collectLatest

internal suspend fun EditMapFragment.collectSliderTabsState() {
    sliderTabsViewModel.sliderTabsState.collectLatest { state ->
        when (state.targetBottomSheetState) {
            SheetValue.Hidden -> {
                // Unmount only if not showing overlay info
                if (parcelSelectionViewModel.mapParcelActionState != MapParcelActionState.VIEWING_OVERLAY_INFO) {
                    sliderTabsViewModel.setParcelCardMounted(false)
                }
            }

            SheetValue.Collapsed -> {
                // Binding is null once the view is gone, and a drawable that is not a
                // RotateDrawable is skipped without error.
                val drawable = binding?.buttonBack?.drawable as? RotateDrawable
                drawable?.rotate(false)
            }

            SheetValue.PartiallyExpanded -> {
                val drawable = binding?.buttonBack?.drawable as? RotateDrawable
                drawable?.rotate(false)
            }

            SheetValue.Expanded -> {
                val drawable = binding?.buttonBack?.drawable as? RotateDrawable
                // Only a fully expanded sheet shows the rotated icon; collapsed and partially
                // expanded both reset it.
                drawable?.rotate(true)
            }
        }
    }
}
