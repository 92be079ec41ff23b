/*
 * Names the map the card shows and which actions it offers; the sheet's target state defaults to
 * collapsed.
 */
package com.garritix.android.ui.map.share

import com.garritix.android.model.map.MapEntity
import com.garritix.ui.composables.bottomsheet.models.SheetValue

data class MapInfoCardUIStateConfig(
    val mapEntity: MapEntity,
    val shouldShowOverlaysButton: Boolean,
    val canShareMaps: Boolean,
    val isUnbranded: Boolean,
    val targetState: SheetValue = SheetValue.Collapsed,
)
