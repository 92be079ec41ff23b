/*
 * Card display state: it starts visible, and config stays null when no map details are given.
 */
package com.garritix.android.ui.map.share

import com.garritix.ui.composables.bottomsheet.models.BackAction

data class MapInfoCardUIState(
    val isVisible: Boolean = true,
    val config: MapInfoCardUIStateConfig? = null,
    val onBackPressed: BackAction = BackAction(),
)
