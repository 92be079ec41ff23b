/*
 * Reads and writes the JSON response of PlanEntitlementsQuery with one adapter object per nested
 * type. Data reads planEntitlements, PlanEntitlements reads the current list, and Current reads
 * code and quota. Each fromJson loops over selectName with its RESPONSE_NAMES and stores each
 * matched field. An index outside that list ends the loop, and then every field must have been
 * set. toJson writes the same names in the same order, while the obj() wrapper at each call site
 * supplies the enclosing object.
 */
package com.garritix.entitlements.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.garritix.entitlements.PlanEntitlementsQuery

object PlanEntitlementsQuery_ResponseAdapter {
  object Current : Adapter<PlanEntitlementsQuery.Current> {
    /**
     * The list position is the index that fromJson matches: 0 is code and 1 is quota. Reordering
     * the list without changing the when branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "quota"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlanEntitlementsQuery.Current {
      // These start as null, so a field absent from the JSON can be detected after the loop.
      var code: String? = null
      var quota: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> quota = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If code or quota never arrived, the !! throws a NullPointerException instead of building a
      // partial Current.
      return PlanEntitlementsQuery.Current(
        code = code!!,
        quota = quota!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlanEntitlementsQuery.Current,
    ) {
      // These names must match RESPONSE_NAMES so that written output reads back through fromJson.
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("quota")
      IntAdapter.toJson(writer, customScalarAdapters, value.quota)
    }
  }

  object PlanEntitlements : Adapter<PlanEntitlementsQuery.PlanEntitlements> {
    val RESPONSE_NAMES: List<String> = listOf(
      "current"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlanEntitlementsQuery.PlanEntitlements {
      var current: List<PlanEntitlementsQuery.Current>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list adapter wraps the object adapter, so a JSON array of objects becomes a List
          // of Current, and an empty array gives an empty list.
          0 -> current =
              Current.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without current fails here, at the !!.
      return PlanEntitlementsQuery.PlanEntitlements(
        current = current!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlanEntitlementsQuery.PlanEntitlements,
    ) {
      writer.name("current")
      // The same wrapper chain is used for writing, so the output array has the shape that
      // fromJson expects.
      Current.obj().list().toJson(writer, customScalarAdapters,
          value.current)
    }
  }

  object Data : Adapter<PlanEntitlementsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "planEntitlements"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlanEntitlementsQuery.Data {
      var planEntitlements: PlanEntitlementsQuery.PlanEntitlements? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads the nested object through the obj() wrapper around PlanEntitlements.
          0 -> planEntitlements =
              PlanEntitlements.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlanEntitlementsQuery.Data(
        planEntitlements = planEntitlements!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlanEntitlementsQuery.Data,
    ) {
      writer.name("planEntitlements")
      PlanEntitlements.obj().toJson(writer, customScalarAdapters, value.planEntitlements)
    }
  }
}
