/*
 * Converts area values among a fixed set of units, using square meters as the common base. Each
 * unit also exposes string resources for its name and abbreviation through MeasurementUnit. Each
 * entry carries two multipliers from ConversionMultipliers, one out of square meters and one into
 * them. Converting between two non-base units therefore means calling toSquareMeters on the source
 * and then fromSquareMeters on the target. fromString maps text back to an entry.
 */
package com.garritix.mapping.units

import androidx.annotation.StringRes
import com.garritix.mapping.R
import com.garritix.mapping.units.ConversionMultipliers.ACRES_TO_SQUARE_METERS
import com.garritix.mapping.units.ConversionMultipliers.HECTARES_TO_SQUARE_METERS
import com.garritix.mapping.units.ConversionMultipliers.SQUARE_FEET_TO_SQUARE_METERS
import com.garritix.mapping.units.ConversionMultipliers.SQUARE_KILOMETERS_TO_SQUARE_METERS
import com.garritix.mapping.units.ConversionMultipliers.SQUARE_METERS_TO_ACRES
import com.garritix.mapping.units.ConversionMultipliers.SQUARE_METERS_TO_HECTARES
import com.garritix.mapping.units.ConversionMultipliers.SQUARE_METERS_TO_SQUARE_FEET
import com.garritix.mapping.units.ConversionMultipliers.SQUARE_METERS_TO_SQUARE_KILOMETERS
import com.garritix.mapping.units.ConversionMultipliers.SQUARE_METERS_TO_SQUARE_MILES
import com.garritix.mapping.units.ConversionMultipliers.SQUARE_METERS_TO_SQUARE_YARDS
import com.garritix.mapping.units.ConversionMultipliers.SQUARE_MILES_TO_SQUARE_METERS
import com.garritix.mapping.units.ConversionMultipliers.SQUARE_YARDS_TO_SQUARE_METERS

/**
 * Both multipliers are plain factors applied by multiplication. The constructor does not check
 * that one is the reciprocal of the other, so a new entry must supply a matching pair.
 */
enum class AreaUnit(
    @StringRes override val displayNameRes: Int,
    @StringRes override val displayAbbreviationRes: Int,
    private val fromSquareMetersMultiplier: Double,
    private val toSquareMetersMultiplier: Double
) : MeasurementUnit {
    ACRES(
        displayNameRes = R.string.units_acres,
        displayAbbreviationRes = R.string.units_acres_abbreviation,
        fromSquareMetersMultiplier = SQUARE_METERS_TO_ACRES,
        toSquareMetersMultiplier = ACRES_TO_SQUARE_METERS
    ),
    HECTARES(
        displayNameRes = R.string.units_hectares,
        displayAbbreviationRes = R.string.units_hectares_abbreviation,
        fromSquareMetersMultiplier = SQUARE_METERS_TO_HECTARES,
        toSquareMetersMultiplier = HECTARES_TO_SQUARE_METERS
    ),
    SQUARE_FEET(
        displayNameRes = R.string.units_square_feet,
        displayAbbreviationRes = R.string.units_square_feet_abbreviation,
        fromSquareMetersMultiplier = SQUARE_METERS_TO_SQUARE_FEET,
        toSquareMetersMultiplier = SQUARE_FEET_TO_SQUARE_METERS
    ),
    SQUARE_YARDS(
        displayNameRes = R.string.units_square_yards,
        displayAbbreviationRes = R.string.units_square_yards_abbreviation,
        fromSquareMetersMultiplier = SQUARE_METERS_TO_SQUARE_YARDS,
        toSquareMetersMultiplier = SQUARE_YARDS_TO_SQUARE_METERS
    ),
    SQUARE_MILES(
        displayNameRes = R.string.units_square_miles,
        displayAbbreviationRes = R.string.units_square_miles_abbreviation,
        fromSquareMetersMultiplier = SQUARE_METERS_TO_SQUARE_MILES,
        toSquareMetersMultiplier = SQUARE_MILES_TO_SQUARE_METERS
    ),
    /**
     * This is the base unit: both factors are 1.0, so conversions through it return the input
     * unchanged.
     */
    SQUARE_METERS(
        displayNameRes = R.string.units_square_meters,
        displayAbbreviationRes = R.string.units_square_meters_abbreviation,
        fromSquareMetersMultiplier = 1.0,
        toSquareMetersMultiplier = 1.0
    ),
    SQUARE_KILOMETERS(
        displayNameRes = R.string.units_square_kilometers,
        displayAbbreviationRes = R.string.units_square_kilometers_abbreviation,
        fromSquareMetersMultiplier = SQUARE_METERS_TO_SQUARE_KILOMETERS,
        toSquareMetersMultiplier = SQUARE_KILOMETERS_TO_SQUARE_METERS
    );

    /**
     * Multiplies by the into-base factor: ACRES.toSquareMeters(2.0) gives 2.0 * 4046.86 = 8093.72.
     * Negative, zero, NaN and infinite inputs pass straight through the multiplication.
     */
    fun toSquareMeters(units: Double): Double {
        return units * toSquareMetersMultiplier
    }

    /**
     * Multiplies by the out-of-base factor: HECTARES.fromSquareMeters(25000.0) gives 25000.0 *
     * 0.0001 = 2.5.
     */
    fun fromSquareMeters(squareMeters: Double): Double {
        return squareMeters * fromSquareMetersMultiplier
    }

    companion object {
        /**
         * Matches the enum constant name ignoring case, so "square_feet" yields SQUARE_FEET.
         * "square feet", an abbreviation or any unknown text yields null.
         */
        fun fromString(unit: String): AreaUnit? {
            return entries.firstOrNull { it.name.equals(unit, ignoreCase = true) }
        }
    }
}
