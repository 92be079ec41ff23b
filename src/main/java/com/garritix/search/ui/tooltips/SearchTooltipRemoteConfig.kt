/*
 * Holds one serializable Boolean per tooltip screen, mapped from serial names discover_map and
 * search_screen.
 */
package com.garritix.search.ui.tooltips

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SearchTooltipRemoteConfig(
    @SerialName("discover_map") val discoverScreen: Boolean,
    @SerialName("search_screen") val searchScreen: Boolean
)
