/*
 * Closed set of content edit events in which each variant carries only the one new field value, so
 * a when over it can be exhaustive; colors and shape travel as plain strings.
 */
package com.garritix.android.ui.map.view.tool

sealed class MapToolEditBottomSheetContentUIEvent {

    data class OnNameChange(val name: String) : MapToolEditBottomSheetContentUIEvent()
    data class OnNotesChange(val notes: String) : MapToolEditBottomSheetContentUIEvent()
    data class OnHighlightChange(val isHighlighted: Boolean) : MapToolEditBottomSheetContentUIEvent()
    data class OnFillColorClicked(val color: String) : MapToolEditBottomSheetContentUIEvent()
    data class OnOutlineColorClicked(val color: String) : MapToolEditBottomSheetContentUIEvent()
    data class OnShapeChanged(val shape: String) : MapToolEditBottomSheetContentUIEvent()

}
