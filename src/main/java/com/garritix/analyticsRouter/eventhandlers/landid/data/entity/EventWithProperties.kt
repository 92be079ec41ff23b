/*
 * Room relation result pairing an Event with every EventProperty whose eventId matches the event's
 * id column.
 */
package com.garritix.analyticsRouter.eventhandlers.landid.data.entity

import androidx.room.Embedded
import androidx.room.Relation

data class EventWithProperties(
    @Embedded val event: Event,
    @Relation(
        parentColumn = "id",
        entityColumn = "eventId",
        entity = EventProperty::class
    )
    val properties: List<EventProperty>
)
