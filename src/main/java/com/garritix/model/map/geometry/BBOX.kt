/*
 * Holds a bounding box as four Double edges; no ordering between them is checked.
 */
package com.garritix.model.map.geometry

data class BBOX(
    val top: Double,
    val left: Double,
    val bottom: Double,
    val right: Double,
)
