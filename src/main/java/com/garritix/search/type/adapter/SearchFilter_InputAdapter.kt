/*
 * Serializes a SearchFilter into a GraphQL input object and never reads one back. toJson checks
 * each field in a fixed order and writes its key only when the field is Optional.Present. An
 * Absent field is therefore left out entirely, while a present null is sent as an explicit null.
 * It writes only names and values, so the caller must already have opened the JSON object on the
 * writer.
 */
package com.garritix.search.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garritix.search.type.SearchFilter

@Suppress(names = arrayOf("DEPRECATION"))
object SearchFilter_InputAdapter : Adapter<SearchFilter> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SearchFilter {
    // Reading is refused outright, because this adapter only ever writes the type into requests
    // and has no decoding path.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchFilter,
  ) {
    if (value.q is Optional.Present) {
      writer.name("q")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.q as Optional.Present)
    }
    if (value.acresMin is Optional.Present) {
      writer.name("acresMin")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.acresMin as Optional.Present)
    }
    if (value.acresMax is Optional.Present) {
      writer.name("acresMax")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.acresMax as Optional.Present)
    }
    if (value.bbox is Optional.Present) {
      writer.name("bbox")
      // The chain unwraps Present, allows null, then writes the nested object through
      // NewBBOX_InputAdapter; bboxBias below uses the same chain.
      NewBBOX_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.bbox as Optional.Present)
    }
    if (value.bboxBias is Optional.Present) {
      writer.name("bboxBias")
      NewBBOX_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bboxBias as Optional.Present)
    }
    if (value.cityName is Optional.Present) {
      writer.name("cityName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.cityName as Optional.Present)
    }
    if (value.kinds is Optional.Present) {
      writer.name("kinds")
      // A present list of kinds, or a present null, is written element by element with
      // SearchItemKind_ResponseAdapter.
      SearchItemKind_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.kinds as Optional.Present)
    }
    if (value.stateCode is Optional.Present) {
      writer.name("stateCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.stateCode as Optional.Present)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.title as Optional.Present)
    }
    if (value.useAI is Optional.Present) {
      writer.name("useAI")
      // Unlike the other fields, useAI has no nullable step, so a present value must be a non-null
      // Boolean.
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.useAI as Optional.Present)
    }
  }
}
