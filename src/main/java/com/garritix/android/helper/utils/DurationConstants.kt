/*
 * Holds a default duration of 300 milliseconds, built with the threetenbp Duration type.
 */
package com.garritix.android.helper.utils

import org.threeten.bp.Duration

object DurationConstants {
    val DEFAULT_DURATION_TIME: Duration = Duration.ofMillis(300)
}
