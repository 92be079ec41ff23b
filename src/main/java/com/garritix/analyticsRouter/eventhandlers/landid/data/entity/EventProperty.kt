/*
 * Room entity for one string key-value pair tied to an Event through eventId; both ids default to
 * 0.
 */
package com.garritix.analyticsRouter.eventhandlers.landid.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class EventProperty(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val eventId: Int = 0,
    val propertyKey: String,
    val propertyValue: String
)
