/*
 * Holds the selected overlay ids; a fresh id makes each update unequal.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory

import java.util.UUID

data class OverlayCategoryUIState(
    val id: UUID = UUID.randomUUID(),
    val userSelectedOverlays: List<Int> = emptyList()
)
