/*
 * Names six layer types, each matching a property-group prefix in the layout or paint constants.
 */
package com.garritix.android.helper.utils

object LayerTypes {

    const val BACKGROUND = "background"
    const val CIRCLE = "circle"
    const val FILL = "fill"
    const val LINE = "line"
    const val RASTER = "raster"
    const val SYMBOL = "symbol"
}
