package com.garritix.android.ui.map.view.tool

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.garritix.android.model.tool.core.ToolCode
import com.garritix.android.model.tool.helpers.ColorHelper
import com.garritix.network.model.map.ToolTypeDTO

@Composable
private fun MapToolEditBottomSheetLambda2() {
    val colors = ColorHelper().primaryLinesToolsColors
    val fillColors = ColorHelper().iconsToolsColors
    // Held in remember so edits survive recomposition instead of reverting to the initial pond
    // values.
    var state by remember {
        mutableStateOf(
            MapToolEditUIState(
                name = "Pond/Tank",
                notes = "Test Notes",
                shape = "circle",
                fillColor = "#D40000",
                outlineColor = "#294914",
                highlighted = false,
                isLoading = false
            )
        )
    }

    // toolCode is the pond/tank key and toolType is POLYGON, so the content receives a polygon
    // tool.
    MapToolEditBottomSheetContent(
        mapToolEditUIState = state,
        onEvent = { event ->
            when (event) {
                is MapToolEditBottomSheetContentUIEvent.OnNameChange -> state =
                    state.copy(name = event.name)

                is MapToolEditBottomSheetContentUIEvent.OnNotesChange -> state =
                    state.copy(notes = event.notes)

                is MapToolEditBottomSheetContentUIEvent.OnShapeChanged -> state =
                    state.copy(shape = event.shape)

                is MapToolEditBottomSheetContentUIEvent.OnFillColorClicked -> state =
                    state.copy(fillColor = event.color)

                is MapToolEditBottomSheetContentUIEvent.OnOutlineColorClicked -> state =
                    state.copy(
                        outlineColor = event.color
                    )

                is MapToolEditBottomSheetContentUIEvent.OnHighlightChange -> state =
                    state.copy(highlighted = event.isHighlighted)
            }
        },
        strokeColors = colors,
        fillColors = fillColors,
        toolCode = ToolCode.POLYGON_POND_TANK.key,
        toolType = ToolTypeDTO.POLYGON
    )
}
