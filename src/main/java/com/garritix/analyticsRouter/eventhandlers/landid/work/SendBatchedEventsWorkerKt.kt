/*
 * Converts a stored event and its properties into the Apollo NewEvent input that the batch upload
 * worker sends, wrapping each field in Optional.
 */
@file:JvmName("SendBatchedEventsWorkerKt")

package com.garritix.analyticsRouter.eventhandlers.landid.work

import com.apollographql.apollo3.api.Optional
import com.garritix.analyticsRouter.eventhandlers.landid.data.entity.EventWithProperties
import com.garritix.analyticsRouter.type.NewEvent
import com.garritix.analyticsRouter.type.NewVendorProperties
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

internal fun EventWithProperties.toApolloNewEvent(
    installId: String,
    deviceId: String,
    sessionId: Long
) = NewEvent(
    name = this.event.name,
    installId = installId.toOptional(),
    timestamp = this.event.timestamp.toZonedDateTime().toString().toOptional(),
    vendorProperties = getNewEventVendorProperties(deviceId, sessionId),
    properties = getNewEventProperties(this),
)
/**
 * Reads the value as epoch milliseconds in UTC. For 0, the later toString gives 1970-01-01T00:00Z.
 */
private fun Long.toZonedDateTime(): ZonedDateTime =
    ZonedDateTime.ofInstant(
        Instant.ofEpochMilli(this),
        ZoneId.of("Z")
    )

/**
 * The receiver is a non-null String, so this always yields a present Optional.
 */
private fun String.toOptional(): Optional<String> = Optional.presentIfNotNull(this)

private fun getNewEventProperties(event: EventWithProperties): Optional<Map<String, Any?>> {
    // associate keeps the last value when two properties share a key, so duplicate keys collapse
    // into one entry.
    return Optional.present(event.properties.associate { it.propertyKey to it.propertyValue })
}

/**
 * The session id is sent as a decimal string, so 42 becomes "42". The vendor properties wrapper is
 * always present.
 */
private fun getNewEventVendorProperties(deviceId: String, sessionId: Long) =
    Optional.presentIfNotNull(
        NewVendorProperties(
            amplitudeSdkID = deviceId.toOptional(),
            amplitudeSessionID = sessionId.toString().toOptional()
        )
    )
