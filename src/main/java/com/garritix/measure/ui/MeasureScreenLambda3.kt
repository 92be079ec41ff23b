/*
 * Draws UnitsBottomSheetContent with DistanceUnit.FEET, passing an empty callback so any
 * interaction does nothing.
 */
package com.garritix.measure.ui

import androidx.compose.runtime.Composable
import com.garritix.mapping.units.DistanceUnit

internal val measureScreenLambda3: @Composable () -> Unit = {
    UnitsBottomSheetContent(
        DistanceUnit.FEET,
        {}
    )
}
