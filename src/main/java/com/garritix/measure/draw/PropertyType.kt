/*
 * Shared string constants naming feature kinds; being const vals, they are inlined wherever
 * referenced.
 */
package com.garritix.measure.draw

object PropertyType {
    const val VERTEX = "vertex"
    const val MIDPOINT = "midpoint"
    const val SEGMENT = "segment"
    const val FILL_STROKE = "fill_stroke"
    const val FILL_POLYGON = "fill_polygon"
    const val AREA_LABEL = "area_label"
}
