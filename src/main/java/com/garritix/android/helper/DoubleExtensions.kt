/*
 * Converts angles through Math and formats doubles; toLocalizedDouble rounds in the US locale,
 * parses that back, then reformats with exactly the requested fraction digits in the device
 * locale.
 */
package com.garritix.android.helper

import java.text.NumberFormat
import java.util.Locale

fun Double.toRadians(): Double {
    return Math.toRadians(this)
}

fun Double.toDegrees(): Double {
    return Math.toDegrees(this)
}

fun Double.toStringWithTwoDecimals(): String {
    return "%.2f".format(this)
}

fun Double.toLocalizedDouble(decimals: Int = 2): String {
    // Negative decimals are clamped to 0, e.g. -1 gives "%.0f".
    val safeDecimalPlaces = if (decimals < 0) 0 else decimals
    val format = "%." + safeDecimalPlaces + "f"
    val normalizedDouble = String.format(Locale.US, format, this)
    val value = normalizedDouble.toDouble()
    val formatter = NumberFormat.getInstance(Locale.getDefault()).apply {
        maximumFractionDigits = safeDecimalPlaces
        minimumFractionDigits = safeDecimalPlaces
    }
    return formatter.format(value)
}
