/*
 * Writes one info-level Timber entry for each event, under the tag LogEvent, with the event name
 * and one key = value line per attribute.
 */
package com.garritix.analyticsRouter.utils

import com.garritix.analyticsRouter.AnalyticsEvent
import timber.log.Timber

/**
 * Logs an analytics event and its attributes
 */
object LogEvent {
    private const val TAG = "LogEvent"

    /**
     * Because of operator invoke, callers can write LogEvent(event), and trimMargin removes each
     * line's indentation up to the | character.
     */
    operator fun invoke(event: AnalyticsEvent) {
        Timber.tag(TAG).i(
            """
            |Event Logged: ${event.name} 
            |Attributes: 
            |${formatAttributes(event.attributes)}
            |----------------------------------------
            """.trimMargin()
        )
    }

    /**
     * An empty map gives an empty string, and null values print as null.
     */
    private fun formatAttributes(attributes: Map<String, Any?>): String =
        attributes.entries.joinToString(separator = "\n") { "${it.key} = ${it.value}" }
}
