/*
 * Groups two animation durations in milliseconds with a very small float constant.
 */
package com.garritix.measure.ui

internal object MeasureScreenDefaults {
    const val DEFAULT_ANIMATION_MILLIS: Int = 400
    const val SHORTENED_ANIMATION_MILLIS: Int = 200
    const val REALLY_SMALL_NUMBER: Float = 1e-9f
}
