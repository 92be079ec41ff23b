/*
 * Drives MapToolEditBottomSheetContent for the pond/tank polygon tool from state held inside this
 * function. Edits arrive through onEvent as MapToolEditBottomSheetContentUIEvent values. Each one
 * replaces the remembered MapToolEditUIState with a copy that changes only the field the event
 * names. The content then recomposes with that new state.
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.garritix.android.model.tool.core.ToolCode
import com.garritix.network.model.map.ToolTypeDTO

@Composable
private fun MapToolEditBottomSheetLambda2() {
    // Both colour lists come from the PondTank palette rather than the Icon palette.
    val colors = FeatureColorPalettes.PondTank.outlineColors
    val fillColors = FeatureColorPalettes.PondTank.fillColors
    // Held with remember so edits survive recomposition; the starting name, notes, shape and
    // colour strings are fixed literals, and the colours are hex strings.
    var state by remember {
        mutableStateOf(
            MapToolEditUIState(
                featureName = "Pond/Tank",
                featureNotes = "Test Notes",
                featureShape = "circle",
                featureFillColor = "#D40000",
                featureOutlineColor = "#294914",
                isHighlighted = false
            )
        )
    }

    // The content receives the current state on every recomposition, so each assignment in onEvent
    // shows up on screen. code comes from ToolCode.POLYGON_POND_TANK.key rather than a string
    // literal, and it is paired with the POLYGON type.
    MapToolEditBottomSheetContent(
        state = state,
        onEvent = { event ->
            when (event) {
                is MapToolEditBottomSheetContentUIEvent.OnNameChange -> state =
                    state.copy(featureName = event.name)

                is MapToolEditBottomSheetContentUIEvent.OnNotesChange -> state =
                    state.copy(featureNotes = event.notes)

                is MapToolEditBottomSheetContentUIEvent.OnShapeChanged -> state =
                    state.copy(featureShape = event.shape)

                is MapToolEditBottomSheetContentUIEvent.OnFillColorClicked -> state =
                    state.copy(featureFillColor = event.color)

                is MapToolEditBottomSheetContentUIEvent.OnOutlineColorClicked -> state =
                    state.copy(
                        featureOutlineColor = event.color
                    )

                is MapToolEditBottomSheetContentUIEvent.OnHighlightChange -> state =
                    state.copy(isHighlighted = event.isHighlighted)
            }
        },
        outlineColors = colors,
        fillColors = fillColors,
        code = ToolCode.POLYGON_POND_TANK.key,
        type = ToolTypeDTO.POLYGON
    )
}
