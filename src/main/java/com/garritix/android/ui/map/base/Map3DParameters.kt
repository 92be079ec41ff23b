/*
 * Bundles pitch, exaggeration, maxZoom and sunIntensity as read-only Doubles, compared by
 * identity.
 */
package com.garritix.android.ui.map.base

class Map3DParameters(
    val pitch: Double,
    val exaggeration: Double,
    val maxZoom: Double,
    val sunIntensity: Double
)
