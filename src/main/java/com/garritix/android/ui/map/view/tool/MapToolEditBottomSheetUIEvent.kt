/*
 * Sheet-level events: a save carrying an edited property map, or hidden.
 */
package com.garritix.android.ui.map.view.tool

sealed class MapToolEditBottomSheetUIEvent {

    data class OnSaveClicked(val properties: Map<String, Any?>) : MapToolEditBottomSheetUIEvent()
    data object OnHidden : MapToolEditBottomSheetUIEvent()
}
