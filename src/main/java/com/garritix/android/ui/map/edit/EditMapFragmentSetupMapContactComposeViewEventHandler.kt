package com.garritix.android.ui.map.edit

import com.garritix.android.ui.map.view.contact.MapContactBottomSheetUIEvent

/** Used in [EditMapFragment.setupMapContactComposeView]. Routes UI events from the Map Contact bottom sheet into the hosting view model. */
internal class EditMapFragmentSetupMapContactComposeViewEventHandler(private val viewModel: EditMapViewModel) : (MapContactBottomSheetUIEvent) -> Unit {
    /**
     * Forwards each event unchanged to the view model's Map Contact handler.
     */
    override fun invoke(it: MapContactBottomSheetUIEvent) {
        viewModel.handleMapContactBottomSheetEvent(it)
    }
}
