/*
 * Keeps the edit form for one map feature drawn with a tool, and mirrors each user change into
 * EditToolManager. updateUIState seeds the state from a Feature and its Tool. handleEvent forwards
 * each event to the manager, then copies the new value into the state. finishEdition puts the
 * manager's pending properties into saveState, and resetUIState returns everything to defaults.
 * Colour events depend on the tool type and code that updateUIState stores, so they are dropped
 * until it has run.
 */
package com.garritix.android.ui.map.view.tool

import androidx.lifecycle.ViewModel
import com.mapbox.geojson.Feature
import com.garritix.android.domain.map.edit.EditToolManager
import com.garritix.android.helper.capitalizeWords
import com.garritix.android.helper.getDetails
import com.garritix.android.helper.getFillColor
import com.garritix.android.helper.getName
import com.garritix.android.helper.getNotes
import com.garritix.android.helper.getShape
import com.garritix.android.helper.isHighlighted
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.model.tool.type.ToolIcon
import com.garritix.network.model.map.ToolTypeDTO
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MapToolEditViewModel @Inject constructor(
    private val editToolManager: EditToolManager
) : ViewModel() {
    /**
     * Only this class writes the state; observers get the read-only uiState below.
     */
    private val _uiState = MutableStateFlow(MapToolEditUIState())
    val uiState: StateFlow<MapToolEditUIState> = _uiState.asStateFlow()

    fun updateUIState(feature: Feature, tool: Tool) {
        // copy keeps any field not listed, so saveState carries over from the current state.
        _uiState.update { currentState ->
            currentState.copy(
                featureName = feature.getName()?.capitalizeWords() ?: "",
                featureNotes = feature.getNotes(),
                featureShape = if (tool is ToolIcon && tool.shapeLess.not()) feature.getShape() else "",
                featureFillColor = feature.getFillColor()?.let {
                    // Icons and polylines get an empty fill even when the feature stores one.
                    // Other types map the stored colour through the manager with true as the last
                    // argument, and a null result becomes "".
                    if (tool.type == ToolTypeDTO.ICON || tool.type == ToolTypeDTO.POLYLINE) "" else {
                        editToolManager.getColor(it, tool.type, tool.code, true) ?: ""
                    }
                } ?: "",
                featureOutlineColor = tool.color?.let {
                    // The outline starts from the tool's colour, not the feature's, and passes
                    // false where the fill passes true.
                    editToolManager.getColor(it, tool.type, tool.code, false)
                } ?: "",
                toolTypeDTO = tool.type,
                toolCode = tool.code,
                fillWidth = tool.style["fillWidth"] as? MutableMap<String, String>,
                isHighlighted = feature.isHighlighted(),
                // Styling is only active when the tool supports it and the feature has detail values
                isStyling = tool.data?.takeIf { it.isStyling() }?.let {
                    // Styling becomes true only when three things hold: tool.data reports styling,
                    // the tool yields a details pair, and the feature's details for that pair are
                    // non-empty. Any null along the way gives false.
                    val pair = tool.getDetails()
                    if (pair != null) {
                        feature.getDetails(pair)?.isNotEmpty() ?: false
                    } else {
                        false
                    }
                } ?: false
            )
        }
    }

    /**
     * Palette lookups pass straight to the manager and do not read or change the state.
     */
    fun getOutlineColors(type: ToolTypeDTO, code: String) = editToolManager.getOutlineColors(type, code)

    fun getFillColors(type: ToolTypeDTO, code: String) = editToolManager.getFillColors(type, code)

    fun handleEvent(event: MapToolEditBottomSheetContentUIEvent) {
        when (event) {
            is MapToolEditBottomSheetContentUIEvent.OnFillColorClicked -> {
                // Type and code are read from the last state. Both are null until updateUIState
                // runs, so a click before then changes neither the manager nor the state.
                val type = _uiState.value.toolTypeDTO
                val code = _uiState.value.toolCode
                if (type != null && code != null) {
                    editToolManager.onFillColorChanged(type, event.color, code)

                    _uiState.update {
                        it.copy(featureFillColor = event.color)
                    }
                }
            }
            is MapToolEditBottomSheetContentUIEvent.OnOutlineColorClicked -> {
                val type = _uiState.value.toolTypeDTO
                val code = _uiState.value.toolCode
                if (type != null && code != null) {
                    // The code is only checked for null here; the outline change sends fillWidth
                    // instead.
                    editToolManager.onOutlineColorChanged(type, event.color, _uiState.value.fillWidth)

                    _uiState.update {
                        it.copy(featureOutlineColor = event.color)
                    }
                }
            }
            is MapToolEditBottomSheetContentUIEvent.OnHighlightChange -> {
                // The text, shape and highlight events need no tool identity, so they always reach
                // the manager.
                editToolManager.onHighlightChange(event.isHighlighted)

                _uiState.update {
                    it.copy(isHighlighted = event.isHighlighted)
                }
            }
            is MapToolEditBottomSheetContentUIEvent.OnNameChange -> {
                editToolManager.onNameChange(event.name)

                _uiState.update {
                    it.copy(featureName = event.name)
                }
            }
            is MapToolEditBottomSheetContentUIEvent.OnNotesChange -> {
                editToolManager.onNotesChange(event.notes)

                _uiState.update {
                    it.copy(featureNotes = event.notes)
                }
            }
            is MapToolEditBottomSheetContentUIEvent.OnShapeChanged -> {
                editToolManager.onShapeChanged(event.shape)

                _uiState.update {
                    it.copy(featureShape = event.shape)
                }
            }
        }
    }

    fun finishEdition() {
        _uiState.update {
            // toMap copies the pending properties into a new map, taken before the manager's
            // finishEdition is called.
            val state = it.copy(saveState = Pair(true, editToolManager.propertiesToChange.toMap()))
            editToolManager.finishEdition()
            state
        }
    }

    fun resetUIState() {
        _uiState.update {
            // This also clears saveState back to false with an empty map.
            MapToolEditUIState()
        }
    }

}
