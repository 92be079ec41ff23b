/*
 * Maps the GraphQL ID scalar onto a plain Kotlin String.
 */
package com.garritix.entitlements.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "ID",
      "kotlin.String"
    )
  }
}
