/*
 * Turns the edit map view model into a plain callback that passes every edit-tool sheet event,
 * unchanged, to handleEditToolBottomSheetEvent.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.ui.map.view.tool.MapToolEditBottomSheetUIEvent

internal class EditToolEventHandler(
    private val viewModel: EditMapViewModel
) : (MapToolEditBottomSheetUIEvent) -> Unit {
    override fun invoke(event: MapToolEditBottomSheetUIEvent) {
        viewModel.handleEditToolBottomSheetEvent(event)
    }
}
