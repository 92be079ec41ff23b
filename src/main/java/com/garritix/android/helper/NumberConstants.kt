/*
 * Shared conversion factors and color formats: one hour as a Duration, meters per mile, decimal
 * byte multiples, and masks paired with format strings for printing color ints as hex.
 */
package com.garritix.android.helper

import org.threeten.bp.Duration

object NumberConstants {
    val SINGLE_HOUR: Duration = Duration.ofHours(1)
    const val METERS_TO_MILES_RATE = 1609.344
    const val BYTE_TO_KILO_BYTE = 1000
    const val BYTE_TO_MEGA_BYTE = BYTE_TO_KILO_BYTE * BYTE_TO_KILO_BYTE
    const val HEX_COLOR_WITH_ALPHA_MASK = 0xFFFFFFFFL
    const val HEX_COLOR_WITH_ALPHA_FORMAT = "#%08X"
    const val HEX_COLOR_WITHOUT_ALPHA_MASK = 0x00FFFFFF
    const val HEX_COLOR_WITHOUT_ALPHA_FORMAT = "#%06X"
}
