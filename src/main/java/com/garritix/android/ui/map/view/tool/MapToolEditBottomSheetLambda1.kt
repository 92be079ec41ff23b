/*
 * Hosts MapToolEditBottomSheetContent for an icon tool, with all of its state kept inside this
 * function. A MapToolEditUIState is held in remembered Compose state. The content reports edits as
 * MapToolEditBottomSheetContentUIEvent values. The onEvent lambda writes a changed copy back, and
 * that write recomposes the content with the new state.
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.garritix.network.model.map.ToolTypeDTO

@Composable
private fun MapToolEditBottomSheetLambda1() {
    // Outline and fill choices both come from the Icon palette; strokeFillColors holds its
    // fillColors and is passed as fillColors.
    val colors = FeatureColorPalettes.Icon.outlineColors
    val strokeFillColors = FeatureColorPalettes.Icon.fillColors
    // remember keeps this state across recompositions; without it each recomposition would rebuild
    // the initial values and drop every edit.
    var state by remember {
        mutableStateOf(
            MapToolEditUIState(
                featureName = "Photo Point",
                featureNotes = "Test Notes",
                featureShape = "circle",
                featureFillColor = "#D40000",
                featureOutlineColor = "#294914",
                isHighlighted = false
            )
        )
    }

    // Each event swaps in a copy with one field changed.
    MapToolEditBottomSheetContent(
        state = state,
        onEvent = { event ->
            when (event) {
                is MapToolEditBottomSheetContentUIEvent.OnNameChange -> state = state.copy(featureName = event.name)
                is MapToolEditBottomSheetContentUIEvent.OnNotesChange -> state = state.copy(featureNotes = event.notes)
                is MapToolEditBottomSheetContentUIEvent.OnShapeChanged -> state = state.copy(featureShape = event.shape)
                is MapToolEditBottomSheetContentUIEvent.OnFillColorClicked -> state = state.copy(featureFillColor = event.color)
                is MapToolEditBottomSheetContentUIEvent.OnOutlineColorClicked -> state = state.copy(featureOutlineColor = event.color)
                is MapToolEditBottomSheetContentUIEvent.OnHighlightChange -> state = state.copy(isHighlighted = event.isHighlighted)
            }
        },
        outlineColors = colors,
        fillColors = strokeFillColors,
        code = "test",
        type = ToolTypeDTO.ICON
    )
}
