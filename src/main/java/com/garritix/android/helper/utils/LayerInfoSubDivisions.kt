/*
 * Holds the names of the soils subdivisions, listed with Non-Irrigated ahead of Irrigated.
 */
package com.garritix.android.helper.utils

object LayerInfoSubDivisions {

    const val SOILS_IRRIGATED = "Irrigated"
    const val SOILS_NON_IRRIGATED = "Non-Irrigated"

    val LAYER_SUBDIVISIONS = listOf(SOILS_NON_IRRIGATED, SOILS_IRRIGATED)
}
