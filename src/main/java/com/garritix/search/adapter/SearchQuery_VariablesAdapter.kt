/*
 * Writes a SearchQuery's variables into the JSON sent with the query; it is write-only, so reading
 * throws.
 */
package com.garritix.search.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garritix.search.SearchQuery
import com.garritix.search.type.adapter.SearchFilter_InputAdapter

/**
 * Writes the query's variables: the filter object always, the limit only when it is Present.
 */
@Suppress(names = arrayOf("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "DEPRECATION"))
public object SearchQuery_VariablesAdapter : Adapter<SearchQuery> {
  /**
   * Variables only ever go out with a request, so any attempt to parse them fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchQuery,
  ) {
    writer.name("filter")
    // obj() wraps the input adapter so the filter is written as a nested JSON object.
    SearchFilter_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
    // Optional.Absent leaves the limit key out entirely, while Present(null) writes limit as JSON
    // null; Present(20) writes 20.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
