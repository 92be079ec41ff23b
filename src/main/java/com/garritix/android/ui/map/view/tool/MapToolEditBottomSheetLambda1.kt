package com.garritix.android.ui.map.view.tool

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.garritix.android.model.tool.helpers.ColorHelper
import com.garritix.network.model.map.ToolTypeDTO

@Composable
private fun MapToolEditBottomSheetLambda1() {
    val colors = ColorHelper().primaryLinesToolsColors
    // These icon tool colors are the ones passed as fillColors below.
    val strokeFillColors = ColorHelper().iconsToolsColors
    // remember keeps the edited state across recompositions. Without it, each copy made below
    // would be reset to these sample values.
    var state by remember {
        mutableStateOf(
            MapToolEditUIState(
                name = "Photo Point",
                notes = "Test Notes",
                shape = "circle",
                fillColor = "#D40000",
                outlineColor = "#294914",
                highlighted = false,
                isLoading = false
            )
        )
    }

    // Each event swaps in a copy with one field changed. isLoading is never updated here, so it
    // stays false.
    MapToolEditBottomSheetContent(
        mapToolEditUIState = state,
        onEvent = { event ->
            when (event) {
                is MapToolEditBottomSheetContentUIEvent.OnNameChange -> state = state.copy(name = event.name)
                is MapToolEditBottomSheetContentUIEvent.OnNotesChange -> state = state.copy(notes = event.notes)
                is MapToolEditBottomSheetContentUIEvent.OnShapeChanged -> state = state.copy(shape = event.shape)
                is MapToolEditBottomSheetContentUIEvent.OnFillColorClicked -> state = state.copy(fillColor = event.color)
                is MapToolEditBottomSheetContentUIEvent.OnOutlineColorClicked -> state = state.copy(outlineColor = event.color)
                is MapToolEditBottomSheetContentUIEvent.OnHighlightChange -> state = state.copy(highlighted = event.isHighlighted)
            }
        },
        strokeColors = colors,
        fillColors = strokeFillColors,
        toolCode = "test",
        toolType = ToolTypeDTO.ICON
    )
}
