/*
 * Pairs a string resource id for a measurement's label with its value as text.
 */
package com.garritix.android.domain.map.measurement

import androidx.annotation.StringRes

data class Measure(
    @StringRes val nameResId: Int,
    val value: String
)
