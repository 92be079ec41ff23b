/*
 * Defines a GraphQL query with no parameters that fetches the current plan entitlements, each a
 * code with an integer quota. The client sends the operation ID, name and document text. It parses
 * the response with the Data adapter in PlanEntitlementsQuery_ResponseAdapter into nested Data,
 * PlanEntitlements and Current values. rootField ties the response to the selection set in
 * PlanEntitlementsQuerySelections.
 */
package com.garritix.entitlements

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garritix.entitlements.adapter.PlanEntitlementsQuery_ResponseAdapter
import com.garritix.entitlements.selections.PlanEntitlementsQuerySelections

/**
 * AUTO-GENERATED FILE. DO NOT MODIFY.
 */
class PlanEntitlementsQuery() : Query<PlanEntitlementsQuery.Data> {
  /**
   * Both fields are non-null, so the adapter fails on an entry that lacks either one.
   */
  data class Current(
    val code: String,
    val quota: Int,
  )

  data class PlanEntitlements(
    val current: List<Current>,
  )

  data class Data(
    val planEntitlements: PlanEntitlements,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "0adae10451c4c079c5f79e98e5b9914299bb1ad6af9657bce6f3137f84a878c6"

    const val OPERATION_NAME: String = "planEntitlements"

    val OPERATION_DOCUMENT: String
      get() = "query planEntitlements { planEntitlements { current { code quota } } }"
  }

  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  /**
   * Writes nothing because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * With no arguments, any two instances are equal, and hashCode matches this by using only the
   * class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = PlanEntitlementsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.garritix.entitlements.type.Query.type
  )
      .selections(PlanEntitlementsQuerySelections.__root)
      .build()
}
