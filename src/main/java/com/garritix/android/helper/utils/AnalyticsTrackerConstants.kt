/*
 * Holds the single Segment write key string used for analytics tracking.
 */
package com.garritix.android.helper.utils

object AnalyticsTrackerConstants {
    const val SEGMENT_KEY = "YOUR_SEGMENT_WRITE_KEY"
}
