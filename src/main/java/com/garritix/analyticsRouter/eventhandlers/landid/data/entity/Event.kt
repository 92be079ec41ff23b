/*
 * Room entity for one stored analytics event; fromAnalyticsEvent builds a fresh, not-yet-batched
 * record from an AnalyticsEvent plus the app version and user id.
 */
package com.garritix.analyticsRouter.eventhandlers.landid.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garritix.analyticsRouter.AnalyticsEvent

@Entity
data class Event(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val name: String,
    val appVersion: String,
    val userId: Int,
    val timestamp: Long,
    val batched: Boolean,
) {
    companion object {
        fun fromAnalyticsEvent(
            analyticsEvent: AnalyticsEvent,
            appVersion: String,
            userId: Int
        ): Event {
            // An id of 0 lets autoGenerate assign the key on insert, the timestamp is the creation
            // time in epoch milliseconds, and batched false puts it in the unbatched queries.
            return Event(
                id = 0,
                name = analyticsEvent.name,
                appVersion = appVersion,
                userId = userId,
                timestamp = System.currentTimeMillis(),
                batched = false
            )
        }
    }
}
