/*
 * Immutable snapshot of the tool-edit sheet: feature text, shape and colours, the tool's type and
 * code, highlight and styling flags, and a save flag paired with the properties to apply.
 */
package com.garritix.android.ui.map.view.tool

import com.garritix.network.model.map.ToolTypeDTO

data class MapToolEditUIState(
    val featureName: String = "",
    val featureNotes: String = "",
    val featureShape: String = "",
    val featureFillColor: String = "",
    val featureOutlineColor: String = "",
    val toolTypeDTO: ToolTypeDTO? = null,
    val toolCode: String? = null,
    val fillWidth: MutableMap<String, String>? = null,
    val isHighlighted: Boolean = false,
    val isStyling: Boolean = false,
    val saveState: Pair<Boolean, Map<String, Any?>> = Pair(false, emptyMap())
)
