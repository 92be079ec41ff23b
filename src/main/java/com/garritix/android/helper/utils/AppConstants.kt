/*
 * Gathers shared numeric, string and character literals, two opacity levels and a month count, so
 * callers can use named values instead of bare literals.
 */
package com.garritix.android.helper.utils

object AppConstants {
    const val MONTHS_PER_YEAR = 12
    const val ZERO_LONG = 0L
    const val ZERO_INT = 0
    const val ONE_INT = 1
    const val TWO_INT = 2
    const val THREE_INT = 3
    const val FOUR_INT = 4
    const val NEGATIVE_ONE_INT = -1
    const val ZERO_FLOAT = 0f
    const val ZERO_DOUBLE = 0.0
    const val ONE_DOUBLE = 1.0
    const val ZERO_STRING_ONE_DECIMAL = "0.0"
    const val ZERO_SUFFIX_DECIMAL = ".0"
    /**
     * U+00A0 is a no-break space, so text joined with it does not wrap at that point.
     */
    const val NO_BREAK_SPACE_CHAR = '\u00A0'
    const val SPACE = " "
    const val LINE_BREAK = "\n"
    const val DISABLED_OPACITY = 0.5f
    const val VISIBLE_OPACITY = 1f
    const val DEFAULT_STRING = ""
    const val INVALID_USER_ID = 0
}
