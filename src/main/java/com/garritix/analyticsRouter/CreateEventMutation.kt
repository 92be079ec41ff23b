/*
 * Describes the CreateEvent GraphQL mutation for Apollo. It carries one NewEventSeries input,
 * which the generated variables adapter writes as the $input variable. The response adapter then
 * reads the reply into Data, which holds the ids of the created events. rootField links the
 * response to the generated selections, so parsing follows the declared fields.
 */
package com.garritix.analyticsRouter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garritix.analyticsRouter.adapter.CreateEventMutation_ResponseAdapter
import com.garritix.analyticsRouter.adapter.CreateEventMutation_VariablesAdapter
import com.garritix.analyticsRouter.selections.CreateEventMutationSelections
import com.garritix.analyticsRouter.type.NewEventSeries

data class CreateEventMutation(
  val input: NewEventSeries
) : Mutation<CreateEventMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateEventMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateEventMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.garritix.analyticsRouter.type.Mutation.type
    ).selections(CreateEventMutationSelections.__root)
    .build()
  }

  /**
   * createEvent is nullable, so callers must handle a null list as well as an empty one.
   */
  data class Data(
    val createEvent: List<CreateEvent>?
  ) : Mutation.Data

  data class CreateEvent(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "e028785832fbd083e07c31db3b228a66cbf1ee85cae182a680cda8911a3919c6"

    const val OPERATION_NAME: String = "CreateEvent"

    /**
     * A getter that returns a literal. The backslash escapes keep $input as the GraphQL variable
     * name rather than a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateEvent(\$input: NewEventSeries!) { createEvent(input: \$input) { id } }"
  }
}
