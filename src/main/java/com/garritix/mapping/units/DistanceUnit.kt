/*
 * Converts distances among feet, yards, miles, meters and kilometers, using meters as the common
 * base. Each unit exposes name and abbreviation string resources through MeasurementUnit. Each
 * entry holds an out-of-meters factor and an into-meters factor from ConversionMultipliers.
 * Converting miles to kilometers means MILES.toMeters and then KILOMETERS.fromMeters: 3.0 miles
 * gives 3.0 * 1609.34 = 4828.02 meters, and then 4828.02 * 0.001 = 4.82802 kilometers.
 */
package com.garritix.mapping.units

import androidx.annotation.StringRes
import com.garritix.mapping.R
import com.garritix.mapping.units.ConversionMultipliers.FEET_TO_METERS
import com.garritix.mapping.units.ConversionMultipliers.KILOMETERS_TO_METERS
import com.garritix.mapping.units.ConversionMultipliers.METERS_TO_FEET
import com.garritix.mapping.units.ConversionMultipliers.METERS_TO_KILOMETERS
import com.garritix.mapping.units.ConversionMultipliers.METERS_TO_MILES
import com.garritix.mapping.units.ConversionMultipliers.METERS_TO_YARDS
import com.garritix.mapping.units.ConversionMultipliers.MILES_TO_METERS
import com.garritix.mapping.units.ConversionMultipliers.YARDS_TO_METERS

enum class DistanceUnit(
    @StringRes override val displayNameRes: Int,
    @StringRes override val displayAbbreviationRes: Int,
    private val fromMetersMultiplier: Double,
    private val toMetersMultiplier: Double,
) : MeasurementUnit {
    FEET(
        displayNameRes = R.string.units_feet,
        displayAbbreviationRes = R.string.units_feet_abbreviation,
        fromMetersMultiplier = METERS_TO_FEET,
        toMetersMultiplier = FEET_TO_METERS,
    ),
    YARDS(
        displayNameRes = R.string.units_yards,
        displayAbbreviationRes = R.string.units_yards_abbreviation,
        fromMetersMultiplier = METERS_TO_YARDS,
        toMetersMultiplier = YARDS_TO_METERS,
    ),
    MILES(
        displayNameRes = R.string.units_miles,
        displayAbbreviationRes = R.string.units_miles_abbreviation,
        fromMetersMultiplier = METERS_TO_MILES,
        toMetersMultiplier = MILES_TO_METERS,
    ),
    /**
     * This is the base unit with both factors 1.0, so its conversions return the input unchanged.
     */
    METERS(
        displayNameRes = R.string.units_meters,
        displayAbbreviationRes = R.string.units_meters_abbreviation,
        fromMetersMultiplier = 1.0,
        toMetersMultiplier = 1.0,
    ),
    KILOMETERS(
        displayNameRes = R.string.units_kilometers,
        displayAbbreviationRes = R.string.units_kilometers_abbreviation,
        fromMetersMultiplier = METERS_TO_KILOMETERS,
        toMetersMultiplier = KILOMETERS_TO_METERS
    );

    /**
     * Multiplies by the into-meters factor: FEET.toMeters(10.0) gives 10.0 * 0.3048 = 3.048.
     */
    fun toMeters(units: Double): Double {
        return units * toMetersMultiplier
    }

    fun fromMeters(meters: Double): Double {
        return meters * fromMetersMultiplier
    }

    companion object {
        /**
         * Matches only the constant name, ignoring case, so "Kilometers" resolves but "km" returns
         * null.
         */
        fun fromString(unit: String): DistanceUnit? {
            return DistanceUnit.entries.firstOrNull { it.name.equals(unit, ignoreCase = true) }
        }
    }
}
