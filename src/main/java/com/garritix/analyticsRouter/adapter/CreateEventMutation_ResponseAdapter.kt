/*
 * Decodes the JSON response of CreateEventMutation into its Data object and encodes it back. Data
 * reads the "createEvent" field as a nullable list, and CreateEvent decodes each element, reading
 * only the "id" string. Both readers loop over selectName against their RESPONSE_NAMES and stop on
 * any result other than 0, so each keeps a single recognised field.
 */
package com.garritix.analyticsRouter.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garritix.analyticsRouter.CreateEventMutation

object CreateEventMutation_ResponseAdapter {
  object Data : Adapter<CreateEventMutation.Data> {
    /**
     * selectName returns a position in this list, so index 0 stands for createEvent; a new field
     * needs both a name here and a matching branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "createEvent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEventMutation.Data {
      var createEvent: List<CreateEventMutation.CreateEvent>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // createEvent is nullable, so a missing or null field gives null rather than failing.
          0 -> createEvent =
              CreateEvent.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateEventMutation.Data(
        createEvent = createEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateEventMutation.Data,
    ) {
      writer.name("createEvent")
      // The name is written even when createEvent is null, and the nullable wrapper then writes a
      // JSON null as its value.
      CreateEvent.obj().list().nullable().toJson(writer, customScalarAdapters, value.createEvent)
    }
  }

  object CreateEvent : Adapter<CreateEventMutation.CreateEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEventMutation.CreateEvent {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without an id leaves id null, and the !! then throws NullPointerException,
      // because CreateEvent takes a non-null id.
      return CreateEventMutation.CreateEvent(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateEventMutation.CreateEvent,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
