/*
 * Names the default basemap and the hexagon layer; the two private layer names are exposed only
 * through the dark mode list.
 */
package com.garritix.android.helper.utils

object BasemapConstants {
    const val DEFAULT_BASEMAP_IDENTIFIER = "mb_outdoors"

    private const val TOPO_IDENTIFIER = "topo_layer"
    private const val STREET_IDENTIFIER = "street_layer"

    const val HEXAGON_IDENTIFIER: String = "hex30_layer"
    val DARK_MODE_IDENTIFIERS = listOf(TOPO_IDENTIFIER, STREET_IDENTIFIER)
}
