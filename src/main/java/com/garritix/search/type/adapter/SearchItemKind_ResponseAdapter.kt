package com.garritix.search.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garritix.search.type.SearchItemKind

/**
 * An enum travels as its raw string; a value this client does not know reads as UNKNOWN__.
 */
public object SearchItemKind_ResponseAdapter : Adapter<SearchItemKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchItemKind {
    val rawValue = reader.nextString()!!
    return SearchItemKind.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchItemKind,
  ) {
    writer.value(value.rawValue)
  }
}
