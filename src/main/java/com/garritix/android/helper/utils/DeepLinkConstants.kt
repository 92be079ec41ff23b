/*
 * Holds path positions for map and toolbox slugs, an unbranded path name, and the filter list,
 * which starts with the default ranching.
 */
package com.garritix.android.helper.utils

object DeepLinkConstants {
    const val MAP_SLUG_PATH_POSITION = 1
    const val MAP_SLUG_PATH_LEGACY_POSITION = 2
    const val TOOLBOX_SLUG_PATH_LEGACY_POSITION = 0
    const val UNBRANDED_PATH = "unbranded"
    const val DEFAULT_FILTER = "ranching"
    val FILTERS = listOf(DEFAULT_FILTER, "urban", "oil-gas")
}
