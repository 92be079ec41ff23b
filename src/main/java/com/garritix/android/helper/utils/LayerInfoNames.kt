/*
 * Holds the display names of layers that offer info and lists all 24 of them in LAYERS, in an
 * order that differs from the order in which they are declared.
 */
package com.garritix.android.helper.utils

object LayerInfoNames {

    /**
     * Each value is the exact display string, with its spaces and capitals, so any comparison
     * against it depends on both.
     */
    const val PUBLIC_LANDS = "Public Lands"
    const val PARCELS = "Parcel Info"
    const val SCHOOL_DISTRICTS = "School Districts"
    const val PIPELINES = "Pipelines"
    const val SUBSTATIONS = "Substations"
    const val TRANSMISSION_LINES = "Transmission Lines"
    const val WIND_FARMS = "Wind Farms"
    const val SOILS = "Soils"
    const val GMA = "GMA"
    const val WETLANDS = "Wetlands"
    const val WATER_DISTRICTS = "Water Districts"
    const val WATER_WELLS = "Water Wells"
    const val FEMA = "Fema Floodplain"
    const val WIND_TURBINES = "Wind Turbines (Permitted)"
    const val POINTS_OF_INTEREST = "Points of Interest"
    const val SOLAR_FARMS = "Solar Farms"
    const val POWER_PLANTS = "Power Plants"
    const val INDEPENDENT_SYSTEM_OPERATORS = "Independent System Operators"
    const val OIL_WELLS = "Oil Wells"
    const val WILDERNESS_AREAS = "Wilderness Areas"
    const val HOUSING_DEVELOPMENT = "Housing Developments"
    /**
     * The aquifer constants carry a LAYER suffix in code, but their strings do not.
     */
    const val MINOR_AQUIFER_LAYER = "Minor Aquifer"
    const val MAJOR_AQUIFER_LAYER = "Major Aquifer"
    const val FIBER_OPTIC_SERVICE = "Fiber Optic Service"

    /**
     * The first fourteen entries run alphabetically by constant name, from FEMA through
     * WIND_TURBINES, and the last ten follow in a separate order; a newly declared name appears in
     * LAYERS only if it is added here.
     */
    val LAYERS = listOf(
        FEMA,
        GMA,
        PARCELS,
        PIPELINES,
        PUBLIC_LANDS,
        SCHOOL_DISTRICTS,
        SOILS,
        SUBSTATIONS,
        TRANSMISSION_LINES,
        WATER_DISTRICTS,
        WATER_WELLS,
        WETLANDS,
        WIND_FARMS,
        WIND_TURBINES,
        POINTS_OF_INTEREST,
        SOLAR_FARMS,
        POWER_PLANTS,
        INDEPENDENT_SYSTEM_OPERATORS,
        OIL_WELLS,
        WILDERNESS_AREAS,
        HOUSING_DEVELOPMENT,
        MAJOR_AQUIFER_LAYER,
        MINOR_AQUIFER_LAYER,
        FIBER_OPTIC_SERVICE
    )
}
