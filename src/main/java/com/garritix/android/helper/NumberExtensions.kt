/*
 * Formats numbers for display: byte counts as B, KB or MB, second counts as hour and minute text,
 * meter distances as pluralized miles, and color ints as hex strings. The hour, minute and
 * distance templates come from the app's resources.
 */
package com.garritix.android.helper

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.ColorInt
import com.garritix.android.R
import com.garritix.android.helper.NumberConstants.BYTE_TO_KILO_BYTE
import com.garritix.android.helper.NumberConstants.BYTE_TO_MEGA_BYTE
import com.garritix.android.helper.NumberConstants.HEX_COLOR_WITHOUT_ALPHA_FORMAT
import com.garritix.android.helper.NumberConstants.HEX_COLOR_WITHOUT_ALPHA_MASK
import com.garritix.android.helper.NumberConstants.HEX_COLOR_WITH_ALPHA_FORMAT
import com.garritix.android.helper.NumberConstants.HEX_COLOR_WITH_ALPHA_MASK
import com.garritix.android.helper.NumberConstants.METERS_TO_MILES_RATE

@SuppressLint("DefaultLocale")
fun Double.toStorageSize(useCapital: Boolean = true): String {
    // Units step by powers of 1000, not 1024: 2_500_000.0 is divided by 1_000_000 and labelled MB,
    // or mb when useCapital is false.
    return if (this < BYTE_TO_KILO_BYTE) {
        val capitalUnit = "B"
        "${toStringWithTwoDecimals()} " + if (useCapital) capitalUnit else capitalUnit.lowercase()
    } else if (this < BYTE_TO_MEGA_BYTE) {
        val capitalUnit = "KB"
        "${(this / BYTE_TO_KILO_BYTE).toStringWithTwoDecimals()} " + if (useCapital) capitalUnit else capitalUnit.lowercase()
    } else {
        val capitalUnit = "MB"
        "${(this / BYTE_TO_MEGA_BYTE).toStringWithTwoDecimals()} " + if (useCapital) capitalUnit else capitalUnit.lowercase()
    }
}

fun Long.toTimedString(context: Context): String {
    // The receiver is in seconds: 5400 gives 1 hour and (5400 % 3600) / 60 = 30 minutes.
    val hourAmount = this / NumberConstants.SINGLE_HOUR.seconds
    // toMinutes() of one hour is 60, used here as the number of seconds in a minute; leftover
    // seconds are dropped.
    val minuteAmount = (this % NumberConstants.SINGLE_HOUR.seconds) / NumberConstants.SINGLE_HOUR.toMinutes()

    var formattedDate = ""

    if (hourAmount > 0) {
        formattedDate = String.format(context.getString(R.string.hours_abbreviation), hourAmount)
    }

    // Zero parts are skipped, so any input under 60 seconds gives an empty string.
    if (minuteAmount > 0) {
        if (formattedDate.isNotEmpty()) {
            formattedDate += " "
        }
        formattedDate += String.format(context.getString(R.string.minutes_abbreviation), minuteAmount)
    }

    return formattedDate
}

fun Double.toDistanceString(context: Context): String {
    // The receiver is in meters; dividing by 1609.344 gives miles.
    val distance = this / METERS_TO_MILES_RATE

    // The plural form is picked from the miles truncated to an Int, so 1.9 miles uses the form for
    // 1, while the fractional value is still passed as the format argument.
    return context.resources.getQuantityString(
        R.plurals.distance,
        distance.toInt(),
        distance
    )
}

fun @receiver:ColorInt Int.toHexString(shouldIncludeAlpha: Boolean = false): String {
    val format = if (shouldIncludeAlpha) HEX_COLOR_WITH_ALPHA_FORMAT else HEX_COLOR_WITHOUT_ALPHA_FORMAT
    // With alpha, the Int is widened to Long and masked to 32 bits, so a negative color still
    // prints as eight digits: 0xFF336699 gives #FF336699. Without alpha the top byte is masked
    // off, giving #336699.
    return format.format(
        if (shouldIncludeAlpha) this.toLong() and HEX_COLOR_WITH_ALPHA_MASK else this and HEX_COLOR_WITHOUT_ALPHA_MASK
    )
}
