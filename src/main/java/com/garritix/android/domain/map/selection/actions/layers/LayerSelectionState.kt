/*
 * Immutable snapshot of layer selection: an optional tapped point plus two boolean flags.
 */
package com.garritix.android.domain.map.selection.actions.layers

import com.garritix.model.map.geometry.LandIdPoint

/**
 * Defaults mean nothing selected, no tap marker, parcel tap selection on.
 */
data class LayerSelectionState(
    val selectedPoint: LandIdPoint? = null,
    val showTapMarker: Boolean = false,
    val parcelTapSelection: Boolean = true
)
