/*
 * Room data-access object for stored analytics events and their key-value properties. Writes go
 * through insertEventAndProperties, which inserts the event, resolves its generated id and
 * attaches that id to each property. Readers either load unbatched events with their properties or
 * observe the unbatched count as a Flow. setEventsBatchedAndReturnEventIds marks the current
 * unbatched set and returns its ids, which the id-based queries and deletes can then use.
 */
package com.garritix.analyticsRouter.eventhandlers.landid.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.garritix.analyticsRouter.eventhandlers.landid.data.entity.Event
import com.garritix.analyticsRouter.eventhandlers.landid.data.entity.EventProperty
import com.garritix.analyticsRouter.eventhandlers.landid.data.entity.EventWithProperties
import kotlinx.coroutines.flow.Flow

@Dao
abstract class EventDao {

    /**
     * Runs as one transaction, so if any insert throws, neither the event nor its properties are
     * kept.
     */
    @Transaction
    open fun insertEventAndProperties(event: Event, properties: List<EventProperty>) {
        val rowId = insertEvent(event)
        // Insert yields the SQLite rowid, so the id column is read back before it is attached to
        // the properties.
        val eventId = getEventPrimaryKeyForRowId(rowId)
        properties.forEach {
            // Each property gets the new event's id; its own id keeps its given value, 0 by
            // default, so Room generates one.
            insertProperty(it.copy(eventId = eventId))
        }
    }

    @Deprecated("Use insertEventWithProperties instead")
    @Insert
    abstract fun insertEvent(event: Event): Long

    @Deprecated("Use insertEventWithProperties instead")
    @Insert
    abstract fun insertProperty(property: EventProperty)

    @Transaction
    @Query("SELECT * FROM Event WHERE batched = false")
    abstract fun getUnbatchedEvents(): List<EventWithProperties>

    @Query("SELECT * FROM EventProperty WHERE eventId = :eventId")
    abstract fun getEventProperties(eventId: Int): List<EventProperty>

    /**
     * Room re-emits on this Flow whenever the Event table changes.
     */
    @Query("SELECT COUNT(*) FROM Event WHERE batched = false")
    abstract fun getUnbatchedEventCount(): Flow<Int>

    @Query("SELECT * FROM Event WHERE id IN (:ids)")
    abstract fun getEventsForIds(ids: List<Int>): List<EventWithProperties>

    @Delete
    abstract fun deleteEvents(events: List<Event>)

    @Query("UPDATE Event SET batched = true WHERE id IN (:ids)")
    abstract fun setEventsBatched(ids: List<Int>)

    @Transaction
    open fun setEventsBatchedAndReturnEventIds(): List<Int> {
        // Reading and marking in one transaction keeps an event inserted in between from being
        // marked without being returned.
        val unbatchedEvents = getUnbatchedEvents().map { it.event.id }
        setEventsBatched(unbatchedEvents)
        return unbatchedEvents
    }

    @Delete
    abstract fun deleteEvent(event: Event)

    @Query("DELETE FROM Event WHERE id IN (:ids)")
    abstract fun deleteEventsForIds(ids: List<Int>)

    @Query("DELETE FROM Event")
    abstract fun deleteAllEvents()

    // Maps the SQLite rowid returned by an insert to the event's primary key.
    @Query("SELECT id FROM Event WHERE rowid = :rowId")
    abstract fun getEventPrimaryKeyForRowId(rowId: Long): Int
}
