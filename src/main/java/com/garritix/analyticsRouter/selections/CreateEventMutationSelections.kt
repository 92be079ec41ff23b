/*
 * Describes the selection set of the createEvent mutation for the Apollo runtime: the root field
 * takes one argument and, for each returned Event, selects only its non-null id field.
 */
package com.garritix.analyticsRouter.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garritix.analyticsRouter.type.Event
import com.garritix.analyticsRouter.type.GraphQLID

object CreateEventMutationSelections {
  private val __createEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The root field's type is a nullable list of non-null Event, and its input argument is bound to
   * the operation variable named input, not a literal, so its value comes from the variables
   * supplied at execution.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createEvent",
      type = Event.type.notNull().list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__createEvent)
    .build()
  )
}
