/*
 * Gives area and distance units a shared way to expose their name and abbreviation resource ids.
 */
package com.garritix.mapping.units

import androidx.annotation.StringRes

interface MeasurementUnit {
    @get:StringRes val displayNameRes: Int
    @get:StringRes val displayAbbreviationRes: Int
}
