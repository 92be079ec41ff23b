/*
 * Writes the variables of CreateEventMutation as JSON: one "input" field whose value is the
 * mutation's NewEventSeries.
 */
package com.garritix.analyticsRouter.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garritix.analyticsRouter.CreateEventMutation
import com.garritix.analyticsRouter.type.adapter.NewEventSeries_InputAdapter

object CreateEventMutation_VariablesAdapter : Adapter<CreateEventMutation> {
  /**
   * Variables are only written, never read back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateEventMutation {
    // Any call fails with IllegalStateException, whatever the reader holds.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateEventMutation,
  ) {
    writer.name("input")
    // obj() adds the surrounding braces, because NewEventSeries_InputAdapter writes only the
    // fields.
    NewEventSeries_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
