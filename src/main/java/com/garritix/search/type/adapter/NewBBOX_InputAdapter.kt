/*
 * Writes a NewBBOX as the four double fields top, left, bottom and right, in that order, each
 * through DoubleAdapter. The type can only be written: reading one from JSON throws
 * IllegalStateException.
 */
package com.garritix.search.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garritix.search.type.NewBBOX

@Suppress(names = arrayOf("DEPRECATION"))
public object NewBBOX_InputAdapter : Adapter<NewBBOX> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewBBOX {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewBBOX,
  ) {
    // Only the name and value pairs are written here, with no beginObject or endObject, so the
    // caller must open the enclosing JSON object before this and close it after.
    writer.name("top")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.top)
    writer.name("left")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.left)
    writer.name("bottom")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.bottom)
    writer.name("right")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.right)
  }
}
