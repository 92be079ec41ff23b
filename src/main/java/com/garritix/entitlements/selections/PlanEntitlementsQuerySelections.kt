/*
 * Describes, as a fixed tree of Apollo compiled fields, what the plan entitlements query selects:
 * a non-null planEntitlements object holding a non-null list of non-null current entries. Each
 * entry has a non-null code string and a non-null quota integer. Each level is built from the list
 * below it, so the leaf lists must be declared first, or they are still null when the parent reads
 * them.
 */
package com.garritix.entitlements.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garritix.entitlements.type.GraphQLInt
import com.garritix.entitlements.type.GraphQLString
import com.garritix.entitlements.type.PlanEntitlement
import com.garritix.entitlements.type.PlanEntitlements

object PlanEntitlementsQuerySelections {
  private val __current: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quota",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __planEntitlements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "current",
      type = PlanEntitlement.type.notNull().list().notNull()
    )
    .selections(__current)
    .build()
  )

  /**
   * Only this root is public, and the nested lists are reached through it alone.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "planEntitlements",
      type = PlanEntitlements.type.notNull()
    )
    .selections(__planEntitlements)
    .build()
  )
}
