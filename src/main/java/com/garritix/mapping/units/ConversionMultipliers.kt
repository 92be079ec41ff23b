/*
 * Holds the numeric factors that AreaUnit and DistanceUnit multiply by to convert into and out of
 * square meters and meters. Each unit has a separate constant for each direction, so each pair is
 * stored as two rounded values rather than derived from one another.
 */
package com.garritix.mapping.units

object ConversionMultipliers {
    const val ACRES_TO_SQUARE_METERS = 4046.86
    const val HECTARES_TO_SQUARE_METERS = 10_000.0
    const val SQUARE_FEET_TO_SQUARE_METERS = 0.092903
    const val SQUARE_YARDS_TO_SQUARE_METERS = 0.836127
    const val SQUARE_MILES_TO_SQUARE_METERS = 2_589_988.11
    const val KILOMETERS_TO_METERS = 1_000.0
    const val MILES_TO_METERS = 1_609.34
    const val YARDS_TO_METERS = 0.9144
    const val FEET_TO_METERS = 0.3048
    const val SQUARE_KILOMETERS_TO_SQUARE_METERS = 1_000_000.0

    /**
     * These are the out-of-base factors, multiplied by a value already in meters or square meters.
     */
    const val SQUARE_METERS_TO_ACRES = 0.000247105
    const val SQUARE_METERS_TO_HECTARES = 0.0001
    const val SQUARE_METERS_TO_SQUARE_FEET = 10.7639
    const val SQUARE_METERS_TO_SQUARE_YARDS = 1.19599
    const val SQUARE_METERS_TO_SQUARE_MILES = 0.000000386100
    const val SQUARE_METERS_TO_SQUARE_KILOMETERS = 0.000001
    const val METERS_TO_FEET = 3.28084
    const val METERS_TO_YARDS = 1.09361
    const val METERS_TO_MILES = 0.000621371
    const val METERS_TO_KILOMETERS = 0.001
}
