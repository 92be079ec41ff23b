/*
 * Pairs each sheet kind with a string resource id for its title; UNITS draws on the mapping
 * module's resources.
 */
package com.garritix.measure.ui

import androidx.annotation.StringRes
import com.garritix.measure.R

enum class ActiveSheetType(@StringRes val titleRes: Int) {
    MEASURE(R.string.measure_title),
    UNITS(com.garritix.mapping.R.string.units_title),
}
