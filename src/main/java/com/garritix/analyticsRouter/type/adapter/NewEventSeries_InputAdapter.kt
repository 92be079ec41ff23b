/*
 * Writes a NewEventSeries as the fields of a JSON object, without the braces, which the caller's
 * obj() wrapper adds. The "events" field is written only when it is Optional.Present, so an absent
 * value leaves the field out altogether, while a present null is written as a JSON null. Reading
 * throws, because the type is used only as input.
 */
package com.garritix.analyticsRouter.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garritix.analyticsRouter.type.NewEvent
import com.garritix.analyticsRouter.type.NewEventSeries

// Ignore the unchecked cast warning
@Suppress("UNCHECKED_CAST")
object NewEventSeries_InputAdapter : Adapter<NewEventSeries> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewEventSeries {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewEventSeries) {
        if (value.events is Optional.Present) {
            writer.name("events")
            NewEvent_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.events as Optional.Present<List<NewEvent>?>)
        }
    }
}
